/*
 * Holds one shared PrefixSource built from the kotlin.internal.PlatformDependent name.
 */
package unnamed;

public abstract class PlatformHolder {
    public static final PrefixSource PLATFORM_DEPENDENT = new PrefixSource("kotlin.internal.PlatformDependent");
}
