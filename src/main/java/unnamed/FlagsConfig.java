/*
 * Derives an enabled flag from bit value 4 of an int and always uses the Inherit context mode.
 */
package unnamed;

public final class FlagsConfig {
    public final boolean enabled;
    public final ContextMode mode;

    public FlagsConfig(int i) {
        // For example, i = 6 gives true and i = 3 gives false.
        this.enabled = (i & 4) != 0;
        this.mode = ContextMode.Inherit;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FlagsConfig) && this.mode == ((FlagsConfig) obj).mode && this.enabled == ((FlagsConfig) obj).enabled;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes fixed constants with mode and enabled, so equal objects, which match on exactly
        // those two fields, hash alike.
        int i = HashCodes.combine(Boolean.hashCode(true) * 31, 31, true);
        int i1 = HashCodes.combine((this.mode.hashCode() + i) * 31, 31, this.enabled);
        return ((Boolean.hashCode(true) + i1) * 31 + 2) * 31;
    }
}
