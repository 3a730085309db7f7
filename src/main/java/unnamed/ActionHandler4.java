/*
 * A single Function1 that runs one of two callbacks, chosen by the kind byte fixed at
 * construction. Kind 8 passes a ContentItem and the captured channel to a Function2. Kind 9 turns
 * the argument into an index and passes it, with the matching list element, to a dispatcher. Any
 * other kind does nothing and returns Unit.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.work.impl.WorkerStoppedException;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class ActionHandler4 implements Function1<Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;

    // Each kind is a separate callback; first and second hold the values it captured
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 8: {
                // Whatever the Function2 returns is dropped, so this kind always yields Unit.
                ContentItem ci = (ContentItem) arg;
                ((Function2) first).invoke(ci, (UiChannel) second);
                return Unit.INSTANCE;
            }
            case 9: {
                // Any Number is accepted and truncated to int, so 2.7 selects element 2. An index
                // outside the list makes get throw IndexOutOfBoundsException.
                int index2 = ((Number) arg).intValue();
                return ((LambdaDispatcher3) first).invoke(index2, ((List) second).get(index2));
            }
            default: return Unit.INSTANCE;
        }
    }

    public ActionHandler4(Object first, Object second, byte type) {
        kind = type;
        this.first = first;
        this.second = second;
    }
}
