// Stand-in (stubs/): the R8-outlined `remember { mutableIntStateOf(value) }` of compiled Compose code
// (ReplayScreenKt.ReplayList); the caller reads the slot first and calls this only to fill it.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class IntStates {
    private IntStates() {
    }

    /** A new int state holding {@code value}, stored in the composer's current slot. */
    public static MutableIntState rememberIntState(int value, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }
}
