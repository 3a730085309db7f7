/*
 * Function object that carries a kind byte, two payload objects and a boolean, and dispatches on
 * the kind when invoked. In the switch shown, every kind goes to the default branch and throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ActionInvoker implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Always sets kind to 3. The function is stored as first, the list as second and append as
     * flag.
     */
    public ActionInvoker(Function1 function, List reverse, boolean append) {
        this.kind = 3;
        this.flag = append;
        this.second = reverse;
        this.first = function;
    }

    /**
     * Takes kind from the trailing byte. This constructor and the next store the same four fields
     * and differ only in parameter order: here the boolean comes first, there it comes second.
     */
    public ActionInvoker(boolean advance, Object self, Object completion, byte n) {
        this.kind = n;
        this.flag = advance;
        this.first = self;
        this.second = completion;
    }

    public ActionInvoker(Object glowState, boolean rect, Object edgeEffects, byte rotate) {
        this.kind = rotate;
        this.first = glowState;
        this.flag = rect;
        this.second = edgeEffects;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;

        Object obj2;
        // The default branch is the only branch, so any kind, including the 3 set by the first
        // constructor, throws an IllegalStateException that names the kind.
        switch (kind) {
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + kind);
        }
    }

}
