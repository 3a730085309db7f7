/*
 * Holds four captured values and a kind tag, and its invoke picks the action by that tag, so one
 * class serves several callbacks. Kind 8 either runs a fallback or navigates to a destination,
 * depending on a Boolean state. Kind 7 reports a dismissal with false, clears two Boolean states
 * and, when a player state is set, stops and releases the player. The other constructors take the
 * tag as an argument and only fill the four fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.soldenia.android.chromecast.CastPlayerActivity;
import net.soldenia.android.ui.main.navigation.OqeeTopLevelDestination;
import net.soldenia.android.ui.player.LivePlayerContract;
import net.soldenia.android.ui.settings.subscriptions.details.SubscriptionDetailsActivity;
import net.soldenia.android.ui.settings.subscriptions.details.unsubscribe.UnsubscribeActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ChannelData;
import net.soldenia.core.services.player.PlayerManager;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DispatchRunnable3 implements Function0 {
    /**
     * Selects the branch in invoke; only 7 and 8 have branches, and any other value throws.
     */
    public final byte kind;
    /**
     * The four slots are untyped and each branch casts them to the types it expects, so a value
     * placed in the wrong slot fails with a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The argument order is not the field order here: object2 goes to third and the Function0 goes to
     * second.
     */
    public DispatchRunnable3(final Object object, final Object object2, final Object object3, final Function0 function0, final byte b) {
        this.kind = b;
        this.first = object;
        this.third = object2;
        this.fourth = object3;
        this.second = function0;
    }

    /**
     * Fixes kind to 8 and places the fallback in second, the navigate function in first, the
     * destination in third and the Boolean state in fourth, matching the casts in that branch.
     */
    public DispatchRunnable3(final Function0 function0, final Function1 function1, final OqeeTopLevelDestination oqeeTopLevelDestination, final State flowSourceHolder) {
        this.kind = 8;
        this.second = function0;
        this.first = function1;
        this.third = oqeeTopLevelDestination;
        this.fourth = flowSourceHolder;
    }

    /**
     * Stores all four values in argument order, for callers that supply their own kind.
     */
    public DispatchRunnable3(final Object object, final Object object2, final Object object3, final Object o, final byte b) {
        this.kind = b;
        this.first = object;
        this.second = object2;
        this.third = object3;
        this.fourth = o;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        Object o = null;
        switch (kind) {
            case 8: {
                final Function0 function0 = (Function0) this.second;
                final Function1 navigate = (Function1) this.first;
                final OqeeTopLevelDestination destination = (OqeeTopLevelDestination) this.third;
                // The state is read when invoke runs, not at construction: true runs the fallback
                // and skips navigation, false calls navigate with the destination.
                if ((Boolean) ((State) this.fourth).getValue()) {
                    function0.invoke();
                } else {
                    navigate.invoke(destination);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Function1 onDismiss = (Function1) this.first;
                final MutableState playerState = (MutableState) this.second;
                final MutableState firstState = (MutableState) this.third;
                final MutableState secondState = (MutableState) this.fourth;
                final Boolean falseValue = Boolean.FALSE;
                // The dismissal and both flag resets happen before the player check, so they run
                // even when no player is held.
                onDismiss.invoke(falseValue);
                firstState.setValue(falseValue);
                secondState.setValue(falseValue);
                // The state is cleared right after the release, so a second invoke finds null and
                // does not release again.
                if (playerState.getValue() != null) {
                    PlayerManager.INSTANCE.stopAndRelease();
                    playerState.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + kind);
        }
    }
}
