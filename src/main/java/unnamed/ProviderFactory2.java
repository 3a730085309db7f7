/*
 * Single lookup that resolves a ProviderHandle from a name string.
 */
package unnamed;

public interface ProviderFactory2 {
    ProviderHandle getByName(String name);
}
