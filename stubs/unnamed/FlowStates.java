package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in (stubs/): the screens' emitted-form Compose code (Kotlin without {@code @Composable})
 * reads a view model's StateFlow through {@code FlowStates.collectAsState(flow, composer)}; Kotlin
 * may not call the {@code @Composable} collectAsState from there, Java may. It hands on to
 * Compose's {@code StateFlow.collectAsState()} (the flow's current value first, then each new one).
 */
public final class FlowStates {
    private FlowStates() {
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
