package unnamed;

import java.util.Arrays;

/**
 * Key without state: every instance equals every other one and all share one fixed hash code.
 */
public final class SentinelKey {

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SentinelKey) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // The contents are constant, so every instance gets the same hash. This matches equals,
        // which treats all instances as equal.
        Object[] fields = new Object[]{0, 1, 0, 0, 0, false};
        return Arrays.hashCode(fields);
    }
}
