/*
 * Adapts a ListEntryAction to a one-argument Kotlin function: invoking it with a ListEntry
 * forwards the stored Context, that entry and a null third argument to the callback, then returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextActionHandler
implements Function1 {
    public final byte classId;
    public final ListEntryAction callback;
    public final Context context;

    public ContextActionHandler(byte b, ListEntryAction actionCallback, Context context) {
        this.classId = b;
        this.callback = actionCallback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        Object object2 = this.context;
        ListEntryAction actionCallback = this.callback;
        ListEntry listEntry = (ListEntry)object;
        // Case 0 and every other classId take the same path. getClass() throws
        // NullPointerException on a null entry, and a null callback turns the call into a no-op.
        switch (this.classId) {
            default: {
                listEntry.getClass();
                if (actionCallback != null) {
                    actionCallback.onAction((Context)object2, listEntry, null);
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        listEntry.getClass();
        if (actionCallback != null) {
            actionCallback.onAction((Context)object2, listEntry, null);
        }
        return Unit.INSTANCE;
    }
}
