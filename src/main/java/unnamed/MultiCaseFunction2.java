/*
 * Packs several unrelated one-argument callbacks into one Function1, picking the behaviour from
 * the kind byte and reading the two captured objects, first and second, as whatever that case
 * needs. Kind 8 passes a search element to a view model and then to a callback. Kind 14 opens an
 * unsubscribe confirmation dialog for a loaded subscription. Every other kind registers a listener
 * and returns a handle. Each case casts first, second and the argument, so a kind that does not
 * match its captured objects fails with a ClassCastException when invoke runs.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import net.soldenia.android.ui.search.IUiSearchViewModel;
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity;
import net.soldenia.android.ui.settings.profile.IProfileItem;
import net.soldenia.android.ui.settings.subscriptions.details.SubscriptionDetailsActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.TvSubscription;
import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;

public final class MultiCaseFunction2 implements Function1 {
    /**
     * Selects the branch in invoke; only 8 and 14 are matched explicitly, and any other value
     * falls to the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiCaseFunction2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    public MultiCaseFunction2(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke(Object p) {
        byte b = this.kind;
        switch (b) {
            case 8: {
                IUiSearchViewModel uiSearchViewModel = (IUiSearchViewModel) this.first;
                Function1 onChecked = (Function1) this.second;
                IdMatcher element = (IdMatcher) p;
                uiSearchViewModel.updateCheckedElement(element);
                onChecked.invoke(element);
                return Unit.INSTANCE;
            }
            case 14: {
                SubscriptionDetailsState state = (SubscriptionDetailsState) this.first;
                SubscriptionDetailsActivity activity = (SubscriptionDetailsActivity) this.second;
                boolean unsubscribeNow = (Boolean) p;
                LoadedSubscriptionDetailsState loadedState;
                // Any state that is not a loaded one yields no dialog, and so does null, since
                // instanceof is false for null.
                if (state instanceof LoadedSubscriptionDetailsState) {
                    loadedState = (LoadedSubscriptionDetailsState) state;
                } else {
                    loadedState = null;
                }
                if (loadedState != null) {
                    TvSubscription subscription = loadedState.subscription;
                    if (subscription != null) {
                        TextResource title = new TextResource(R.string.activity_subscription_details_unsubscribe_alert_dialog_title);
                        String name = subscription.getName();
                        // The boolean argument picks between the immediate and the end-of-term
                        // wording, which becomes the second format argument of the message after
                        // the subscription name.
                        String detail = unsubscribeNow
                                ? activity.getString(R.string.activity_subscription_details_unsubscribe_alert_dialog_message_with_unsubscribe_now)
                                : activity.getString(R.string.activity_subscription_details_unsubscribe_alert_dialog_message_with_unsubscribe_end_of_term);
                        // Filled below with the three bundle entries handed to the dialog
                        // fragment: dialog type, request key and payload.
                        Pair[] arguments = new Pair[3];
                        Object[] messageArgs = {name, detail};
                        TextResource message = new TextResource(R.string.activity_subscription_details_unsubscribe_alert_dialog_message,
                                messageArgs);
                        TextResource confirm = new TextResource(R.string.confirm);
                        TextResource cancel = new TextResource(android.R.string.cancel);
                        DialogArguments dialogType = new DialogArguments(title, message, confirm, cancel);
                        GenericDialogFragment dialog = new GenericDialogFragment();
                        arguments[0] = new Pair("key_arg_dialog_type", dialogType);
                        // This request key must match the one given to setFragmentResultListener
                        // below, or the dialog's result would not reach ConfirmResultListener.
                        arguments[1] = new Pair("key_arg_request_key", "REQUEST_KEY_CONFIRM_DIALOG");
                        Object payload = dialogType.payload;
                        arguments[2] = new Pair("key_arg_payload", payload);
                        dialog.setArguments(BundleKt.bundleOf(arguments));
                        dialog.show(activity.getSupportFragmentManager(), null);
                        // Registered with the activity as lifecycle owner; the listener receives
                        // the same unsubscribeNow value that chose the message text.
                        activity.getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_CONFIRM_DIALOG", activity,
                                new ConfirmResultListener(activity, unsubscribeNow));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                j0a controller = (j0a) this.first;
                f0a listener = (f0a) this.second;
                // The listener is added as soon as invoke runs, and the returned DisposeCallback
                // receives the same controller and listener with kind 15.
                controller.j.add(listener);
                return new DisposeCallback(controller, listener, (byte) 15);
            }
        }
    }
}
