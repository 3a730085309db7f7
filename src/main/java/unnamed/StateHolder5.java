/*
 * Wrapper around one CommandFlags value whose equality and hash code are exactly those of the
 * flags.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class StateHolder5 {
    public final CommandFlags flags;

    static {
        new SparseBooleanArray();
        StateChecks.check(!false);
        BuildInfo.keyFor(0);
    }

    public StateHolder5(CommandFlags flags) {
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof StateHolder5)) {
            return false;
        }
        return this.flags.equals(((StateHolder5)object).flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
