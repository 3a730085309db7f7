/*
 * Runs the bodies of many small, unrelated suspend lambdas in one coroutine class, and the kind
 * byte chooses which body runs. The payload and state fields hold the values each lambda captures.
 * For the kinds that receive an emitted value, state also holds that value. create copies those
 * values into a fresh instance, invoke builds and runs that instance at once, and invokeSuspend
 * switches on kind. Depending on kind, it turns app errors, search events and program-screen
 * events into activity starts, dialogs or toasts; it passes parental-code requests on to a
 * presenter; it saves a device type; it refreshes channel filters; or it settles a purchase
 * result. No body suspends, so each call finishes in one pass and returns Unit, except kind 26,
 * which returns the EPG service's message, and the branches that call CoroutineErrors.unreachable,
 * which return null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.soldenia.android.chromecast.CastPlayerActivity;
import net.soldenia.android.ui.error.ErrorActivity;
import net.soldenia.android.ui.error.LoginErrorActivity;
import net.soldenia.android.ui.error.NoNetworkErrorActivity;
import net.soldenia.android.ui.error.UnauthorizedTvPlanActivity;
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity;
import net.soldenia.android.ui.main.channels.HomeChannelsViewModel;
import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity;
import net.soldenia.android.ui.player.menu.PlayerMenuFragment;
import net.soldenia.android.ui.player.v2.PlayerActivity;
import net.soldenia.android.ui.program.multi.MultiProgramActivity;
import net.soldenia.android.ui.program.single.SingleProgramActivity;
import net.soldenia.android.ui.record.schedule.ScheduleRecordingActivity;
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity;
import net.soldenia.android.ui.splash.SplashActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ChannelData;
import net.soldenia.core.model.PlaybackPlayerType;
import net.soldenia.core.model.ProgramData;
import net.soldenia.core.repository.ApiException;
import net.soldenia.core.repository.model.PlaybackInfo;
import net.soldenia.core.services.ChannelEpgService;
import net.soldenia.core.services.event.AppEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.sequences.Sequence;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.Lifecycle;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.UiEvent.PlayRecording;
import unnamed.UiEvent.PlayReplay;
import unnamed.UiEvent.PlayTimeshift;
import unnamed.UiEvent.PlayVod;
import unnamed.UiEvent.RemovedFromResumable;
import unnamed.UiEvent.ScheduleRecording;
import unnamed.UiEvent.ScreenEvent;
import unnamed.UiEvent.SubscribeInAppPurchase;
import unnamed.UiEvent.SubscribeLiveChannel;
import unnamed.UiEvent.SubscribeReplay;

public final class UiEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the lambda body in create, invoke and invokeSuspend. It is final, so every copy made
     * by create keeps the same branch. The kinds handled are 1, 2, 4, 5, 9 to 13, 16, 18, 21, 22,
     * 23 and 26; create turns any other kind into 29.
     */
    public final byte kind;
    /**
     * The captured value fixed at construction, such as an activity, a view model, a cast item, a
     * Date or an Integer, depending on kind.
     */
    public final Object payload;
    /**
     * For kinds 1, 4, 5, 18, 21 and 23, create writes the lambda's argument here (an event, an
     * OptionalHolder or a list). For the other kinds it is the second captured value and is set by
     * a constructor.
     */
    public Object state;

    /**
     * Used only for kind 16. The helper becomes payload and the display type becomes state, so
     * invokeSuspend can later persist that exact type.
     */
    public UiEventCoroutine(DeviceTypeHelper2 deviceTypeHelper, DisplayType deviceType, Continuation completion) {
        super(2, completion);
        this.kind = 16;
        this.payload = deviceTypeHelper;
        this.state = deviceType;
    }

    /**
     * Leaves state null. For kinds that take an argument, create fills state in just after
     * construction.
     */
    public UiEventCoroutine(Object payload, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Captures two values. For kind 9, for example, state holds the ChromecastPresenter and
     * payload holds the LiveCastItem that is passed to it later.
     */
    public UiEventCoroutine(Object state, Object payload, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 1: {
                UiEventCoroutine uiEventCoroutine = new UiEventCoroutine((BaseNavigationActivity) payload, completion, (byte) 1);
                // Stores the emitted AppEvent, which invokeSuspend case 1 reads back from state.
                uiEventCoroutine.state = obj;
                return uiEventCoroutine;
            }
            case 2:
                // Kind 2 keeps the checker in state and the Date in payload, mirroring the order
                // that invokeSuspend uses.
                return new UiEventCoroutine((BaseCodeChecker) this.state, (Date) payload, completion, (byte) 2);
            case 4: {
                UiEventCoroutine uiEventCoroutine2 = new UiEventCoroutine((ProgramNavigationActivity) payload, completion, (byte) 4);
                uiEventCoroutine2.state = obj;
                return uiEventCoroutine2;
            }
            case 5: {
                UiEventCoroutine uiEventCoroutine3 = new UiEventCoroutine((BaseNavigationActivity) payload, completion, (byte) 5);
                uiEventCoroutine3.state = obj;
                return uiEventCoroutine3;
            }
            case 9:
                return new UiEventCoroutine((ChromecastPresenter) this.state, (LiveCastItem) payload, completion, (byte) 9);
            case 10:
                return new UiEventCoroutine((ChromecastPresenter) this.state, (SvodPlaybackPlayerData) payload, completion, (byte) 10);
            case 11:
                return new UiEventCoroutine((ChromecastPresenter) this.state, (VodPlaybackPlayerData) payload, completion, (byte) 11);
            case 12:
                return new UiEventCoroutine((ChromecastPresenter) this.state, (CastMediaItem) payload, completion, (byte) 12);
            case 13:
                return new UiEventCoroutine((NavBackStackEntry) this.state, (SearchViewModel) payload, completion, (byte) 13);
            case 16:
                // Goes through the kind-16 constructor, which sets kind itself and puts the
                // arguments back in swapped field order.
                return new UiEventCoroutine((DeviceTypeHelper2) payload, (DisplayType) this.state, completion);
            case 18: {
                UiEventCoroutine uiEventCoroutine6 = new UiEventCoroutine((ErrorActivity) payload, completion, (byte) 18);
                uiEventCoroutine6.state = obj;
                return uiEventCoroutine6;
            }
            case 21: {
                UiEventCoroutine uiEventCoroutine8 = new UiEventCoroutine((HomeChannelsViewModel) payload, completion, (byte) 21);
                uiEventCoroutine8.state = obj;
                return uiEventCoroutine8;
            }
            case 22:
                // Kind 22 carries a callback in state and a UI state in payload; invokeSuspend
                // hands the content from one to the other.
                return new UiEventCoroutine((Function1) this.state, (UiStateBase) payload, completion, (byte) 22);
            case 23: {
                UiEventCoroutine uiEventCoroutine9 = new UiEventCoroutine((InAppPurchaseActivity) payload, completion, (byte) 23);
                uiEventCoroutine9.state = obj;
                return uiEventCoroutine9;
            }
            case 26:
                return new UiEventCoroutine((ChannelEpgService) this.state, (Integer) payload, completion, (byte) 26);
            default:
                // Example: an instance of kind 29 lands here, and state and payload must really be
                // a LivePlayerPresenter and a ProgramData, or the casts throw ClassCastException.
                return new UiEventCoroutine((LivePlayerPresenter) this.state, (ProgramData) payload, completion, (byte) 29);
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 1:
                AppEvent appEvent = (AppEvent) obj;
                ((UiEventCoroutine) create(appEvent, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope2, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                UiEvent uiEvent = (UiEvent) obj;
                ((UiEventCoroutine) create(uiEvent, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                SearchEvent programNavigationEvent = (SearchEvent) obj;
                ((UiEventCoroutine) create(programNavigationEvent, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope7, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope8, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 11:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope9, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 12:
                CoroutineScope coroutineScope10 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope10, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 13:
                CoroutineScope coroutineScope11 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope11, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 16:
                CoroutineScope coroutineScope13 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope13, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 18:
                OptionalHolder optionalHolder2 = (OptionalHolder) obj;
                ((UiEventCoroutine) create(optionalHolder2, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 21:
                List list2 = (List) obj;
                ((UiEventCoroutine) create(list2, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 22:
                CoroutineScope coroutineScope16 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope16, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 23:
                OptionalHolder optionalHolder3 = (OptionalHolder) obj;
                ((UiEventCoroutine) create(optionalHolder3, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 26:
                CoroutineScope coroutineScope19 = (CoroutineScope) obj;
                // Kind 26 is the only kind that passes the body's result through, so the caller
                // receives the EPG service's channel message instead of Unit.
                return ((UiEventCoroutine) create(coroutineScope19, (Continuation) completion)).invokeSuspend(unit);
            default:
                CoroutineScope coroutineScope21 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope21, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.kind;
        Object payload = this.payload;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 1: {
                AppEvent appEvent = (AppEvent) this.state;
                ResultKt.throwOnFailure(result);
                BaseNavigationActivity baseNavigationActivity = (BaseNavigationActivity) payload;
                int defaultCode = BaseNavigationActivity.DEFAULT_CODE;
                // Only ApiException, LoginError and ProfileError events are acted on; any other
                // AppEvent type reaches the final return and does nothing.
                if (appEvent instanceof AppEvent.ApiException) {
                    AppEvent.ApiException apiException = (AppEvent.ApiException) appEvent;
                    String code = apiException.getCode();
                    apiException.getExtras();
                    // Both no-network codes break out to the shared handling below the switch.
                    // Every other code returns from inside its own branch.
                    switch (code) {
                        case "ERROR_NO_NETWORK":
                            break;
                        case "enforce_email_validation": {
                            // Builds a new ApiException that carries only the code, with all other
                            // fields null, and sends it under API_EXCEPTION_KEY to the login error
                            // screen.
                            ApiException apiException2 = new ApiException("enforce_email_validation", null, null, null, null, null, null, null, null, null, null, null, null);
                            Intent intent = new Intent(baseNavigationActivity, LoginErrorActivity.class)
                                    .putExtra("API_EXCEPTION_KEY", apiException2);
                            baseNavigationActivity.startActivity(intent);
                            return unit;
                        }
                        case "ERROR_NO_NETWORK_IPV6":
                            break;
                        case "email_already_validated":
                            // Here an already-validated email leads straight back to login.
                            baseNavigationActivity.goToLogin(baseNavigationActivity);
                            return unit;
                        case "unauthorized_tv_plan":
                            // Does nothing when the current screen is already
                            // UnauthorizedTvPlanActivity, so it is never stacked on top of itself.
                            if (!(baseNavigationActivity instanceof UnauthorizedTvPlanActivity)) {
                                if (baseNavigationActivity instanceof SplashActivity) {
                                    SplashActivity splashActivity = (SplashActivity) baseNavigationActivity;
                                    // On the splash screen nothing starts yet: a SplashNavigation
                                    // is stored as the view model's pendingAction. Selector 3 is
                                    // used for this code, 0 for no network, 1 for a login error
                                    // and 2 for a profile error.
                                    SplashNavigation navigation = new SplashNavigation(baseNavigationActivity, (byte) 3);
                                    splashActivity.getViewModel().pendingAction = navigation;
                                    return unit;
                                }
                                baseNavigationActivity.startActivity(new Intent(baseNavigationActivity, UnauthorizedTvPlanActivity.class));
                                // Finishes the current activity right after starting the new one,
                                // which takes it off the back stack.
                                baseNavigationActivity.finish();
                            }
                            return unit;
                        default:
                            // Any other code is ignored on an ErrorActivity, deferred with the
                            // code as a pending action on splash, and otherwise shown through
                            // showApiError(code).
                            if (!(baseNavigationActivity instanceof ErrorActivity)) {
                                if (baseNavigationActivity instanceof SplashActivity) {
                                    SplashActivity splashActivity = (SplashActivity) baseNavigationActivity;
                                    ActivityActionLambda action = new ActivityActionLambda(baseNavigationActivity, code, (byte) 7);
                                    splashActivity.getViewModel().pendingAction = action;
                                    return unit;
                                }
                                baseNavigationActivity.showApiError(code);
                            }
                            return unit;
                    }
                    // Only the no-network codes get here
                    if (baseNavigationActivity instanceof SplashActivity) {
                        SplashActivity splashActivity = (SplashActivity) baseNavigationActivity;
                        SplashNavigation navigation = new SplashNavigation(baseNavigationActivity, (byte) 0);
                        splashActivity.getViewModel().pendingAction = navigation;
                    } else if (!(baseNavigationActivity instanceof NoNetworkErrorActivity)) {
                        // Starts the no-network screen through subscriptionLauncher, so its result
                        // goes to the callback registered with that launcher. It is skipped when
                        // that screen is already showing.
                        baseNavigationActivity.subscriptionLauncher.launch(new Intent(baseNavigationActivity, NoNetworkErrorActivity.class), null);
                    }
                } else if (appEvent instanceof AppEvent.LoginError) {
                    // As with the API codes, the splash screen defers navigation instead of going
                    // to login at once.
                    if (baseNavigationActivity instanceof SplashActivity) {
                        SplashActivity splashActivity = (SplashActivity) baseNavigationActivity;
                        SplashNavigation navigation = new SplashNavigation(baseNavigationActivity, (byte) 1);
                        splashActivity.getViewModel().pendingAction = navigation;
                    } else {
                        baseNavigationActivity.goToLogin(baseNavigationActivity);
                    }
                } else if (appEvent instanceof AppEvent.ProfileError) {
                    if (baseNavigationActivity instanceof SplashActivity) {
                        SplashActivity splashActivity = (SplashActivity) baseNavigationActivity;
                        SplashNavigation navigation = new SplashNavigation(baseNavigationActivity, (byte) 2);
                        splashActivity.getViewModel().pendingAction = navigation;
                    } else {
                        // Away from splash, profile errors are handled by the activity itself.
                        baseNavigationActivity.handleProfileError();
                    }
                }
                return unit;
            }
            case 5: {
                BaseNavigationActivity baseScreenActivity = (BaseNavigationActivity) payload;
                SearchEvent programNavigationEvent = (SearchEvent) this.state;
                ResultKt.throwOnFailure(result);
                // Maps each SearchEvent type to a navigation. ClearSelectedItem is consumed with
                // no action, and a type not handled below reaches CoroutineErrors.unreachable and
                // returns null.
                if (programNavigationEvent instanceof SearchEvent.OpenMultiProgram) {
                    // The multi-program screen gets the event's args unchanged under
                    // EXTRA_NAV_ARGS.
                    baseScreenActivity.startActivity(new Intent(baseScreenActivity, MultiProgramActivity.class).putExtra("EXTRA_NAV_ARGS", ((SearchEvent.OpenMultiProgram) programNavigationEvent).getArgs()));
                } else if (programNavigationEvent instanceof SearchEvent.OpenSingleProgram) {
                    SearchEvent.OpenSingleProgram openSingleProgram = (SearchEvent.OpenSingleProgram) programNavigationEvent;
                    String programId = openSingleProgram.getId();
                    // Ordinal 0 opens a programme's page, 1 a replay, 2 a VOD content; any other
                    // ordinal is unreachable.
                    int ordinal = openSingleProgram.getKind().ordinal();
                    android.os.Parcelable programTarget;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                CoroutineErrors.unreachable();
                                return null;
                            }
                            // Example: ordinal 2 with id "a1" builds ChannelNavArgs("a1", null,
                            // null, false, null). getId() gives the same value as programId.
                            programTarget = new ChannelNavArgs(openSingleProgram.getId(), null, null, false, null);
                        } else {
                            // Ordinal 1 builds ReplayNavArgs with the id and false; ordinal 0
                            // below builds PageNavArgs from the id alone.
                            programTarget = new ReplayNavArgs(programId, false);
                        }
                    } else {
                        programTarget = new PageNavArgs(programId);
                    }
                    // The three parcelable kinds share one intent builder, which gets both flags
                    // as false.
                    baseScreenActivity.startActivity(AppUtilsBridge.buildSingleProgramIntent(baseScreenActivity, programTarget, false, false));
                } else if (programNavigationEvent instanceof PlayLiveTv) {
                    PlayLiveTv playRequestResult = (PlayLiveTv) programNavigationEvent;
                    // The source URL is cast to CastTarget and the channel number is boxed into an
                    // Integer; the trailing arguments are fixed values passed through to
                    // launchPlayerOrSubscribe.
                    BaseNavigationActivity.launchPlayerOrSubscribe(baseScreenActivity, (CastTarget) playRequestResult.getSourceUrl(), playRequestResult.getChannelId(), Integer.valueOf(playRequestResult.getChannelNumber()), playRequestResult.getAccess(), false, false, 0L, 112);
                } else if (programNavigationEvent instanceof NoPlayAction) {
                    // When the event says nothing can be played, an error toast (flag true) is
                    // shown from a string resource.
                    ToastHelpers.makeToastFromResource(baseScreenActivity, R.string.error_cannot_navigate, true);
                } else if (!(programNavigationEvent instanceof SearchEvent.ClearSelectedItem)) {
                    if (!(programNavigationEvent instanceof OpenSubscription)) {
                        CoroutineErrors.unreachable();
                        return null;
                    }
                    // Only the offer is forwarded to the in-app purchase flow; the other three
                    // arguments are null.
                    baseScreenActivity.launchInAppPurchase(((OpenSubscription) programNavigationEvent).getOffer(), null, null, null);
                }
                return unit;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                ((BaseCodeChecker) this.state).scheduleRefresh((Date) payload);
                return unit;
            case 4: {
                ProgramNavigationActivity programNavigationActivity = (ProgramNavigationActivity) payload;
                // The player opens through the launcher of the replay player (launchReplay's).
                ActivityResultLauncher actionHandler = programNavigationActivity.replayLauncher;
                ResultKt.throwOnFailure(result);
                // The view model's event (BaseProgramViewModel.events) as the flow hands it on.
                UiEvent programUiEvent = (UiEvent) this.state;
                // A null event leaves the screen unchanged and returns Unit.
                if (programUiEvent != null) {
                    if (programUiEvent instanceof PlayLive) {
                        PlayLive playLive = (PlayLive) programUiEvent;
                        // Live playback starts at time 0; timeshift below passes its own startTime
                        // and a different final argument to the same launchPlayer.
                        BaseNavigationActivity.launchPlayer(programNavigationActivity, playLive.sourceUrl, playLive.channelId, new Integer(playLive.channelNumber), playLive.channelAccess, false, false, 0L, 112);
                    } else if (programUiEvent instanceof PlayTimeshift) {
                        PlayTimeshift playTimeshift = (PlayTimeshift) programUiEvent;
                        BaseNavigationActivity.launchPlayer(programNavigationActivity, playTimeshift.target, playTimeshift.channelId, new Integer(playTimeshift.channelNumber), playTimeshift.channelAccess, false, false, playTimeshift.startTime, 48);
                    } else if (programUiEvent instanceof PlayReplay) {
                        // Replays go through launchReplay with the event's programInfo.
                        programNavigationActivity.launchReplay(((PlayReplay) programUiEvent).programInfo);
                    } else if (programUiEvent instanceof PlayRecording) {
                        RecordItem recording = ((PlayRecording) programUiEvent).recording;
                        ChromecastManager chromecastManager = ChromecastManager.INSTANCE;
                        // With a cast session connected, the recording is cast and nothing opens
                        // locally. Otherwise the player intent goes through the replay launcher
                        // and pendingResume becomes true; the flag is set only on that local path.
                        if (ChromecastManager.isConnected()) {
                            programNavigationActivity.playbackLauncher.castLiveChannel(new LiveCastItem(recording), null, null, null);
                        } else {
                            // needsParentalCode() is called twice and fills both flag arguments of
                            // createPlayerIntent.
                            actionHandler.launch(PlayerActionsHelper.createPlayerIntent(programNavigationActivity, new LiveCastItem(recording), null, programNavigationActivity.needsParentalCode(), programNavigationActivity.needsParentalCode()), null);
                            programNavigationActivity.pendingResume = true;
                        }
                    } else if (programUiEvent instanceof PlayVod) {
                        PlayVod playVod = (PlayVod) programUiEvent;
                        Stream stream = playVod.stream;
                        PlaybackInfo playbackInfo = playVod.playbackInfo;
                        String vodId = stream.vodId;
                        // A stream with no vodId drops the event: nothing is cast or launched.
                        if (vodId != null) {
                            ChromecastManager chromecastManager = ChromecastManager.INSTANCE;
                            if (ChromecastManager.isConnected()) {
                                programNavigationActivity.playbackLauncher.castVodItem(new VodPlaybackPlayerData(vodId, stream), null, null, null);
                            } else {
                                // The VOD case differs from the recording case only in passing the
                                // event's playbackInfo in place of null.
                                actionHandler.launch(PlayerActionsHelper.createPlayerIntent(programNavigationActivity, new VodPlaybackPlayerData(vodId, stream), playbackInfo, programNavigationActivity.needsParentalCode(), programNavigationActivity.needsParentalCode()), null);
                                programNavigationActivity.pendingResume = true;
                            }
                        }
                    } else if (programUiEvent instanceof UiEvent.PlaySvod) {
                        UiEvent.PlaySvod playCatchup = (UiEvent.PlaySvod) programUiEvent;
                        Stream stream2 = playCatchup.stream;
                        PlaybackInfo playbackInfo2 = playCatchup.playbackInfo;
                        String catchupId = stream2.catchupId;
                        // Same pattern keyed on catchupId: a null id does nothing, a connected
                        // session casts, and otherwise the player is launched and pendingResume is
                        // set.
                        if (catchupId != null) {
                            ChromecastManager chromecastManager = ChromecastManager.INSTANCE;
                            if (ChromecastManager.isConnected()) {
                                programNavigationActivity.playbackLauncher.castCatchupItem(new SvodPlaybackPlayerData(catchupId, stream2), null, null, null);
                            } else {
                                actionHandler.launch(PlayerActionsHelper.createPlayerIntent(programNavigationActivity, new SvodPlaybackPlayerData(catchupId, stream2), playbackInfo2, programNavigationActivity.needsParentalCode(), programNavigationActivity.needsParentalCode()), null);
                                programNavigationActivity.pendingResume = true;
                            }
                        }
                    } else if (programUiEvent instanceof UiEvent.PlayTrailer) {
                        UiEvent.PlayTrailer playTrailer = (UiEvent.PlayTrailer) programUiEvent;
                        // Trailers always open locally with plain startActivity, never cast and
                        // never through the launcher, and pendingResume stays unchanged.
                        programNavigationActivity.startActivity(PlayerActionsHelper.createPlayerIntent(programNavigationActivity,
                                new TrailerCastItem(playTrailer.trailerId, playTrailer.title, null, playTrailer.subTitle, playTrailer.description, null, null, null, null,
                                        playTrailer.parentalRating, null, null, PlaybackPlayerType.TRAILER),
                                null, programNavigationActivity.needsParentalCode(), programNavigationActivity.needsParentalCode()));
                    } else if (programUiEvent instanceof ScheduleRecording) {
                        LiveOrComingProgram liveOrComingProgram = ((ScheduleRecording) programUiEvent).program;
                        // The program to record goes as an extra to the scheduling screen.
                        Intent intent2 = new Intent(programNavigationActivity, ScheduleRecordingActivity.class)
                                .putExtra("extra_key_live_or_coming_program", liveOrComingProgram);
                        programNavigationActivity.startActivity(intent2);
                    } else if (programUiEvent instanceof UiEvent.OpenDeepLink) {
                        try {
                            // startActivity throws when no activity matches the deep link intent;
                            // the exception is caught and shown as an error toast instead of
                            // crashing.
                            programNavigationActivity.startActivity(((UiEvent.OpenDeepLink) programUiEvent).intent);
                        } catch (Exception e) {
                            ToastHelpers.makeToastFromResource(programNavigationActivity, R.string.error_cannot_navigate, true);
                        }
                    } else if (programUiEvent instanceof SubscribeLiveChannel) {
                        SubscribeLiveChannel subscribeLiveChannel = (SubscribeLiveChannel) programUiEvent;
                        CastTarget target = subscribeLiveChannel.target;
                        String channelId = subscribeLiveChannel.channelId;
                        Integer channelNumber = new Integer(subscribeLiveChannel.channelNumber);
                        boolean showOffers = subscribeLiveChannel.showOffers;
                        int defaultCode = BaseNavigationActivity.DEFAULT_CODE;
                        // Opens the offer dialog for LIVE content with the channel id, number and
                        // target, and forwards the showOffers flag; the final number is passed
                        // through unchanged.
                        BaseNavigationActivity.showOfferDialog(programNavigationActivity, channelId, channelNumber, target, null, null, null, ChannelSubscriptionActivity.SubscriptionContent.LIVE, false, false, showOffers, 6648);
                    } else if (programUiEvent instanceof SubscribeInAppPurchase) {
                        ArrayList arrayList = ((SubscribeInAppPurchase) programUiEvent).offers;
                        Intent intent3 = new Intent(programNavigationActivity, InAppPurchaseActivity.class);
                        // Copies the offers into a new ArrayList for the extra, with the consents
                        // flag false and a null payload.
                        intent3.putParcelableArrayListExtra("OFFERS_CODE_KEY", new ArrayList<>(arrayList));
                        intent3.putExtra("FROM_CONSENTS_CODE_KEY", false);
                        intent3.putExtra("PAYLOAD_CODE_KEY", (Parcelable) null);
                        programNavigationActivity.startActivity(intent3);
                    } else if (programUiEvent instanceof SubscribeReplay) {
                        ProgramInfo programInfo = ((SubscribeReplay) programUiEvent).programInfo;
                        // Replay subscriptions carry the programInfo and its channel id but no
                        // channel number or target.
                        BaseNavigationActivity.showOfferDialog(programNavigationActivity, programInfo.channelId, null, null, programInfo, null, null, ChannelSubscriptionActivity.SubscriptionContent.REPLAY, false, false, false, 32246);
                    } else if (programUiEvent.equals(ScreenEvent.NAVIGATE)) {
                        programNavigationActivity.handleNavigation();
                    } else if (programUiEvent.equals(ScreenEvent.RECORD_DELETED)) {
                        // Sets RESULT_OK (-1) with RECORD_DELETED_ID_KEY set to true before the
                        // back press, so the result is already in place when the screen finishes.
                        programNavigationActivity.setResult(-1, new Intent().putExtra("RECORD_DELETED_ID_KEY", true));
                        programNavigationActivity.getOnBackPressedDispatcher().onBackPressed();
                    } else if (programUiEvent instanceof RemovedFromResumable) {
                        ToastHelpers.makeToastFromResource(programNavigationActivity, R.string.details_remove_from_Resumable_success, false);
                        // After the success toast, the screen closes through the back dispatcher.
                        programNavigationActivity.getOnBackPressedDispatcher().onBackPressed();
                    } else if (programUiEvent instanceof UiEvent.ShowMessage) {
                        // Messages and API errors both resolve their text against the activity;
                        // they differ only in the final flag, false here and true for
                        // ShowApiError.
                        UiHelpers.makeCustomToast(programNavigationActivity, ((UiEvent.ShowMessage) programUiEvent).message.resolve(programNavigationActivity), false);
                    } else if (programUiEvent instanceof UiEvent.ShowApiError) {
                        UiHelpers.makeCustomToast(programNavigationActivity, ((UiEvent.ShowApiError) programUiEvent).message.resolve(programNavigationActivity), true);
                    } else if (programUiEvent instanceof UiEvent.ShowUnavailable) {
                        Pair[] pairs = new Pair[3];
                        UiEvent.ShowUnavailable showErrorDialog = (UiEvent.ShowUnavailable) programUiEvent;
                        // The dialog takes the event's title and message, with a close button
                        // label from resources.
                        DialogArguments dialogType = new DialogArguments(showErrorDialog.title, showErrorDialog.message,
                                new ResourceText(R.string.details_error_dialog_close_button), null);
                        GenericDialogFragment dialogFragment = new GenericDialogFragment();
                        pairs[0] = new Pair("key_arg_dialog_type", dialogType);
                        pairs[1] = new Pair("key_arg_request_key", null);
                        pairs[2] = new Pair("key_arg_payload", dialogType.payload);
                        // The fragment reads its arguments from a bundle under three keys: the
                        // dialog arguments, a null request key and the arguments' payload.
                        dialogFragment.setArguments(BundleKt.bundleOf(pairs));
                        // Shown with a null tag on the activity's fragment manager.
                        dialogFragment.show(programNavigationActivity.getSupportFragmentManager(), null);
                    } else {
                        // ReportError is the last expected event type. Any other type reaches the
                        // unreachable path.
                        if (!(programUiEvent instanceof UiEvent.ReportError)) {
                            CoroutineErrors.unreachable();
                            return null;
                        }
                        UiEvent.ReportError logUiError = (UiEvent.ReportError) programUiEvent;
                        // The resolved message is logged at error level under the event's own tag,
                        // with no UI change.
                        Log.e(logUiError.tag, "UiProgramEventHandler: " + logUiError.message.resolve(programNavigationActivity));
                    }
                }
                return unit;
            }
            case 9:
                ResultKt.throwOnFailure(result);
                ((ChromecastPresenter) this.state).getUiEvents().onLiveParentalCodeRequired((LiveCastItem) payload);
                return unit;
            case 10:
                ResultKt.throwOnFailure(result);
                ((ChromecastPresenter) this.state).getUiEvents().onSvodParentalCodeRequired((SvodPlaybackPlayerData) payload);
                return unit;
            case 11:
                ResultKt.throwOnFailure(result);
                ((ChromecastPresenter) this.state).getUiEvents().onVodParentalCodeRequired((VodPlaybackPlayerData) payload);
                return unit;
            case 12:
                ResultKt.throwOnFailure(result);
                ((ChromecastPresenter) this.state).getUiEvents().onMediaParentalCodeRequired((CastMediaItem) payload);
                return unit;
            case 16:
                ResultKt.throwOnFailure(result);
                ((DeviceTypeHelper2) payload).getDeviceTypeStore().persistDeviceType((DisplayType) this.state);
                return unit;
            case 18: {
                ErrorActivity errorActivity = (ErrorActivity) payload;
                OptionalHolder optionalHolder2 = (OptionalHolder) this.state;
                ResultKt.throwOnFailure(result);
                // An empty holder does nothing. Each action is a singleton compared with equals,
                // and an action that matches none of them is ignored.
                LoginErrorEvent errorAction = (LoginErrorEvent) optionalHolder2.getValue();
                if (errorAction != null) {
                    if (errorAction.equals(CancelLoginEvent.INSTANCE)) {
                        errorActivity.finish();
                    } else if (errorAction.equals(ChangeAccountEvent.INSTANCE)) {
                        // Changing account reports through EventLogger before going to login;
                        // retrying login goes to login with no report.
                        EventLogger.report();
                        errorActivity.goToLogin(errorActivity);
                    } else if (errorAction.equals(OpenWifiSettingsEvent.INSTANCE)) {
                        // Opens the system Wi-Fi settings screen through its intent action string.
                        errorActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    } else if (errorAction.equals(RestartAppEvent.INSTANCE)) {
                        // Guarded so a second request while finishing does not call finishAffinity
                        // again.
                        if (!errorActivity.isFinishing()) {
                            errorActivity.finishAffinity();
                        }
                    } else if (errorAction.equals(RetryLoginEvent.INSTANCE)) {
                        errorActivity.goToLogin(errorActivity);
                    } else if (errorAction.equals(ShowErrorDetailsEvent.INSTANCE)) {
                        // Posts the activity's own ApiException and error to its view model so the
                        // details can be shown.
                        errorActivity.getViewModel().postError(errorActivity, errorActivity.getApiException(), errorActivity.getOqeeError());
                    }
                }
                return unit;
            }
            case 21: {
                List filters = (List) this.state;
                ResultKt.throwOnFailure(result);
                HomeChannelsViewModel homeChannelsViewModel = (HomeChannelsViewModel) payload;
                // Filters the list with the selector-21 lambda, then maps with the selector-22
                // lambda; mapNotNull drops elements that map to null. The result becomes the
                // channel list.
                Sequence filtered = SequencesKt.filter(CollectionsKt.asSequence(filters), (kotlin.jvm.functions.Function1) new DispatchLambda((byte) 21));
                List list2 = SequencesKt.toList(SequencesKt.mapNotNull(filtered, new DispatchLambda((byte) 22)));
                homeChannelsViewModel.setChannels(list2);
                ChannelCategoryFilter channelFilter = homeChannelsViewModel.getChannelFilter();
                ChannelCategoryFilter channelFilter2 = null;
                // Keeps the current filter only if an item with the same id is still in the new
                // list. Example: current id "x" with new ids ["a", "x"] keeps it, while ["a"], an
                // empty list or no current filter gives null.
                if (channelFilter != null && !list2.isEmpty()) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual(((ChannelCategoryFilter) it2.next()).id, channelFilter.id)) {
                            channelFilter2 = channelFilter;
                            break;
                        }
                    }
                }
                // Both setters run before buildUiState is called below.
                homeChannelsViewModel.setChannelFilter(channelFilter2);
                MutableStateFlow uiStateFlow = homeChannelsViewModel.getUiStateFlow();
                Object value;
                // Compare-and-set loop: reads the current value and retries if another writer
                // changed the flow before the rebuilt state could be stored. buildUiState is
                // called again on every attempt.
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.compareAndSet(value, homeChannelsViewModel.buildUiState()));
                return unit;
            }
            case 22:
                ResultKt.throwOnFailure(result);
                ((Function1) this.state).invoke(((VodContentData) ((LoadedState) ((UiStateBase) payload)).data).content);
                return unit;
            case 23: {
                Activity inAppPurchaseActivity = (InAppPurchaseActivity) payload;
                OptionalHolder optionalHolder3 = (OptionalHolder) this.state;
                ResultKt.throwOnFailure(result);
                // An empty holder does nothing.
                PurchaseState purchaseState = (PurchaseState) optionalHolder3.getValue();
                if (purchaseState instanceof PurchaseFailure) {
                    ToastHelpers.makeToastFromMessage(inAppPurchaseActivity, ((PurchaseFailure) purchaseState).message);
                    // A failure shows its message, sets RESULT_CANCELED (0) and finishes; a
                    // success sets RESULT_OK (-1) with the original intent and finishes.
                    inAppPurchaseActivity.setResult(0);
                    inAppPurchaseActivity.finish();
                } else if (Intrinsics.areEqual(purchaseState, PurchaseSuccess.INSTANCE)) {
                    inAppPurchaseActivity.setResult(-1, inAppPurchaseActivity.getIntent());
                    inAppPurchaseActivity.finish();
                } else if (purchaseState != null) {
                    // Any other non-null state reaches CoroutineErrors.unreachable, which returns
                    // null here instead of Unit.
                    CoroutineErrors.unreachable();
                    return null;
                }
                return unit;
            }
            case 26:
                ResultKt.throwOnFailure(result);
                // Returns the EPG service's message for the captured channel number; invoke passes
                // it through unchanged.
                return ((ChannelEpgService) this.state).getNumberChannelMessage((Integer) payload);
            default:
                ResultKt.throwOnFailure(result);
                ((LivePlayerPresenter) this.state).getView().showEpgRecord((ProgramData) payload);
                return unit;
        }
    }
}
