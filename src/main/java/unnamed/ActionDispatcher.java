package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import net.soldenia.android.ui.main.MainActivity;
import net.soldenia.android.ui.onboarding.newsletter.NewsletterActivity;
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity;
import net.soldenia.android.ui.onboarding.startupmessage.StartupMessageActivity;
import net.soldenia.android.ui.program.single.SingleProgramActivity;
import net.soldenia.android.ui.settings.profile.ProfilesActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.android.ui.splash.SplashActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ProgramData;
import net.soldenia.core.services.player.v2.PlayerPipManager;
import net.soldenia.stats.StatsManager;

/**
 * Runs one of 30 actions on receiver, chosen by $id. Ids 0 to 28 have their own cases, and any
 * other value falls through to the default case.
 */
public final class ActionDispatcher extends xj3 implements ki3 {
    public final byte $id;

    public ActionDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.$id = b;
    }

    @Override
    public final Object invoke() {
        // Each id assumes a fixed receiver type. Building this with the wrong receiver for an id
        // ends in a ClassCastException at the cast.
        switch (this.$id) {
            case 0:
                ((VodPlayerViewModel) this.receiver).playNextContent();
                return oda.a;
            case 1:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                PlayerPipManager pipManager = playerViewModel.pipManager;
                PipEntryResult pipEntryResult;
                // In both branches the result goes to PlayerEventTask, so an event is sent whether
                // entry is allowed or refused. Only the allowed path hides overlays and moves the
                // PiP state to Entering.
                if (pipManager.isPipPermissionAllowed()) {
                    playerViewModel.setOverlaysVisible(false, false);
                    pipManager.setState(PlayerPipManager.State.Entering.INSTANCE);
                    pipEntryResult = PipEntryAllowed.INSTANCE;
                } else {
                    // The refusal text nests the app name inside the permission message.
                    pipEntryResult = new PipEntryRefused(new ResourceText(R.string.player_pip_permission_disabled, new ResourceText(R.string.app_name)));
                }
                yi0.B(upa.a(playerViewModel), null, null, new PlayerEventTask(playerViewModel, pipEntryResult, null, (byte) 0), 3);
                return oda.a;
            case 2:
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.receiver;
                yi0.B(upa.a(playerViewModel2), null, null, new PlayRequestTask(playerViewModel2, null), 3);
                return oda.a;
            case 3:
                PlayerViewModel playerViewModel3 = (PlayerViewModel) this.receiver;
                // Seeks to the position the player reports right now, not to a stored one.
                playerViewModel3.sendCommand(new SeekCommand(((PlayerController) playerViewModel3.playerHost).currentPositionMs()));
                return oda.a;
            case 4:
                LivePlayerController livePlayerController = (LivePlayerController) this.receiver;
                // Cases 4 and 5 differ only in using the program start or end and in the byte
                // given to ProgramTransitionTask (2 or 1). Nothing is scheduled if the pending
                // channel, stream source, program data or time is null.
                Integer num = (Integer) livePlayerController.pendingChannelNumber.getValue();
                if (num != null) {
                    int intValue = num.intValue();
                    StreamSource streamSource = (StreamSource) i71.d1(livePlayerController.epgFlow.flow.current());
                    if (streamSource != null) {
                        ProgramData programData = streamSource.programData;
                        if (programData != null) {
                            Long start = programData.getStart();
                            if (start != null) {
                                // The start is scaled by 1000 before it is handed to the task, so
                                // 90 becomes 90000. The job returned by yi0.B is kept in jobs.
                                livePlayerController.jobs.add(yi0.B(livePlayerController.scope, null, null, new ProgramTransitionTask(livePlayerController, start.longValue() * 1000, intValue, null, (byte) 2), 3));
                            }
                        }
                    }
                }
                return oda.a;
            case 5:
                LivePlayerController livePlayerController2 = (LivePlayerController) this.receiver;
                Integer num2 = (Integer) livePlayerController2.pendingChannelNumber.getValue();
                if (num2 != null) {
                    int intValue2 = num2.intValue();
                    StreamSource streamSource2 = (StreamSource) i71.d1(livePlayerController2.epgFlow.flow.current());
                    if (streamSource2 != null) {
                        ProgramData programData2 = streamSource2.programData;
                        if (programData2 != null) {
                            Long end = programData2.getEnd();
                            if (end != null) {
                                // Same scaling by 1000 as in case 4, applied here to the end time.
                                livePlayerController2.jobs.add(yi0.B(livePlayerController2.scope, null, null, new ProgramTransitionTask(livePlayerController2, end.longValue() * 1000, intValue2, null, (byte) 1), 3));
                            }
                        }
                    }
                }
                return oda.a;
            case 6:
                ((PlayerViewModel) this.receiver).play();
                return oda.a;
            case 7:
                PlayerViewModel playerViewModel5 = (PlayerViewModel) this.receiver;
                yi0.B(upa.a(playerViewModel5), null, null, new StopRequestTask(playerViewModel5, null), 3);
                return oda.a;
            case 8:
                PlayerViewModel playerViewModel6 = (PlayerViewModel) this.receiver;
                yi0.B(upa.a(playerViewModel6), null, null, new PauseRequestTask(playerViewModel6, null), 3);
                return oda.a;
            case 9:
                ProfilesActivity profilesActivity = (ProfilesActivity) this.receiver;
                profilesActivity.startActivity(new Intent(profilesActivity, CreateProfileActivity.class));
                return oda.a;
            case 10:
                PurchaseCodeViewModel purchaseCodeViewModel = (PurchaseCodeViewModel) this.receiver;
                yi0.B(upa.a(purchaseCodeViewModel), null, null, new PurchaseCodeTask(purchaseCodeViewModel, null, (byte) 2), 3);
                return oda.a;
            case 11:
                PurchaseCodeViewModel purchaseCodeViewModel2 = (PurchaseCodeViewModel) this.receiver;
                // The previous value is read only for the compare. The new state is always
                // PurchaseCodeState(true, false, emptyCodes), whatever was there before.
                f89 mutableStateFlow = purchaseCodeViewModel2.state;
                Object currentCodeState;
                // Retries until the compare-and-set wins.
                do {
                    currentCodeState = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(currentCodeState, new PurchaseCodeState(true, false, PurchaseCodeViewModel.emptyCodes)));
                return oda.a;
            case 12:
                RecordDetailsViewModel recordDetailsViewModel = (RecordDetailsViewModel) this.receiver;
                yi0.B(upa.a(recordDetailsViewModel), null, null, new ToggleLikeTask(recordDetailsViewModel, true, null), 3);
                return oda.a;
            case 13:
                RemoteSession remoteSession = (RemoteSession) this.receiver;
                gm1 coroutineScope = remoteSession.coroutineScope;
                if (coroutineScope != null) {
                    // The order matters: the scope goes to ox0.q first, then the session closes,
                    // then the connection. If connectionManager is null, the scope and session are
                    // already closed before the throw.
                    ox0.q(coroutineScope, null);
                    remoteSession.close();
                    ConnectionManager connectionManager = remoteSession.connectionManager;
                    if (connectionManager != null) {
                        ((ConnectionHandle) connectionManager.connection).close();
                        return oda.a;
                    } else {
                        ge4.D("connectionManager");
                        throw null;
                    }
                } else {
                    ge4.D("coroutineScope");
                    throw null;
                }
            case 14:
                ((SingleProgramActivity) this.receiver).handleNavigation();
                return oda.a;
            case 15:
                SplashViewModel splashViewModel = (SplashViewModel) this.receiver;
                f89 mutableStateFlow2 = splashViewModel.mutableState;
                Object splashState;
                // Retries until the compare-and-set wins.
                while (!mutableStateFlow2.k(splashState = mutableStateFlow2.getValue(), SplashState.copyWith((SplashState) splashState, null, 2))) {
                }
                // handleEvent runs only after the copyWith update has been stored.
                splashViewModel.handleEvent(splashViewModel.eventChannel.event);
                return oda.a;
            case 16:
                SplashActivity splashActivity = (SplashActivity) this.receiver;
                splashActivity.consentLauncher.a(new Intent(splashActivity, StartupMessageActivity.class), null);
                return oda.a;
            case 17:
                SplashViewModel splashViewModel2 = (SplashViewModel) this.receiver;
                yi0.B(upa.a(splashViewModel2), null, null, new SplashTask(splashViewModel2, null, (byte) 10), 3);
                return oda.a;
            case 18:
                SplashActivity splashActivity2 = (SplashActivity) this.receiver;
                // Returns false only when the animator duration scale is exactly 0. If the setting
                // is absent it defaults to 1.0, so the result is true.
                return Boolean.valueOf(!(Settings.Global.getFloat(splashActivity2.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f));
            case 19:
                SplashActivity splashActivity3 = (SplashActivity) this.receiver;
                // The launch intent is copied so its action, data and extras reach MainActivity.
                // Only the component is replaced.
                Intent intent = new Intent(splashActivity3.getIntent());
                intent.setComponent(new ComponentName(splashActivity3, MainActivity.class));
                splashActivity3.startActivity(intent);
                // The fade is set right after startActivity, before this activity finishes after
                // its transition.
                splashActivity3.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                splashActivity3.finishAfterTransition();
                return oda.a;
            case 20:
                SplashActivity splashActivity4 = (SplashActivity) this.receiver;
                splashActivity4.pinLauncher.a(new Intent(splashActivity4, NotificationPermissionActivity.class), null);
                return oda.a;
            case 21:
                SplashActivity splashActivity5 = (SplashActivity) this.receiver;
                splashActivity5.onboardingLauncher.a(new Intent(splashActivity5, NewsletterActivity.class), null);
                return oda.a;
            case 22:
                StartupMessageViewModel startupMessageViewModel = (StartupMessageViewModel) this.receiver;
                yi0.B(upa.a(startupMessageViewModel), null, null, new MarkAsReadTask(startupMessageViewModel, null, (byte) 28), 3);
                return oda.a;
            case 23:
                StartupMessageViewModel startupMessageViewModel2 = (StartupMessageViewModel) this.receiver;
                yi0.B(upa.a(startupMessageViewModel2), null, null, new TrackConsentTask(startupMessageViewModel2, null, (byte) 17), 3);
                return oda.a;
            case 24:
                ((StatsManager) this.receiver).startServices();
                return oda.a;
            case 25:
                ((StatsManager) this.receiver).stopServices();
                return oda.a;
            case 26:
                ChannelEpgViewModel channelEpgViewModel = (ChannelEpgViewModel) this.receiver;
                // Unlike most cases, a dispatcher is passed here and the last argument is 2.
                yi0.B(upa.a(channelEpgViewModel), channelEpgViewModel.ioDispatcher, null, new SuggestedRecordsTask(channelEpgViewModel, null), 2);
                return oda.a;
            case 27:
                EpgViewModel epgViewModel = (EpgViewModel) this.receiver;
                yi0.B(upa.a(epgViewModel), epgViewModel.mainDispatcher, null, new PopularRecordsTask(epgViewModel, null), 2);
                return oda.a;
            case 28:
                ((CreateProfileViewModel) this.receiver).goBack();
                return oda.a;
            default:
                ((CreateProfileViewModel) this.receiver).selectDefaultAgeRange();
                return oda.a;
        }
    }
}
