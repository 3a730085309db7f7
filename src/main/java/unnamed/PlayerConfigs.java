/*
 * Holds two shared LazyJsonAdapter objects, created when the class loads, each around its own
 * LazyInitializer given a different byte argument.
 */
package unnamed;

public abstract class PlayerConfigs {
    public static final LazyJsonAdapter primaryJsonAdapter;
    public static final LazyJsonAdapter secondaryJsonAdapter;

    static {
        LazyInitializer initializer = new LazyInitializer((byte) 28);
        primaryJsonAdapter = new LazyJsonAdapter(initializer);
        LazyInitializer initializer1 = new LazyInitializer((byte) 29);
        secondaryJsonAdapter = new LazyJsonAdapter(initializer1);
    }
}
