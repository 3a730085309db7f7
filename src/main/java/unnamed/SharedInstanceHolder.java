/*
 * Keeps a single, eagerly created instance shared through INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder extends n8a {
   public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
