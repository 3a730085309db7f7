/*
 * Holds a config value with an enabled flag, where any nonzero int means enabled.
 */
package unnamed;

public final class FlaggedConfig {
    public final boolean enabled;
    public final ConfigValue config;

    public FlaggedConfig(int enabled, ConfigValue config) {
        this.enabled = enabled != 0;
        this.config = config;
    }
}
