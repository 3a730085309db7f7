package unnamed;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
        gf.d(4284900966L);
        ki6.g(0.0f, 0.0f, 3);
    }
}
