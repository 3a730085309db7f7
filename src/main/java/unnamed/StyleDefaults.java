package unnamed;

public abstract class StyleDefaults {
    public static final ub1 defaultSpec;

    static {
        SeedSource seedSource = SeedSource.v;
        // Built once when the class loads and shared by every reader.
        defaultSpec = new ub1(1126163422, seedSource, false);
    }
}
