// Stand-in (stubs/): the R8-outlined `remember { factory() }` of compiled Compose code for a nested
// scroll connection (ReplayScreenKt.ReplayList): the connection is made once and kept in the slot.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import kotlin.jvm.functions.Function0;

public final class ScrollConnections {
    private ScrollConnections() {
    }

    public static NestedScrollConnection remember(Function0 factory, Composer composer) {
        Object connection = composer.rememberedValue();
        if (connection == Composer.Companion.getEmpty()) {
            connection = factory.invoke();
            composer.updateRememberedValue(connection);
        }
        return (NestedScrollConnection) connection;
    }
}
