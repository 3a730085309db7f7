/*
 * Holds one DefaultProvider, variant 1, created once when the class is initialized and shared by
 * every reader.
 */
package unnamed;

public abstract class DefaultsHolder {

    public static final DefaultProvider instance = new DefaultProvider((byte) 1);
}
