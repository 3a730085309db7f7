/*
 * Handles one-shot UI events and startup steps for several screens: login error, login web view,
 * notification permission, notification settings, offer details and the settings menu. A caller
 * runs invoke, which uses create to build a fresh copy bound to the same screen (argument) with
 * the new input as receiver, then runs that copy's invokeSuspend at once with Unit. invokeSuspend
 * rethrows a failed outcome, then branches on stateIndex and acts on the activity: it finishes it
 * with a result code, shows a toast, launches another screen or updates the view. None of the
 * shown bodies suspend, so each call finishes in a single pass.
 */
package unnamed;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.os.BaseBundle;
import android.util.Log;
import android.webkit.WebView;

import extensions.ActivityExtensionsKt;
import net.soldenia.core.services.player.PlayerManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.soldenia.android.ui.error.ErrorActivity;
import net.soldenia.android.ui.error.LoginErrorActivity;
import net.soldenia.android.ui.login.LoginWebViewActivity;
import net.soldenia.android.ui.main.channels.live.subscription.code.EnterPurchaseCodeActivity;
import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity;
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity;
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity;
import net.soldenia.android.ui.settings.menu.SettingsMenuContract;
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity;
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity;
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity;
import net.soldenia.android.ui.settings.purchasecode.CreatePurchaseCodeActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ChannelData;
import net.soldenia.core.repository.ApiException;
import net.soldenia.core.repository.model.ChannelOffer;
import net.soldenia.core.services.NotificationService;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.State;
import kotlinx.coroutines.Job;

// Several suspend lambdas merged into one class; stateIndex selects which body runs.
public final class MultiStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed for the instance's lifetime; the shown code builds instances with 3, 4, 10, 11, 12, 13
     * and 29, and every index without its own case in invokeSuspend runs the settings-menu body.
     */
    public final byte stateIndex;
    /**
     * Not final because create assigns it after construction; it holds the emitted event, holder
     * or scope, or the presenter for index 29.
     */
    public Object receiver;
    /**
     * The screen activity for indices 3 to 13, or the list of settings entries for index 29.
     */
    public final Object argument;

    /**
     * Used when both values are known up front, as in create's default path; arity 2 in super
     * matches the Function2 signature.
     */
    public MultiStateContinuation(Object receiver, Object argument, Continuation continuation, byte stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null; create sets it right after building the copy.
     */
    public MultiStateContinuation(Object argument, Continuation continuation, byte stateIndex) {
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        byte index = this.stateIndex;
        Object argument = this.argument;
        switch (index) {
            case 3: {
                // Here input is the event the login error screen's flow emitted; invokeSuspend
                // handles it.
                MultiStateContinuation continuation3 = new MultiStateContinuation((LoginErrorActivity) argument, continuation, (byte) 3);
                // The three-argument constructor takes no receiver, so the input is stored here
                // before the copy is returned.
                continuation3.receiver = input;
                return continuation3;
            }
            case 4: {
                MultiStateContinuation continuation4 = new MultiStateContinuation((LoginWebViewActivity) argument, continuation, (byte) 4);
                continuation4.receiver = input;
                return continuation4;
            }
            case 10: {
                MultiStateContinuation continuation10 = new MultiStateContinuation((NewsletterSettingsActivity) argument, continuation, (byte) 10);
                continuation10.receiver = input;
                return continuation10;
            }
            case 11: {
                MultiStateContinuation continuation11 = new MultiStateContinuation((NotificationPermissionActivity) argument, continuation, (byte) 11);
                continuation11.receiver = input;
                return continuation11;
            }
            case 12: {
                MultiStateContinuation continuation12 = new MultiStateContinuation((NotificationSettingsActivity) argument, continuation, (byte) 12);
                continuation12.receiver = input;
                return continuation12;
            }
            case 13: {
                MultiStateContinuation continuation13 = new MultiStateContinuation((OfferDetailsActivity) argument, continuation, (byte) 13);
                continuation13.receiver = input;
                return continuation13;
            }
            default:
                // The input is ignored here; the copy keeps this instance's presenter and list and
                // is given index 29 whatever this.stateIndex was.
                return new MultiStateContinuation((SettingsMenuPresenter) this.receiver, (List) argument, continuation, (byte) 29);
        }
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        byte index = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 3:
                ((MultiStateContinuation) create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((MultiStateContinuation) create((OptionalHolder) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((MultiStateContinuation) create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                ((MultiStateContinuation) create(input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((MultiStateContinuation) create((OptionalHolder) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        byte index = this.stateIndex;
        int foundIndex = -1;
        int counter = 0;
        String titleTextRes = null;
        Object result = null;
        switch (index) {
            case 3: {
                Unit unit = Unit.INSTANCE;
                LoginErrorActivity activity = (LoginErrorActivity) this.argument;
                // Read before the outcome check; in several branches below it is touched through
                // getClass, which throws NullPointerException if the delegate is null.
                ScreenDelegate contentHolder = activity.screenDelegate;
                ResultKt.throwOnFailure(outcome);
                // A null event means nothing to handle, and the method returns Unit.INSTANCE without
                // acting.
                LoginErrorEvent event = (LoginErrorEvent) this.receiver;
                if (event != null) {
                    if (event instanceof RedirectEvent) {
                        String url = ((RedirectEvent) event).url;
                        // Throws NullPointerException on a null URL before any result is set.
                        url.getClass();
                        contentHolder.getClass();
                        Intent intent = new Intent();
                        intent.putExtra("REDIRECT_URL_KEY", url);
                        // The result codes tell the launching screen what to do: 4 with the
                        // redirect URL extra, 2 to retry, 3 to change account and 5 to cancel.
                        activity.setResult(4, intent);
                        activity.finish();
                    } else if (event instanceof ShowMessageEvent) {
                        UiHelpers.showToast(activity, ((ShowMessageEvent) event).message);
                    } else if (event.equals(RetryLoginEvent.INSTANCE)) {
                        contentHolder.getClass();
                        activity.setResult(2);
                        activity.finish();
                    } else if (event.equals(RestartAppEvent.INSTANCE)) {
                        contentHolder.getClass();
                        // Players are released before the restart so none keeps running across it.
                        PlayerManager.INSTANCE.stopAndReleaseAllPlayers();
                        ActivityExtensionsKt.restartApp(activity);
                    } else if (event.equals(OpenWifiSettingsEvent.INSTANCE)) {
                        contentHolder.getClass();
                        activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    } else if (event.equals(ChangeAccountEvent.INSTANCE)) {
                        contentHolder.getClass();
                        activity.setResult(3);
                        activity.finish();
                    } else if (event.equals(ShowErrorDetailsEvent.INSTANCE)) {
                        // Error details are handed to the view model and the screen stays open.
                        activity.getViewModel().handle(activity, activity.getApiException(), activity.getOqeeError());
                    } else if (event.equals(CancelLoginEvent.INSTANCE)) {
                        activity.setResult(5);
                        activity.finish();
                    }
                }
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(outcome);
                LoginWebViewActivity activity = (LoginWebViewActivity) this.argument;
                BaseBundle extras = activity.getIntent().getExtras();
                // The assignment inside the condition stores the redirect URL when present.
                // Example: an intent carrying REDIRECT_URL_KEY loads that URL straight into the
                // web view; with no extras, or no such key, the login type is read from the view
                // model's store and a redirect job is started.
                if (extras == null || (titleTextRes = extras.getString("REDIRECT_URL_KEY")) == null) {
                    LoginWebViewViewModel value = activity.getViewModel();
                    LoginType loginType = (LoginType) value.getLoginTypeStore().get("LOGIN_TYPE_KEY");
                    // The job runs in the view model's scope on its IO dispatcher, so it is tied
                    // to the view model's lifetime rather than to the scope held in receiver.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(value), value.getIoDispatcher(), CoroutineStart.DEFAULT, new LoginRedirectJob(loginType, value, activity));
                } else {
                    ((WebView) activity.getOnBackPressedCallback().getValue()).loadUrl(titleTextRes);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ResultKt.throwOnFailure(outcome);
                Object state = this.receiver;
                // A Unit signal closes the permission screen; null falls through to Unit with no
                // action.
                if (state instanceof Unit) {
                    ((NotificationPermissionActivity) this.argument).finish();
                } else if (state != null) {
                    CoroutineErrors.noBranchMatched();
                    return result;
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 12: {
                NotificationSettingsActivity activity = (NotificationSettingsActivity) this.argument;
                ResultKt.throwOnFailure(outcome);
                NotificationSettingsState state = (NotificationSettingsState) this.receiver;
                // Each event type maps to one action; null skips all of them and the method
                // returns Unit.
                if (state instanceof OpenSystemSettingsEvent) {
                    NotificationService notificationService = activity.notificationService;
                    // Throws UninitializedPropertyAccessException when the service was never
                    // assigned; the throw null after it is never reached.
                    if (notificationService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationService");
                        throw null;
                    }
                    notificationService.openSystemNotificationSettings();
                } else if (state instanceof CheckPermissionEvent) {
                    NotificationService notificationService = activity.notificationService;
                    if (notificationService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationService");
                        throw null;
                    }
                    // The activity is passed in so the permission check can act on it.
                    notificationService.checkPermission(activity, new PermissionCallback(activity, (byte) 1));
                } else if (state instanceof NotificationSettingsMessage) {
                    UiHelpers.showToast(activity, ((NotificationSettingsMessage) state).message);
                } else if (state != null) {
                    CoroutineErrors.noBranchMatched();
                    return result;
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 13: {
                Unit unit = Unit.INSTANCE;
                OfferDetailsActivity activity = (OfferDetailsActivity) this.argument;
                OptionalHolder holder = (OptionalHolder) this.receiver;
                ResultKt.throwOnFailure(outcome);
                // The holder may hold no event, in which case nothing happens and Unit is
                // returned.
                OfferDetailsEvent event = (OfferDetailsEvent) holder.getValue();
                if (event != null) {
                    if (event instanceof OfferDetailsMessage) {
                        ToastHelpers.makeToastFromMessage(activity, ((OfferDetailsMessage) event).message);
                        // The message is shown first, then the screen closes.
                        activity.finish();
                    } else if (event.equals(EnterPurchaseCodeEvent.INSTANCE)) {
                        ChannelOffer offer = activity.getChannelOffer();
                        // Without an offer there is nothing to pass to the code entry screen, so
                        // the event is ignored.
                        if (offer != null) {
                            ActivityResultLauncher<Intent> launcher = activity.getEnterPurchaseCodeLauncher();
                            // The offer travels to the code entry screen under the CHANNEL_OFFER
                            // extra.
                            Intent intent = new Intent(activity, EnterPurchaseCodeActivity.class).putExtra("CHANNEL_OFFER", offer);
                            intent.getClass();
                            launcher.launch(intent, null);
                        }
                    } else {
                        // After the message and code entry checks, the only event acted on is the
                        // one that opens purchase code creation.
                        if (!event.equals(CreatePurchaseCodeEvent.INSTANCE)) {
                            CoroutineErrors.noBranchMatched();
                            return result;
                        }
                        ActivityResultLauncher<Intent> launcher = activity.getCreatePurchaseCodeLauncher();
                        launcher.launch(new Intent(activity, CreatePurchaseCodeActivity.class), null);
                    }
                }
                result = unit;
                return result;
            }
            default: {
                ResultKt.throwOnFailure(outcome);
                // The presenter's activity field is used as the view for the settings menu.
                SettingsMenuContract menuView = ((SettingsMenuPresenter) this.receiver).activity;
                // The loader is hidden before the list is shown, so the two are not drawn
                // together.
                menuView.showLoader(false);
                // argument is the list carried into this copy by create's default path.
                menuView.displaySettings((List) this.argument);
                return Unit.INSTANCE;
            }
        }
    }
}
