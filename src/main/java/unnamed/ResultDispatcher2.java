/*
 * Handles two kinds of callbacks for a navigation activity host. The first is a fragment result
 * from the subscription offer dialog: on a confirmed offer, it rebuilds a subscription Intent from
 * the dialog's payload and launches it through the host's portalLauncher. The second is an
 * activity result, routed by kind to one of five actions: a splash restart, finishing with an OK
 * result, a static subscription handler, starting playback from a returned payload, or resuming a
 * pending cast with a returned token. Both paths read and write state kept on the host, such as
 * its launchers and pending cast items.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentResultListener;

import java.util.List;

import net.soldenia.android.ui.main.MainActivity;
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity;
import net.soldenia.android.ui.main.channels.live.subscription.SubscriptionKt;
import net.soldenia.android.ui.splash.SplashActivity;
import kotlin.collections.CollectionsKt;

public final class ResultDispatcher2 implements FragmentResultListener, ActivityResultCallback {
    public final byte kind;
    public final BaseNavigationActivity host;

    public ResultDispatcher2(BaseNavigationActivity baseNavigationActivity, byte b) {
        this.kind = b;
        this.host = baseNavigationActivity;
    }

    @Override
    public final void onFragmentResult(String string2, Bundle bundle) {
        // Only a confirmed answer to the offer dialog request is acted on; other request keys, or
        // a bundle without the confirmation flag (which defaults to false), are ignored.
        if (string2.equals("show_offer_dialog_request_key") && bundle.getBoolean("key_result_arg_confirmation", false)) {
            // The payload is only read when its class is a Parcelable subtype.
            boolean supported = true;
            if (!Parcelable.class.isAssignableFrom(SubscribeRequestPayload.class)) {
                Log.e("GenericDialogFragment", "getPayload: unhandled class " + SubscribeRequestPayload.class.getName());
                supported = false;
            }
            SubscribeRequestPayload payload = null;
            if (supported) {
                // From API 33 the typed BundleCompat lookup is used, and older releases use the
                // untyped getParcelable; either way, a parcelable of another class is treated as
                // absent.
                Parcelable parcelable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? BundleCompat.getParcelable(bundle, "key_result_arg_payload", Parcelable.class) : bundle.getParcelable("key_result_arg_payload");
                payload = parcelable instanceof SubscribeRequestPayload ? (SubscribeRequestPayload)parcelable : null;
            }
            if (payload != null) {
                ActivityResultLauncher<Intent> launcher = this.host.portalLauncher;
                ChannelSubscriptionActivity.Companion subscriptionKt = ChannelSubscriptionActivity.Companion;
                Context context = this.host;
                String string3 = payload.channelId;
                Integer n = payload.channelNumber;
                CastTarget mediaPlayerWrapper = payload.sourceUrl;
                SubscriptionRequest subscriptionRequest = payload.homeReplayItem;
                PortalItem portalItem = payload.portalItem;
                SuggestedRecord suggestedRecord = payload.suggestedRecord;
                ProgramData2 programData2 = payload.suggestedRecordProgramData;
                LiveOrComingProgram liveOrComingProgram = payload.liveOrComingProgram;
                boolean keepPlayer = payload.keepPlayerOnBack;
                ChannelSubscriptionActivity.SubscriptionContent subscriptionContent = payload.subscriptionContent;
                boolean needParentCode = payload.needParentalCode;
                boolean parentNeedCode = payload.parentNeedParentalCode;
                boolean selectTab = payload.selectFavoriteChannelsTab;
                boolean playAfterSub = payload.playLiveAfterSubscription;
                subscriptionKt.getClass();
                subscriptionContent.getClass();
                // The request is rebuilt field by field from the payload. The suggested-record
                // extra carries suggestedRecord when present and the program data otherwise. The
                // last two boolean flags are attached by ContextUtil.withBooleanExtras as
                // key/value pairs.
                launcher.launch(ContextUtil.withBooleanExtras(new Intent(context, ChannelSubscriptionActivity.class).putExtra("CHANNEL_ID_KEY", string3).putExtra("CHANNEL_NUMBER_KEY", n).putExtra("CHANNEL_SOURCE_URL_KEY", mediaPlayerWrapper).putExtra("REPLAY_PROGRAM_KEY", payload.replayProgram).putExtra("PORTAL_ITEM_KEY", subscriptionRequest).putExtra("PORTAL_ITEM_KEY", portalItem).putExtra("SUGGESTED_RECORD_ITEM_KEY", suggestedRecord != null ? (Parcelable)suggestedRecord : (Parcelable)programData2).putExtra("PORTAL_ACCESS_ITEM_KEY", subscriptionRequest).putExtra("LIVE_OR_COMING_PROGRAM_KEY", liveOrComingProgram).putExtra("KEEP_PLAYER_ON_BACK_KEY", keepPlayer).putExtra("SUBSCRIPTION_CONTENT", subscriptionContent).putExtra("NEED_PARENTAL_CODE_KEY", needParentCode).putExtra("PARENT_NEED_PARENTAL_CODE_KEY", parentNeedCode), "SELECT_FAVORITE_CHANNELS_TAB_KEY", selectTab, "PLAY_LIVE_AFTER_SUBSCRIPTION_KEY", playAfterSub), null);
            } else {
                // With no usable payload, nothing is launched and an error is logged under the
                // host's class name.
                String string4 = this.host.getLocalClassName();
                string4.getClass();
                EventLogger.logError(string4, "currentSubscribeRequestPayload was null while showing subscriptions offers", null);
            }
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        // kind is fixed at construction and selects one of the branches below; any value other
        // than 1 to 4 takes the default cast branch.
        byte kind = this.kind;
        BaseNavigationActivity host = this.host;
        ActivityResult result = (ActivityResult)object;
        switch (kind) {
            case 1: {
                result.getClass();
                // -1 is Activity.RESULT_OK; only a successful result on a SplashActivity host
                // calls startTosValidation on its view model again.
                if (result.getResultCode() == -1 && host instanceof SplashActivity) {
                    SplashActivity activity = (SplashActivity)host;
                    Logger.log("SplashActivity", "INFO", "restart()", null, null);
                    activity.getViewModel().startTosValidation(null);
                }
                return;
            }
            case 2: {
                result.getClass();
                // A successful child result is passed back as the host's own OK result; every host
                // except MainActivity then finishes itself, returning to its caller.
                if (result.getResultCode() == -1) {
                    host.setResult(-1);
                    if (!(host instanceof MainActivity)) {
                        host.finish();
                    }
                }
                return;
            }
            case 3: {
                BaseNavigationActivity.handleSubscriptionResult(host, result);
                return;
            }
            case 4: {
                result.getClass();
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            // The payload describes what to play; when extras exist but hold no
                            // payload, the method returns without logging.
                            SubscribeRequestPayload payload = (SubscribeRequestPayload)extras.getParcelable("PAYLOAD_CODE_KEY");
                            if (payload != null) {
                                BaseNavigationActivity.launchPlayer(host, payload.sourceUrl, payload.channelId, payload.channelNumber, null, false, false, 0L, 120);
                            }
                            return;
                        }
                    }
                    // Reached on an OK result whose data Intent or extras are null.
                    String localClassName = host.getLocalClassName();
                    localClassName.getClass();
                    EventLogger.logError(localClassName, "missing extras in activity result data", null);
                }
                return;
            }
            default: {
                result.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    Intent data = result.getData();
                    String token;
                    if (data != null) {
                        // The token is null when no data Intent came back, and it is passed as-is
                        // to whichever cast call follows.
                        token = data.getStringExtra("TOKEN_CAT_5_KEY");
                    } else {
                        token = null;
                    }
                    CastMediaItem sessionInfo = host.sessionInfo;
                    // Pending cast items are tried in a fixed order: sessionInfo, castSession,
                    // castRoute, then castState. Only the first non-null one is cast; with none
                    // set, the token goes to ChromecastManager.loadRemoteMedia.
                    if (sessionInfo != null) {
                        host.playbackLauncher.castPlaybackDefault(sessionInfo, host, token, null, null, null);
                    } else {
                        LiveCastItem castSession = host.castSession;
                        if (castSession != null) {
                            host.playbackLauncher.castLiveChannel(castSession, token, null, null);
                        } else {
                            VodPlaybackPlayerData castRoute = host.castRoute;
                            if (castRoute != null) {
                                host.playbackLauncher.castVodItem(castRoute, token, null, null);
                            } else {
                                SvodPlaybackPlayerData castState = host.castState;
                                if (castState != null) {
                                    host.playbackLauncher.castCatchupItem(castState, token, null, null);
                                } else {
                                    ChromecastManager manager = ChromecastManager.instance;
                                    ChromecastManager.loadRemoteMedia(token);
                                }
                            }
                        }
                    }
                }
                // Runs for any result code, so a canceled result also drops these two pending
                // items; castRoute and castState are left as they are here.
                host.sessionInfo = null;
                host.castSession = null;
                return;
            }
        }
    }
}
