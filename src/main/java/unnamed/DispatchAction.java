/*
 * Packs a deferred action as a Function0 whose behaviour is picked by a kind byte and fed two
 * untyped operands. Kind 8 runs a handler against a WorkDatabase and returns its result. Kind 11
 * passes program data to a one-argument function. Kind 14 launches a coroutine in the given scope.
 * Callers must pair each kind with operands of the types its branch casts to, or invoke fails with
 * a ClassCastException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.soldenia.android.ui.main.channels.live.subscription.code.EnterPurchaseCodeActivity;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.settings.subscriptions.details.SubscriptionDetailsActivity;
import net.soldenia.core.repository.model.ChannelOffer;
import net.soldenia.core.repository.model.TvSubscription;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchAction implements Function0 {

    /**
     * Selects the branch in invoke; only 8, 11 and 14 have their own branch.
     */
    public final byte kind;

    public final Object first;

    public final Object second;

    @Override
    public final Object invoke() {
        boolean fallback = true;
        Object result = null;
        switch (this.kind) {
            case 8: {
                ActionHandler2 handler = (ActionHandler2) this.first;
                WorkDatabase workDatabase = (WorkDatabase) this.second;
                return handler.invoke(workDatabase);
            }
            case 11:
                ((Function1) this.first).invoke((ProgramData2) this.second);
                // Kinds 11 and 14 return Unit, because their work produces no value for the
                // caller.
                return Unit.INSTANCE;
            case 14: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Function1 scopeBlock = (Function1) this.second;
                // UNDISPATCHED starts the wrapped block on the calling thread at once, running up
                // to its first suspension before launch returns. The empty context adds nothing to
                // the scope's own context.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendWrapperCoroutine((byte) 3, null, scopeBlock));
                return Unit.INSTANCE;
            }
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + this.kind);
        }
    }

    public DispatchAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
