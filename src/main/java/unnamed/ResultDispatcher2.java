package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

import net.soldenia.android.ui.main.MainActivity;
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity;
import net.soldenia.android.ui.main.channels.live.subscription.SubscriptionKt;
import net.soldenia.android.ui.splash.SplashActivity;
import kotlin.collections.CollectionsKt;

public final class ResultDispatcher2 implements FragmentResultHandler, ActivityResultHandler {
    public final byte kind;
    public final BaseNavigationActivity host;

    public ResultDispatcher2(BaseNavigationActivity baseNavigationActivity, byte b) {
        this.kind = b;
        this.host = baseNavigationActivity;
    }

    @Override
    public final void onFragmentResult(String string2, Bundle bundle) {
        if (string2.equals("show_offer_dialog_request_key") && bundle.getBoolean("key_result_arg_confirmation", false)) {
            ClassReflector reflectionFactory = KClassMapper.INSTANCE;
            KClassRef kClass = reflectionFactory.kotlinClass(SubscribeRequestPayload.class);
            KClassRef parcelableClass = reflectionFactory.kotlinClass(Parcelable.class);
            // The payload is only read when its class is a Parcelable subtype.
            boolean supported = true;
            if (!kClass.equals(parcelableClass)) {
                List list = CollectionsKt.listOf(kClass);
                ClassPredicates predicates = ClassPredicates.INSTANCE;
                CompositeAdapter compositeAdapter = new CompositeAdapter((byte)28);
                TypeMatcher typeMatcher = new TypeMatcher(parcelableClass, (byte)19);
                if (!ActionRunner.ifAny(list, compositeAdapter, typeMatcher)) {
                    Log.e("GenericDialogFragment", "getPayload: unhandled class " + reflectionFactory.kotlinClass(SubscribeRequestPayload.class).getName());
                    supported = false;
                }
            }
            SubscribeRequestPayload payload = null;
            if (supported) {
                Parcelable parcelable = Build.VERSION.SDK_INT >= 33 ? (Parcelable)BundleHelper.getParcelable(bundle, "key_result_arg_payload", Parcelable.class) : (Parcelable)bundle.getParcelable("key_result_arg_payload");
                payload = parcelable instanceof SubscribeRequestPayload ? (SubscribeRequestPayload)parcelable : null;
            }
            if (payload != null) {
                ActivityLauncher launcher = this.host.portalLauncher;
                SubscriptionKt subscriptionKt = ChannelSubscriptionActivity.companion;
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
                launcher.launch(DescriptorUtil.withExtras(new Intent(context, ChannelSubscriptionActivity.class).putExtra("CHANNEL_ID_KEY", string3).putExtra("CHANNEL_NUMBER_KEY", n).putExtra("CHANNEL_SOURCE_URL_KEY", mediaPlayerWrapper).putExtra("REPLAY_PROGRAM_KEY", (Parcelable)null).putExtra("PORTAL_ITEM_KEY", subscriptionRequest).putExtra("PORTAL_ITEM_KEY", portalItem).putExtra("SUGGESTED_RECORD_ITEM_KEY", suggestedRecord != null ? (Parcelable)suggestedRecord : (Parcelable)programData2).putExtra("PORTAL_ACCESS_ITEM_KEY", subscriptionRequest).putExtra("LIVE_OR_COMING_PROGRAM_KEY", liveOrComingProgram).putExtra("KEEP_PLAYER_ON_BACK_KEY", keepPlayer).putExtra("SUBSCRIPTION_CONTENT", subscriptionContent).putExtra("NEED_PARENTAL_CODE_KEY", needParentCode).putExtra("PARENT_NEED_PARENTAL_CODE_KEY", parentNeedCode), "SELECT_FAVORITE_CHANNELS_TAB_KEY", selectTab, "PLAY_LIVE_AFTER_SUBSCRIPTION_KEY", playAfterSub), null);
            } else {
                String string4 = this.host.getLocalClassName();
                string4.getClass();
                EventLogger.error(string4, "currentSubscribeRequestPayload was null while showing subscriptions offers", null);
            }
        }
    }

    @Override
    public final void onActivityResult(Object object) {
        byte kind = this.kind;
        BaseNavigationActivity host = this.host;
        ActivityOutcome result = (ActivityOutcome)object;
        switch (kind) {
            case 1: {
                result.getClass();
                if (result.resultCode == -1 && host instanceof SplashActivity) {
                    SplashActivity activity = (SplashActivity)host;
                    TraceLogger.log("SplashActivity", "INFO", "restart()", null, null);
                    activity.getViewModel().actions.post(RestartAction.INSTANCE);
                }
                return;
            }
            case 2: {
                result.getClass();
                if (result.resultCode == -1) {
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
                if (result.resultCode == -1) {
                    Intent intent = result.data;
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            SubscribeRequestPayload payload = (SubscribeRequestPayload)extras.getParcelable("PAYLOAD_CODE_KEY");
                            if (payload != null) {
                                BaseNavigationActivity.launchPlayer(host, payload.sourceUrl, payload.channelId, payload.channelNumber, null, false, false, 0L, 120);
                            }
                            return;
                        }
                    }
                    String localClassName = host.getLocalClassName();
                    localClassName.getClass();
                    EventLogger.error(localClassName, "missing extras in activity result data", null);
                }
                return;
            }
            default: {
                result.getClass();
                int resultCode = result.resultCode;
                if (resultCode == -1) {
                    Intent data = result.data;
                    String token;
                    if (data != null) {
                        token = data.getStringExtra("TOKEN_CAT_5_KEY");
                    } else {
                        token = null;
                    }
                    ChannelPlaybackContent sessionInfo = host.sessionInfo;
                    if (sessionInfo != null) {
                        ChromecastPresenter.castPlaybackDefault(host.playbackLauncher, sessionInfo, host, token, null, null, null, 120);
                    } else {
                        LiveCastItem castSession = host.castSession;
                        if (castSession != null) {
                            ChromecastPresenter.castLiveChannel(host.playbackLauncher, castSession, token, null, null, 28);
                        } else {
                            VodPlaybackPlayerData castRoute = host.castRoute;
                            if (castRoute != null) {
                                ChromecastPresenter.castVodItem(host.playbackLauncher, castRoute, token, null, null, 28);
                            } else {
                                SvodPlaybackPlayerData castState = host.castState;
                                if (castState != null) {
                                    ChromecastPresenter.castCatchupItem(host.playbackLauncher, castState, token, null, null, 28);
                                } else {
                                    ChromecastManager manager = ChromecastManager.instance;
                                    ChromecastManager.loadRemoteMedia(token);
                                }
                            }
                        }
                    }
                }
                host.sessionInfo = null;
                host.castSession = null;
                return;
            }
        }
    }
}
