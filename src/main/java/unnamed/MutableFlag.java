/*
 * Holds a Compose snapshot Boolean state that starts false; isSet reads it, so a composition
 * reading it recomposes when it changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableFlag implements FlagSource {
    public final MutableState flag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final boolean isSet() {
        return (Boolean) this.flag.getValue();
    }
}
