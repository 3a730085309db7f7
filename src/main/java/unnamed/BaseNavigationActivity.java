/*
 * Base screen logic for starting live and replay playback, either on a connected cast device or in
 * a local player, and for routing the user through subscription offers, in-app purchase and
 * parental code screens. Static launch helpers apply Kotlin-style default masks, then call
 * startPlayer or showOfferDialog. Results come back through five activity-result launchers and one
 * fragment-result listener, each tagged with a distinct ResultDispatcher2 byte. pendingResume
 * links a player launch to the next onResume, which calls onReturnFromPlayer once. onResume and
 * onPause pair network listener registration with the cast manager's current-activity slot.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleCompat;
import androidx.core.os.BundleKt;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Pair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.soldenia.android.OqeeApplication;
import net.soldenia.android.ui.cast.CustomCastButton;
import net.soldenia.android.ui.error.ErrorActivity;
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity;
import net.soldenia.android.ui.login.LoginActivity;
import net.soldenia.android.ui.login.LoginWebViewActivity;
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity.SubscriptionContent;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import net.soldenia.android.ui.player.LivePlayerActivity;
import net.soldenia.android.ui.player.channels.PlayerChannelListTab;
import net.soldenia.android.ui.player.parentalcode.PlayerParentalCodeActivity;
import net.soldenia.android.ui.player.v2.PlayerActivity;
import net.soldenia.android.ui.program.multi.MultiProgramActivity;
import net.soldenia.android.ui.program.single.SingleProgramActivity;
import net.soldenia.android.ui.record.schedule.ScheduleRecordingActivity;
import net.soldenia.android.ui.splash.SplashActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ChannelData;
import net.soldenia.core.model.PromosData;
import net.soldenia.core.repository.ApiException;
import net.soldenia.core.repository.model.Feature;
import net.soldenia.core.repository.model.Portal;
import net.soldenia.core.services.NetworkService;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.event.AppEventService;
import net.soldenia.core.services.player.PlayerManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Subclasses get the CastListener callbacks at the bottom of this class; each parental code
 * callback stores its item in one of the four cast fields and opens the parental code screen.
 */
public abstract class BaseNavigationActivity extends BaseActivity implements CastListener {
    public static final int DEFAULT_CODE;

    static {
        // Used as the channel number placed in the player v2 intent when startPlayer receives a
        // null channelNumber.
        DEFAULT_CODE = 0;
    }

    /**
     * Computed per instance from the runtime class, so it holds the concrete subclass name; it is
     * used as the log tag in handleProfileError and onResume.
     */
    public final String className = getClass().getSimpleName();

    /**
     * The coroutine started in onCreate reads this field when it runs, so it must be non-null by
     * then or the call on it throws.
     */
    public AppEventService appEventService;
    /**
     * Assigned in onCreate; logScreenView throws an uninitialized-property exception if it is
     * still null, which cannot happen in the normal onCreate-then-onResume order.
     */
    public FirebaseAnalytics firebaseAnalytics;

    // set once a player has been started; onResume resets it and calls onReturnFromPlayer()
    public boolean pendingResume;

    /**
     * Cast requests from startPlayer and launchReplay go through this presenter; onStop hands it
     * to CoroutineScopeKt.cancel.
     */
    public final ChromecastPresenter playbackLauncher = new ChromecastPresenter(this);
    /**
     * The same instance is added in onResume and removed in onPause, so removal always matches the
     * listener that was registered.
     */
    public final NetworkListener networkListener = new NetworkListener();
    /**
     * Set by onMediaParentalCodeRequired; castSession, castRoute and castState below are set the
     * same way by the live, VOD and SVOD callbacks, and none of them is cleared in this class.
     */
    public CastMediaItem sessionInfo;
    public LiveCastItem castSession;
    public VodPlaybackPlayerData castRoute;
    public SvodPlaybackPlayerData castState;

    /**
     * Called from onResume only when pendingResume was set, and pendingResume is cleared before
     * the call, so it runs once per player launch; subclasses may override it.
     */
    public void onReturnFromPlayer() {
        // A review left pending by the player just closed is asked over this screen.
        final ReviewPromptEligibility eligibility = OqeeApplication.instance.getScope();
        if (eligibility.isReviewPending()) {
            eligibility.requestAppRating(this);
        }
    }

    /**
     * Overriding this to return false skips inflating the cast menu, and onCreateOptionsMenu then
     * returns false so no options menu is shown.
     */
    public boolean hasCastMenu() {
        return true;
    }

    /**
     * These launchers are registered in field initializers, that is during construction, which
     * satisfies the Activity Result API rule that registration happens before the activity is
     * started. Tags 1 to 5 tell the five dispatchers apart; tag 0 is used by the fragment result
     * listener in onCreate.
     */
    public final ActivityResultLauncher<Intent> subscriptionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultDispatcher2(this, (byte) 1)
    );

    public final ActivityResultLauncher<Intent> replayLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultDispatcher2(this, (byte) 2)
    );

    public final ActivityResultLauncher<Intent> portalLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultDispatcher2(this, (byte) 3)
    );

    public final ActivityResultLauncher<Intent> inAppPurchaseLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultDispatcher2(this, (byte) 4)
    );

    public final ActivityResultLauncher<Intent> parentalCodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultDispatcher2(this, (byte) 5)
    );

    /**
     * Start the live player activity.
     */
    public static void launchPlayer(
            BaseNavigationActivity activity,
            CastTarget sourceUrl,
            String channelId,
            Integer channelNumber,
            PromoInfo accessType, // = AllowedAccess.INSTANCE,
            boolean keepPlayerOnBack, // = false,
            boolean selectFavoriteChannelsTab, // = false,
            long timeShiftBufferOffsetMs, // = 0L
            int $mask0
    ) {
        // Each set mask bit replaces the passed argument with its default, and clear bits keep the
        // caller's value. For example, mask 72 (0x40 | 0x8) turns a null accessType into
        // AllowedAccess.INSTANCE and forces the offset to 0, while 0x10 and 0x20 are clear, so
        // both booleans pass through unchanged.
        if ((($mask0 & 8) != 0)) {
            accessType = AllowedAccess.INSTANCE;
        }

        if ((($mask0 & 0x10) != 0)) {
            keepPlayerOnBack = false;
        }

        if ((($mask0 & 0x20) != 0)) {
            selectFavoriteChannelsTab = false;
        }

        if ((($mask0 & 0x40) != 0)) {
            timeShiftBufferOffsetMs = 0L;
        }

        // Defaults are settled above; the call on the given activity decides between casting and a
        // local player.
        activity.startPlayer(
                sourceUrl,
                channelId,
                channelNumber,
                accessType,
                keepPlayerOnBack,
                selectFavoriteChannelsTab,
                timeShiftBufferOffsetMs
        );
    }

    /**
     * Shows the offer dialog when the access type requires a subscription, otherwise starts the live
     * player activity.
     */
    public static void launchPlayerOrSubscribe(
        BaseNavigationActivity activity,
        CastTarget sourceUrl,
        String channelId,
        Integer channelNumber, // = null,
        PromoInfo accessType,
        boolean keepPlayerOnBack, // = false,
        boolean selectFavoriteChannelsTab, // = false,
        long timeShiftBufferOffsetMs, // = 0L
        int $mask0
    ) {
        // accessType has no mask bit in this method and isLocked is called on it
        // below, so callers must pass a non-null value.
        if ((($mask0 & 4) != 0)) {
            // Bit 4 nulls the channel number. Other bits not tested here, such as 8, leave their
            // arguments as passed.
            channelNumber = null;
        }

        if ((($mask0 & 0x10) != 0)) {
            keepPlayerOnBack = false;
        }

        if ((($mask0 & 0x20) != 0)) {
            selectFavoriteChannelsTab = false;
        }

        if ((($mask0 & 0x40) != 0)) {
            timeShiftBufferOffsetMs = 0L;
        }

        // An unlocked access type plays at once. A locked one shows the LIVE offer dialog with
        // playLiveAfterSubscription true, so a successful subscription can come back to case 1 of
        // handleSubscriptionResult and start the player there.
        if ((!accessType.isLocked())) {
            activity.startPlayer(
                    sourceUrl,
                    channelId,
                    channelNumber,
                    accessType,
                    keepPlayerOnBack,
                    selectFavoriteChannelsTab,
                    timeShiftBufferOffsetMs
            );
        } else {
            // Mask 6648 sets bits 0x8, 0x10 and 0x40 among those showOfferDialog tests, nulling
            // program, subscriptionRequest and suggestedRecord. Bits 2, 4, 0x400, 0x2000 and
            // 0x4000 are clear, so channelNumber, sourceUrl, both booleans and the true
            // playLiveAfterSubscription are kept.
            showOfferDialog(
                    activity,
                    channelId,
                    channelNumber,
                    sourceUrl,
                    null,
                    null,
                    null,
                    SubscriptionContent.LIVE,
                    keepPlayerOnBack,
                    selectFavoriteChannelsTab,
                    true,
                    6648
            );
        }
    }

    public final void startPlayer(
            CastTarget sourceUrl,
            String channelId,
            Integer channelNumber,
            PromoInfo accessType,
            boolean keepPlayerOnBack,
            boolean selectFavoriteChannelsTab,
            long timeShiftBufferOffsetMs
    ) {
        // While a cast session is connected, nothing is started locally and pendingResume stays
        // false, so onReturnFromPlayer is not triggered by a cast start.
        if (ChromecastManager.isConnected()) {
            // The cast manager's current activity is pointed at this screen here; onPause resets
            // it to null.
            ChromecastManager.currentActivity = this;
            // Promo data is forwarded only when accessType is a PromosWrapper; any other
            // access type casts with null promos.
            var promos = (accessType instanceof PromosWrapper) ? (PromosWrapper) accessType : null;
            final PromosData promosData = promos == null ? null : promos.getPromosInfo();
            // The remote buffer is the full time-shift buffer duration minus the requested offset
            // from live, so an offset of 0 casts with the whole buffer and a 60000 ms offset casts
            // with 60000 ms less.
            final Long remoteBufferDuration = PlayerManager.INSTANCE.getOTT_TIME_SHIFT_BUFFER_DURATION_MS() -
                    timeShiftBufferOffsetMs;
            playbackLauncher.castLive(
                    channelId,
                    sourceUrl,
                    timeShiftBufferOffsetMs,
                    remoteBufferDuration,
                    null,
                    promosData,
                    null
            );
        } else {
            final Intent intent;

            SharedPrefService sharedPrefService = SharedPrefService.INSTANCE;
            // The PLAYER_V2 feature flag chooses between the two player activities; each expects a
            // different set of extra keys.
            if (sharedPrefService.hasFeature(Feature.PLAYER_V2)) {
                // The v2 player gets only the channel number (DEFAULT_CODE when null), the
                // keep-on-back flag, a tab enum and the seek offset. The channel id, source URL
                // and access type are not put into this intent.
                intent = new Intent(this, PlayerActivity.class)
                        .putExtra(
                                "CHANNEL_NUMBER_KEY",
                                channelNumber != null ? channelNumber.intValue() : DEFAULT_CODE
                        )
                        .putExtra("KEEP_PLAYER_KEY", keepPlayerOnBack)
                        .putExtra(
                                "SELECTED_CHANNELS_TAB_KEY",
                                selectFavoriteChannelsTab
                                        ? PlayerChannelListTab.FAVORITE
                                        : PlayerChannelListTab.ALL
                        )
                        .putExtra("SEEK_OFFSET_FROM_LIVE_MS", timeShiftBufferOffsetMs);

                // IntentExtras.extras is shared across launches; removing these two entries
                // keeps a live start from carrying over entries left there by an earlier launch.
                Map playerData = IntentExtras.extras;
                playerData.remove("PLAYER_DATA");
                playerData.remove("PREFETCH_PLAYBACK_INFO_KEY");
                intent.removeExtra("PARENT_NEED_PARENTAL_CODE_KEY");
            } else {
                // The legacy player receives every argument, including a possibly null boxed
                // channel number and the access type itself, under its own key names.
                intent = new Intent(this, LivePlayerActivity.class)
                        .putExtra("SOURCE_URL_KEY", sourceUrl)
                        .putExtra("CHANNEL_ID_KEY", channelId)
                        .putExtra("CHANNEL_NUMBER_KEY", channelNumber)
                        .putExtra("ACCESS_TYPE_KEY", accessType)
                        .putExtra("KEEP_PLAYING_ON_FINISHING", keepPlayerOnBack)
                        .putExtra("SELECT_FAVORITE_CHANNELS_TAB_KEY", selectFavoriteChannelsTab)
                        .putExtra("SEEK_OFFSET_FROM_LIVE_MS", timeShiftBufferOffsetMs);
            }

            startActivity(intent);
            // Set after startActivity so the next onResume, on return from the player, runs
            // onReturnFromPlayer.
            pendingResume = true;
        }
    }

    public static void showOfferDialog(
            BaseNavigationActivity activity,
            String channelId,
            Integer channelNumber,
            CastTarget sourceUrl,
            ProgramInfo program,
            SubscriptionRequest subscriptionRequest,
            SuggestedRecord suggestedRecord,
            SubscriptionContent subscriptionContent,
            boolean keepPlayerOnBack,
            boolean selectFavoriteChannelsTab,
            boolean playLiveAfterSubscription,
            int $mask0
    ) {
        // Bits tested here are 2, 4, 8, 0x10, 0x40, 0x400, 0x2000 and 0x4000. Each set bit forces
        // its argument to its default, and any other set bit has no effect. Bit 0x4000 forces
        // playLiveAfterSubscription to true, not false.
        if ((($mask0 & 2) != 0)) {
            channelNumber = null;
        }

        if ((($mask0 & 4) != 0)) {
            sourceUrl = null;
        }

        if ((($mask0 & 8) != 0)) {
            program = null;
        }

        if ((($mask0 & 0x10) != 0)) {
            subscriptionRequest = null;
        }

        if ((($mask0 & 0x40) != 0)) {
            suggestedRecord = null;
        }

        if ((($mask0 & 0x400) != 0)) {
            keepPlayerOnBack = false;
        }

        if ((($mask0 & 0x2000) != 0)) {
            selectFavoriteChannelsTab = false;
        }

        if ((($mask0 & 0x4000) != 0)) {
            playLiveAfterSubscription = true;
        }

        // The dialog arguments are a bundle of exactly three pairs: the dialog type, the request
        // key and the payload.
        Pair[] pairs = new Pair[3];
        // Apart from the passed values, this payload fixes three slots to null and two booleans to
        // false, between keepPlayerOnBack and selectFavoriteChannelsTab.
        SubscribeRequestPayload payload = new SubscribeRequestPayload(
                channelId,
                channelNumber,
                sourceUrl,
                program,
                subscriptionRequest,
                null,
                suggestedRecord,
                null,
                null,
                subscriptionContent,
                keepPlayerOnBack,
                false,
                false,
                selectFavoriteChannelsTab,
                playLiveAfterSubscription
        );
        DialogArguments dialogArguments = new SubscriptionDialogArguments(payload);
        GenericDialogFragment dialog = new GenericDialogFragment();
        pairs[0] = new Pair("key_arg_dialog_type", dialogArguments);
        // This request key must equal the one onCreate registers its fragment result listener for,
        // or the dialog's result would not reach this activity.
        pairs[1] = new Pair("key_arg_request_key", "show_offer_dialog_request_key");
        pairs[2] = new Pair("key_arg_payload", dialogArguments.payload);
        dialog.setArguments(BundleKt.bundleOf(pairs));
        // Shown with a null tag, so nothing here prevents a second dialog from being stacked on
        // top of an open one.
        dialog.show(activity.getSupportFragmentManager(), null);
    }

    public final void launchParentalCode() {
        final var intent = new Intent(this, PlayerParentalCodeActivity.class);
        // The result comes back through the dispatcher tagged 5.
        parentalCodeLauncher.launch(intent, null);
    }

    /**
     * Casts the replay program when a cast session is connected, otherwise opens the replay player.
     */
    public final void launchReplay(
            ProgramInfo programInfo
    ) {
        // The replay program is converted to a cast media item on both branches; only the
        // destination differs.
        if (ChromecastManager.isConnected()) {
            final var castMediaItem = programInfo.toCastMediaItem();
            playbackLauncher.castPlaybackDefault(castMediaItem, this, null, null, null, null);
        } else {
            // shouldAskParentalCode is evaluated twice, and both results are passed to the helper.
            final var intent = PlayerActionsHelper.createPlayerIntent(
                    this, programInfo.toCastMediaItem(), null, shouldAskParentalCode(), shouldAskParentalCode());
            // The result goes to the dispatcher tagged 2. pendingResume is set only on this local
            // branch, as in startPlayer.
            replayLauncher.launch(intent, null);
            pendingResume = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // On API 34 and later, overrideActivityTransition with type 0 (the open transition) is
        // used; older versions use overridePendingTransition. Both are set before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(0, R.anim.slide_in_to_the_left, R.anim.slide_out_to_the_left);
        } else {
            overridePendingTransition(R.anim.slide_in_to_the_left, R.anim.slide_out_to_the_left);
        }

        super.onCreate(savedInstanceState);

        // Mask 3 lets the first two arguments take their defaults; the app events (pending ones
        // first) are handled by UiEventCoroutine for as long as this activity's lifecycle scope lives.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> appEventService.collectAndHandlePending(new UiEventCoroutine(this, null, (byte) 1), continuation));

        // Full-user rotation is allowed when the allow_landscape resource is true or the activity
        // is LandscapeCapable; otherwise the screen is locked to portrait.
        final var mlActivityOrientation =
            getResources().getBoolean(R.bool.allow_landscape) || this instanceof LandscapeCapable
                    ?
                ActivityInfo.SCREEN_ORIENTATION_FULL_USER
                    :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setRequestedOrientation(mlActivityOrientation);

        // lazily created shared FirebaseAnalytics instance (the library's Firebase.analytics:
        // built once, from the default Firebase app's context; fails if that app was deleted)
        FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        this.firebaseAnalytics = firebaseAnalytics;

        // Tag 0 marks the dispatcher for offer dialog results. The listener is bound to this
        // activity as lifecycle owner, so results are delivered only while it is at least started.
        final var resultListener = new ResultDispatcher2(this, (byte) 0);
        getSupportFragmentManager().setFragmentResultListener(
                "show_offer_dialog_request_key",
                this,
                resultListener
        );
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The superclass result is ignored; the return value depends only on hasCastMenu.
        super.onCreateOptionsMenu(menu);
        if (hasCastMenu()) {
            getMenuInflater().inflate(R.menu.chromecast_menu, menu);
            MenuItem item = menu.findItem(R.id.media_route_menu_item);
            CustomCastButton button = null;
            // A missing menu item or an action view of another type leaves button null, and the
            // cast button setup is then skipped, but the menu is still shown.
            View actionView = item != null ? item.getActionView() : null;
            if (actionView instanceof CustomCastButton) {
                button = (CustomCastButton) actionView;
            }
            if (button != null) {
                CastButtonHelper.setUp(this, button);
            }
            return true;
        }
        return false;
    }

    /**
     * ActivityHost is checked first, so an activity that is both an ActivityHost and a
     * ParentalCodeActivity uses needsParentalCode. Any other activity returns false.
     */
    public final boolean shouldAskParentalCode() {
        if (this instanceof ActivityHost) {
            return ((ActivityHost) this).needsParentalCode();
        } else if (this instanceof ParentalCodeActivity) {
            return ((ParentalCodeActivity) this).requireComponent().isParentalCodeRequired();
        } else {
            return false;
        }
    }

    public final void showApiError(String error) {
        // Only the first argument (the error code) is filled; the other fields stay null, their
        // defaults.
        final var apiException = new ApiException(
            error,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        );

        final var intent =
            new Intent(this, ErrorActivity.class)
            .putExtra("API_EXCEPTION_KEY", apiException);

        startActivity(intent);
        finish();
    }

    /**
     * Skipped inside LoginWebViewActivity. Otherwise the new-task and clear-task flags drop the
     * existing back stack so the login screen starts a fresh task, and this activity also
     * finishes.
     */
    public final void goToLogin(Context context) {
        if (!(this instanceof LoginWebViewActivity)) {
            final var intent =
                new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(intent);
            finish();
        }
    }

    public final void handleProfileError() {
        // SelectStartProfileActivity is excluded, so a profile error raised there does not send
        // the app back to the splash screen.
        if (!(this instanceof SelectStartProfileActivity)) {
            final String tag = className;

            final String message = "handleProfileError()";
            Logger.log(tag, "INFO", message, null, null);

            final Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onPause() {
        // Undoes what onResume registers, so a paused screen neither gets network callbacks nor
        // stays the cast manager's current activity.
        NetworkService.INSTANCE.removeListener(networkListener);
        ChromecastManager.currentActivity = null;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, including a return from the player, before the refresh check may
        // finish this screen.
        logScreenView();

        final OqeeApplication application = OqeeApplication.instance;
        if (application != null) {
            // The flag is read and cleared before it is acted on, so only the first activity to
            // resume after it was set restarts the app.
            final boolean isAppRefreshRequired = application.getAppRefreshRequired();
            application.setAppRefreshRequired(false);
            if (isAppRefreshRequired) {
                final var activityIntent = getIntent();

                final Uri activityIntentData = activityIntent.getData();
                final String className = this.className;
                // The app restarts unless the launching intent carries an http or https URI whose
                // host equals the fixed link host; such a deep link keeps this screen and only
                // logs that the restart was skipped.
                if (
                    (activityIntentData == null) ||
                    (!Intrinsics.areEqual(activityIntentData.getScheme(), "http") && !Intrinsics.areEqual(activityIntentData.getScheme(), "https")) ||
                    (!Intrinsics.areEqual(activityIntentData.getHost(), "links.example")))
                {
                    final String tag = className;
                    final String message = "onResume: Restart app, reason: appRefreshRequired";

                    Logger.log(tag, "INFO", message, null, null);

                    final var intent = new Intent(this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                    // Returning here skips both the pendingResume handling and the network
                    // listener registration, since this activity is finishing.
                    return;
                } else {
                    final String tag = className;
                    final String message = "onResume: skip app restart, reason: launching from deeplink";

                    Logger.log(tag, "INFO", message, null, null);
                }
            }
        }

        if (pendingResume) {
            pendingResume = false;
            onReturnFromPlayer();
        }

        // Registered last, after any restart check, so a finishing screen does not register the
        // listener.
        NetworkService.INSTANCE.addListener(networkListener);
    }

    @Override
    public void onStop() {
        // Cancelling the presenter's coroutine scope stops any cast request still in progress when
        // the screen leaves the foreground.
        CoroutineScopeKt.cancel(playbackLauncher, null);
        super.onStop();
    }

    @Override
    public final void onSvodParentalCodeRequired(SvodPlaybackPlayerData svodRoute) {
        castState = svodRoute;
        launchParentalCode();
    }

    @Override
    public final void onCastStreamNotSupported() {
        // The final true argument is passed to the toast helper along with the resource.
        ToastHelpers.makeToastFromResource(this, R.string.cast_stream_not_supported, true);
    }

    @Override
    public final void onVodParentalCodeRequired(VodPlaybackPlayerData vodRoute) {
        castRoute = vodRoute;
        launchParentalCode();
    }

    @Override
    public final void onMediaParentalCodeRequired(CastMediaItem castMediaItem) {
        sessionInfo = castMediaItem;
        launchParentalCode();
    }

    @Override
    public final void onLiveParentalCodeRequired(LiveCastItem liveCastItem) {
        castSession = liveCastItem;
        launchParentalCode();
    }

    @Override
    public final void onCastMessage(TextResource textResource) {
        ToastHelpers.makeToastFromMessage(this, textResource);
    }

    /**
     * The payload is fixed to LIVE content with playLiveAfterSubscription true and every other
     * flag false. Offers are copied into a new ArrayList because the extra must be an ArrayList,
     * and each element must be Parcelable at runtime.
     */
    public final void launchInAppPurchase(
            List offers,
            CastTarget sourceUrl,
            Integer channelNumber,
            String channelId
    ) {
        final var payload = new SubscribeRequestPayload(
                channelId,
                channelNumber,
                sourceUrl,
                null,
                null,
                null,
                null,
                null,
                null,
                SubscriptionContent.LIVE,
                false,
                false,
                false,
                false,
                true
        );

        final Intent intent = new Intent(this, InAppPurchaseActivity.class);
        intent.putParcelableArrayListExtra(
                "OFFERS_CODE_KEY",
                new ArrayList<>(offers)
        );
        intent.putExtra("FROM_CONSENTS_CODE_KEY", false);
        intent.putExtra("PAYLOAD_CODE_KEY", payload);

        // The purchase result returns through the dispatcher tagged 4.
        inAppPurchaseLauncher.launch(intent, null);
    }

    public final void logScreenView() {
        // Only ViewBindingHost screens that report a non-null screen name are logged; all others
        // log nothing.
        if (this instanceof ViewBindingHost) {
            final var screen = ((ViewBindingHost) this).screenName();
            if (screen == null) {
                return;
            }

            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw statement
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }

            Bundle bundle = new Bundle();
            // The event pairs the host's reported screen name with the runtime class name, so two
            // classes reporting the same screen name stay distinguishable.
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.screenName);
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }

    @Override
    public void finish() {
        // The close transition, type 1 on API 34 and later, is set after super.finish and mirrors
        // the slide set up in onCreate.
        super.finish();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(1, R.anim.slide_in_to_the_right, R.anim.slide_out_to_the_right);
        } else {
            overridePendingTransition(R.anim.slide_in_to_the_right, R.anim.slide_out_to_the_right);
        }
    }

    /**
     * Handles the results delivered by the subscription flow. Non-OK results (any code other than
     * -1, RESULT_OK) return silently. A null data intent or null extras fall through to the final
     * warning. Every switch case returns, so that warning is only reached when data or extras are
     * missing.
     */
    public static final void handleSubscriptionResult(BaseNavigationActivity activity, ActivityResult result) {
        if (result.getResultCode() != -1) {
            return;
        }
        final Intent intent = result.getData();
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                final int sdkInt = Build.VERSION.SDK_INT;
                final Serializable requestedContent;
                // API 33 and later use the typed getSerializable; older versions read the value
                // untyped and keep it only if it is a SubscriptionContent, so a value of another
                // type becomes null.
                if (sdkInt >= 33) {
                    requestedContent = extras.getSerializable("SUBSCRIPTION_CONTENT", SubscriptionContent.class);
                } else {
                    Serializable serializable = extras.getSerializable("SUBSCRIPTION_CONTENT");
                    requestedContent = serializable instanceof SubscriptionContent ? serializable : null;
                }
                final SubscriptionContent subscriptionContent = (SubscriptionContent) requestedContent;
                // A null content becomes -1 and falls to default; the cases 1 to 6 are the
                // constants in their declaration order (LIVE … SCHEDULE_RECORD), each case reading
                // its own extra keys.
                final int contentIndex = subscriptionContent == null ? -1
                        : subscriptionContent.ordinal() + 1;
                // For example, REPLAY, the second constant, has ordinal 1 and so selects case 2.
                switch (contentIndex) {
                    default: {
                        final String tag = activity.getLocalClassName();
                        final String message =
                                "missing or unsupported subscription content <" +
                                subscriptionContent +
                                "> in activity result";
                        Logger.log(tag, "WARN", message, null, null);
                        return;
                    }
                    case 2: {
                        Parcelable parcelable;
                        if (sdkInt >= 33) {
                            // Same typed-versus-untyped read as above; a value of the wrong type
                            // ends up null and takes the warning path below.
                            parcelable = (Parcelable) BundleCompat.getParcelable(extras, "REPLAY_PROGRAM_KEY", ProgramInfo.class);
                        } else {
                            Parcelable storedParcelable = extras.getParcelable("REPLAY_PROGRAM_KEY");
                            parcelable = storedParcelable instanceof ProgramInfo ? storedParcelable : null;
                        }
                        final ProgramInfo _replayProgram = (ProgramInfo) parcelable;

                        if (_replayProgram != null) {
                            final PromoInfo accessType = AllowedAccess.INSTANCE;
                            // The copy keeps every field of the stored program except the access
                            // type, which is replaced by AllowedAccess.INSTANCE.
                            final ProgramInfo replayProgram = new ProgramInfo(
                                    _replayProgram.id,
                                    _replayProgram.channelId,
                                    _replayProgram.title,
                                    _replayProgram.subtitle,
                                    _replayProgram.description,
                                    _replayProgram.imageUrl,
                                    _replayProgram.logoUrl,
                                    _replayProgram.duration,
                                    _replayProgram.genres,
                                    _replayProgram.parentalRating,
                                    _replayProgram.startDate,
                                    _replayProgram.endDate,
                                    _replayProgram.providerId,
                                    accessType,
                                    _replayProgram.pictures,
                                    _replayProgram.casting,
                                    _replayProgram.isAvailable,
                                    _replayProgram.seriesId,
                                    _replayProgram.seasonId,
                                    _replayProgram.languages,
                                    _replayProgram.seasonNumber,
                                    _replayProgram.episodeTitle,
                                    _replayProgram.portalId,
                                    _replayProgram.episodeNumber,
                                    _replayProgram.collectionId,
                                    _replayProgram.broadcastId,
                                    _replayProgram.deeplink,
                                    _replayProgram.images,
                                    _replayProgram.diffusionId
                            );

                            if (accessType.isLocked()) {
                                // Mask 32246 sets bits 2, 4, 0x10, 0x40, 0x400, 0x2000 and 0x4000
                                // but not 0x8. The program is kept, channelNumber, sourceUrl,
                                // subscriptionRequest and suggestedRecord become null, both
                                // booleans become false, and playLiveAfterSubscription becomes
                                // true although false is passed.
                                showOfferDialog(
                                        activity,
                                        _replayProgram.channelId,
                                        null,
                                        null,
                                        replayProgram,
                                        null,
                                        null,
                                        SubscriptionContent.REPLAY,
                                        false,
                                        false,
                                        false,
                                        32246
                                );
                                return;
                            }
                            // Without a lock, the rebuilt program goes through launchReplay, which
                            // casts or opens the player as usual.
                            activity.launchReplay(replayProgram);
                            return;
                        }

                        final String tag2 = activity.getLocalClassName();
                        final String message2 =
                                "[processReplayIntent] could not find REPLAY_PROGRAM_KEY in extras.";
                        Logger.log(tag2, "WARN", message2, null, null);
                        return;
                    }
                    case 3: {
                        Parcelable parcelable;
                        if (sdkInt >= 33) {
                            parcelable = (Parcelable) BundleCompat.getParcelable(extras, "PORTAL_ACCESS_ITEM_KEY", SubscriptionRequest.class);
                        } else {
                            Parcelable storedParcelable = extras.getParcelable("PORTAL_ACCESS_ITEM_KEY");
                            parcelable = storedParcelable instanceof SubscriptionRequest ? storedParcelable : null;
                        }
                        final SubscriptionRequest subscriptionRequest = (SubscriptionRequest) parcelable;
                        if (subscriptionRequest == null) {
                            final String tag3 = activity.getLocalClassName();
                            final String message3 =
                                    "[processAccessReplayPortalIntent] could not find PORTAL_ACCESS_ITEM_KEY in extras.";
                            Logger.log(tag3, "WARN", message3, null, null);
                            return;
                        }

                        // Only the portal id is required; a null portal or a null id logs a
                        // warning, while a null name is passed on unchanged.
                        final Portal portal = subscriptionRequest.portal;
                        final String portalId = portal != null
                                ? portal.getId()
                                : null;
                        final String name = portal != null
                                ? portal.getName()
                                : null;

                        if (portalId != null) {
                            // The last two arguments are both false; the built intent is started
                            // directly, not through a result launcher.
                            final var replayPortalIntent = AppUtilsBridge.replayPortalIntent(
                                    activity,
                                    portalId,
                                    name,
                                    false,
                                    false
                            );
                            activity.startActivity(replayPortalIntent);
                            return;
                        }

                        final String tag4 = activity.getLocalClassName();
                        final String message4 = "[goToReplayPortal] portalId is null";
                        Logger.log(tag4, "WARN", message4, null, null);
                        return;
                    }
                    case 4: {
                        Parcelable parcelable;
                        if (sdkInt >= 33) {
                            parcelable = (Parcelable) BundleCompat.getParcelable(extras, "PORTAL_ITEM_KEY", PortalItem.class);
                        } else {
                            Parcelable storedParcelable = extras.getParcelable("PORTAL_ITEM_KEY");
                            parcelable = storedParcelable instanceof PortalItem ? storedParcelable : null;
                        }
                        final PortalItem portalItem = (PortalItem) parcelable;

                        // A CollectionItem opens MultiProgramActivity, a PortalVodItem opens
                        // SingleProgramActivity, and anything else, including a missing or wrongly
                        // typed item, only logs.
                        if (portalItem instanceof CollectionItem) {
                            final var collectionItem = (CollectionItem) portalItem;
                            final var args = new ProgramNavArgs.Replay(collectionItem.contentId);
                            // Parental code is needed if either the result extra or the item flag
                            // asks for it. getBoolean returns false for a missing key, so a
                            // missing extra defers to the item flag.
                            final boolean needsParentalCode =
                                    extras.getBoolean("NEED_PARENTAL_CODE_KEY") || collectionItem.needParentalCode;
                            final boolean parentNeedsParentalCode = extras.getBoolean("PARENT_NEED_PARENTAL_CODE_KEY");

                            activity.startActivity(ContextUtil.withBooleanExtras(
                                    new Intent(activity, MultiProgramActivity.class).putExtra("EXTRA_NAV_ARGS", args),
                                    "NEED_PARENTAL_CODE_KEY",
                                    needsParentalCode,
                                    "PARENT_NEED_PARENTAL_CODE_KEY",
                                    parentNeedsParentalCode));
                            return;
                        }
                        if (portalItem instanceof PortalVodItem) {
                            // VOD items always open with both parental code flags false, whatever
                            // the result extras hold.
                            final var args = new ReplayNavArgs(((PortalVodItem) portalItem).item.getId(), false);

                            activity.startActivity(ContextUtil.withBooleanExtras(
                                    new Intent(activity, SingleProgramActivity.class).putExtra("EXTRA_NAV_ARGS", args),
                                    "NEED_PARENTAL_CODE_KEY",
                                    false,
                                    "PARENT_NEED_PARENTAL_CODE_KEY",
                                    false));
                            return;
                        }

                        final String tag = activity.getLocalClassName();
                        final String message =
                                "[processReplayPortalIntent] Could not PORTAL_ITEM_KEY in extras.";
                        Logger.log(tag, "WARN", message, null, null);
                        return;
                    }
                    case 5: {
                        Parcelable parcelable;
                        if (sdkInt >= 33) {
                            parcelable = (Parcelable) BundleCompat.getParcelable(extras, "SUGGESTED_RECORD_ITEM_KEY", SuggestedRecord.class);
                        } else {
                            Parcelable storedParcelable = extras.getParcelable("SUGGESTED_RECORD_ITEM_KEY");
                            parcelable = storedParcelable instanceof SuggestedRecord ? storedParcelable : null;
                        }
                        // Typed as Parcelable because it may end up holding either a
                        // SuggestedRecord or a ProgramData2 read from the same key.
                        Parcelable suggestedRecord = (SuggestedRecord) parcelable;
                        // fall back to a plain program stored under the same key
                        if (suggestedRecord == null) {
                            if (sdkInt >= 33) {
                                suggestedRecord = (Parcelable) BundleCompat.getParcelable(extras, "SUGGESTED_RECORD_ITEM_KEY", ProgramData2.class);
                            } else {
                                Parcelable storedProgram = extras.getParcelable("SUGGESTED_RECORD_ITEM_KEY");
                                suggestedRecord = storedProgram instanceof ProgramData2 ? storedProgram : null;
                            }
                        }

                        // Checked in this order: PopularSuggestion, ChannelData, then
                        // ProgramData2; the first type that matches decides the target screen.
                        if (suggestedRecord instanceof PopularSuggestion) {
                            final var args = new PageNavArgs(((PopularSuggestion) suggestedRecord).programData.getDiffusionId());
                            activity.startActivity(ContextUtil.withBooleanExtras(
                                    new Intent(activity, SingleProgramActivity.class).putExtra("EXTRA_NAV_ARGS", args),
                                    "NEED_PARENTAL_CODE_KEY",
                                    false,
                                    "PARENT_NEED_PARENTAL_CODE_KEY",
                                    false));
                            return;
                        }
                        if (suggestedRecord instanceof ChannelData) {
                            final var channelData = (ChannelData) suggestedRecord;
                            // A ChannelData opens the recording scheduler with the channel itself
                            // instead of a program page.
                            final Intent scheduleIntent = new Intent(activity, ScheduleRecordingActivity.class)
                                    .putExtra("extra_key_channel_data", channelData);
                            activity.startActivity(scheduleIntent);
                            return;
                        }
                        if (suggestedRecord instanceof ProgramData2) {
                            final var args = new PageNavArgs(((ProgramData2) suggestedRecord).diffusionId);
                            activity.startActivity(ContextUtil.withBooleanExtras(
                                    new Intent(activity, SingleProgramActivity.class).putExtra("EXTRA_NAV_ARGS", args),
                                    "NEED_PARENTAL_CODE_KEY",
                                    false,
                                    "PARENT_NEED_PARENTAL_CODE_KEY",
                                    false));
                            return;
                        }

                        final String str20 = activity.getLocalClassName();
                        final String str21 =
                                "[processSuggestedRecordIntent] could not find a SuggestedRecord or a ProgramData in extras.";
                        Logger.log(str20, "WARN", str21, null, null);
                        return;
                    }
                    case 1: {
                        // channelNumber falls back to -1 when the key is missing, and that -1 is
                        // passed on as a boxed Integer rather than null.
                        final String channelId = extras.getString("CHANNEL_ID_KEY");
                        Parcelable parcelable;
                        if (sdkInt >= 33) {
                            parcelable = (Parcelable) BundleCompat.getParcelable(extras, "CHANNEL_SOURCE_URL_KEY", CastTarget.class);
                        } else {
                            Parcelable storedParcelable = extras.getParcelable("CHANNEL_SOURCE_URL_KEY");
                            parcelable = storedParcelable instanceof CastTarget ? storedParcelable : null;
                        }
                        final CastTarget sourceUrl = (CastTarget) parcelable;
                        final int channelNumber = extras.getInt("CHANNEL_NUMBER_KEY", -1);
                        final boolean keepPlayerOnBack =
                            extras.getBoolean("KEEP_PLAYER_ON_BACK_KEY", false);
                        final boolean selectFavoriteChannelsTab =
                            extras.getBoolean("SELECT_FAVORITE_CHANNELS_TAB_KEY", false);
                        final boolean playLiveAfterSubscription =
                            extras.getBoolean("PLAY_LIVE_AFTER_SUBSCRIPTION_KEY", false);

                        // The channel id and source URL are both required. With them present but
                        // playLiveAfterSubscription false, the method returns without starting
                        // anything and without logging.
                        if (channelId != null && sourceUrl != null) {
                            if (playLiveAfterSubscription) {
                                // Mask 72 sets bits 8 and 0x40, so the null access type becomes
                                // AllowedAccess.INSTANCE and the offset stays 0; the two booleans
                                // read from the extras are kept.
                                launchPlayer(
                                    activity,
                                    sourceUrl,
                                    channelId,
                                    channelNumber,
                                    null,
                                    keepPlayerOnBack,
                                    selectFavoriteChannelsTab,
                                    0L,
                                    72
                                );
                            }
                            return;
                        }

                        final String str14 = activity.getLocalClassName();
                        final String str15 =
                                "[processLiveIntent] could not find CHANNEL_ID_KEY or/and CHANNEL_SOURCE_URL_KEY or/and CHANNEL_NUMBER_KEY in extras.";
                        Logger.log(str14, "WARN", str15, null, null);
                        return;
                    }
                    case 6: {
                        Parcelable parcelable;
                        if (sdkInt >= 33) {
                            parcelable = (Parcelable) BundleCompat.getParcelable(extras, "LIVE_OR_COMING_PROGRAM_KEY", LiveOrComingProgram.class);
                        } else {
                            Parcelable storedParcelable = extras.getParcelable("LIVE_OR_COMING_PROGRAM_KEY");
                            parcelable = storedParcelable instanceof LiveOrComingProgram ? storedParcelable : null;
                        }
                        final LiveOrComingProgram liveOrComingProgram = (LiveOrComingProgram) parcelable;
                        // A missing or wrongly typed program only logs; otherwise the recording
                        // scheduler opens with the program as its extra.
                        if (liveOrComingProgram != null) {
                            final Intent scheduleIntent = new Intent(activity, ScheduleRecordingActivity.class)
                                    .putExtra("extra_key_live_or_coming_program", liveOrComingProgram);
                            activity.startActivity(scheduleIntent);
                            return;
                        }

                        final String tag = activity.getLocalClassName();
                        final String message =
                                "[processScheduleProgramRecordIntent] could not find a ProgramData in extras.";
                        Logger.log(tag, "WARN", message, null, null);
                        return;
                    }
                }
            }
        }
        // Reached only when the result intent or its extras are null; every switch case returns
        // before this point.
        final String tag = activity.getLocalClassName();
        final String message = "missing extras in activity result data";
        Logger.log(tag, "WARN", message, null, null);
    }
}
