/*
 * Holds padding values in Compose snapshot state and forwards each read to the current value.
 * Composables that read the padding are then updated when the state changes.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class StateBackedPaddingValues implements ws6 {
    public final wv6 paddingState;

    public StateBackedPaddingValues() {
        // Padding starts at zero on all four sides, and the structural equality policy means
        // storing an equal value causes no state change.
        this.paddingState = SnapshotStateKt.mutableStateOf(new ys6(0.0f, 0.0f, 0.0f, 0.0f), SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final float a() {
        // Every getter reads the state, so code that calls it is recorded as a reader of that
        // state.
        return ((ws6) this.paddingState.getValue()).a();
    }

    @Override
    public final float b(LayoutDirection layoutDirection) {
        return ((ws6) this.paddingState.getValue()).b(layoutDirection);
    }

    @Override
    public final float c(LayoutDirection layoutDirection) {
        return ((ws6) this.paddingState.getValue()).c(layoutDirection);
    }

    @Override
    public final float d() {
        return ((ws6) this.paddingState.getValue()).d();
    }
}
