/*
 * Builds defaultAvatar once, when the class loads, as a TaggedDispatcher over
 * ConfigRegistry.avatar with tag 6.
 */
package unnamed;

public final class ProfileDefaults {
    public static final TaggedDispatcher defaultAvatar;

    static {
        ConfigValue configValue = ConfigRegistry.avatar;
        defaultAvatar = new TaggedDispatcher(configValue, 6);
    }
}
