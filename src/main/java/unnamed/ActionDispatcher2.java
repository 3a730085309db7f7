package unnamed;

import net.soldenia.android.ui.settings.profile.ProfileItem;
import android.content.Intent;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import com.google.android.material.internal.CheckableImageButton;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.soldenia.android.ui.login.LoginActivity;
import net.soldenia.android.ui.login.LoginWebViewActivity;
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity;
import net.soldenia.android.ui.settings.menu.SettingsMenuActivity;
import net.soldenia.android.ui.settings.profile.ProfilesActivity;
import net.soldenia.android.ui.settings.subscriptions.SettingsSubscriptionsActivity;
import net.soldenia.core.repository.model.Appearance;
import net.soldenia.core.repository.model.AudioLanguage;
import net.soldenia.core.repository.model.Profile;
import net.soldenia.core.repository.model.SubtitleLanguage;
import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import androidx.lifecycle.ViewModelKt;
import androidx.activity.result.ActivityResult;
import kotlin.text.StringsKt;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Many callback interfaces share this class. kind picks the branch a shared method runs, and
 * target must have the type that branch casts to, or a ClassCastException follows.
 */
public final class ActionDispatcher2 implements PlayerWrapperFactory, FragmentResultListener, ActivityResultCallback<ActivityResult>, DecoderScorer, IndexedFunction, DrmProvider, Refreshable, TimeRangeListener, CaptionSampleConsumer, SuccessCallback {
    public final byte kind;
    public final Object target;

    public ActionDispatcher2(HostActivity target, ScreenConfig config) {
        // This constructor always uses kind 22.
        this.kind = 22;
        this.target = target;
    }

    public ActionDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object bindValue(int index, Object value) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            // Kind 1 reads from PagedContent, and any other kind treats target as ListContent. In
            // both cases value must be an Integer.
            case 1:
                return ((PagedContent) obj).itemAt(index).withValue((Integer) value);
            default:
                return ((ListContent) obj).itemAt(index).withValue((Integer) value);
        }
    }

    // Scores a codec 1 when it handles the target format, 0 otherwise
    @Override
    public int matchesEntry(Object arg) {
        TrackFormat format = (TrackFormat) this.target;
        CodecDescriptor codec = (CodecDescriptor) arg;
        String mimeType = codec.mimeType;
        // A codec passes if its mime type equals the format's sample type or its alternative type.
        // Any other codec scores 0 before support is checked.
        if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(CodecLookup.alternativeMimeType(format))) {
            return 0;
        }
        if (codec.supportsFormat(format, false)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void dispatchEvents(long positionUs, ByteSink output) {
        // The outputs field of target must hold a SampleSink array.
        CollectionUtils.consume(positionUs, output, (SampleSink[]) ((MultiRoleHolder) this.target).outputs);
    }

    @Override
    public void onSuccess(Object obj) {
        ((SuccessHandler) this.target).invoke(obj);
    }

    @Override
    public void execute() {
        IconToggleDelegate delegate = (IconToggleDelegate) this.target;
        CheckableImageButton checkableImageButton = delegate.iconButton;
        IconAccessibility.refreshDescription(checkableImageButton, delegate.layout, checkableImageButton.getContentDescription());
    }

    @Override
    public void onTimeRange(long offset, long length, long v) {
        DownloadProgressListener listener = ((DownloadTask) this.target).progressListener;
        // Without a listener nothing is computed or reported.
        if (listener == null) {
            return;
        }
        // -1 means the percentage is unknown. It is kept when offset is -1 or 0, which also avoids
        // dividing by zero. For example, offset 200 and length 50 give 25.0.
        float f = -1.0f;
        if (offset != -1 && offset != 0) {
            f = (length * 100.0f) / ((float) offset);
        }
        listener.onProgress(offset, length, f);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 12: {
                EntryMapper entryMapper = (EntryMapper) obj;
                // A result without a channel returns without calling the mapper.
                String channel = result.getString("CHANNEL_REQUEST_KEY");
                if (channel == null) {
                    return;
                }
                entryMapper.invoke(channel);
                return;
            }
            case 13:
                ((PlayerMenuCallback) obj).invoke(result.getBoolean("FAVORITE_CHANNELS_MODE_KEY"));
                return;
            case 14: {
                PlayerMenuCallback callback = (PlayerMenuCallback) obj;
                // A result without a channel returns without calling back.
                String channel = result.getString("CHANNEL_REQUEST_KEY");
                if (channel == null) {
                    return;
                }
                callback.invoke(channel);
                return;
            }
            case 19: {
                SwitchLambda switchLambda = (SwitchLambda) obj;
                // Flags that are absent read as false.
                boolean canceled = result.getBoolean("BUNDLE_KEY_CANCELED");
                boolean deleted = result.getBoolean("BUNDLE_KEY_DELETED");
                switchLambda.invoke(canceled, deleted);
                return;
            }
            case 20: {
                DeleteResultHandler handler = (DeleteResultHandler) obj;
                boolean canceled = result.getBoolean("BUNDLE_KEY_CANCELED");
                boolean deleted = result.getBoolean("BUNDLE_KEY_DELETED");
                handler.invoke(canceled, deleted);
                return;
            }
            case 21: {
                RecordingsDeleteActivity activity = (RecordingsDeleteActivity) obj;
                // Deletion starts only on explicit confirmation, and an absent key counts as
                // declined.
                if (!result.getBoolean("key_result_arg_confirmation", false)) {
                    return;
                }
                RecordingsDeleteViewModel viewModel = (RecordingsDeleteViewModel) activity.getViewModel().getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingsDeleteJob(viewModel, false, null));
                return;
            }
            default: {
                SettingsDebugActivity activity = (SettingsDebugActivity) obj;
                // Proceeds only on explicit confirmation, and an absent key counts as declined.
                if (!result.getBoolean("key_result_arg_confirmation", false)) {
                    return;
                }
                // The URL must be present and not blank. A blank value becomes null and returns
                // before anything is launched.
                String string = result.getString("key_arg_current_url");
                SettingsDebugPresenter presenter = activity.getStateHolder();
                if (string == null) {
                    return;
                }
                if (StringsKt.isBlank(string)) {
                    string = null;
                }
                if (string == null) {
                    return;
                }
                BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask2(presenter, string, null, (byte) 22));
                return;
            }
        }
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        byte b = this.kind;
        // Stays null and is used as the redirect when the result carries no intent.
        String str = null;
        Object target = this.target;
        switch (b) {
            case 4: {
                LoginActivity activity = (LoginActivity) target;
                ActivityResult result = (ActivityResult) obj;
                // Only result code 4 starts login, and the redirect URL may be null when there is
                // no data.
                if (result.getResultCode() == 4) {
                    Intent data = result.getData();
                    String redirectUrl = data != null ? data.getStringExtra("REDIRECT_URL_KEY") : str;
                    activity.startActivity(activity.createLoginIntent(LoginType.FREEBOX, redirectUrl));
                }
                return;
            }
            case 5: {
                LoginWebViewActivity activity = (LoginWebViewActivity) target;
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                // Code 2 launches the redirect job on the IO dispatcher, 3 finishes, 4 forwards
                // the code and data to the caller and finishes, and 5 goes to error handling.
                // Other codes are ignored.
                if (resultCode != 2) {
                    if (resultCode != 3) {
                        if (resultCode != 4) {
                            if (resultCode == 5) {
                                ActivityErrors.handle(activity);
                            }
                        } else {
                            activity.setResult(4, result.getData());
                            activity.finish();
                        }
                    } else {
                        activity.finish();
                    }
                } else {
                    LoginWebViewViewModel loginWebViewViewModel = (LoginWebViewViewModel) activity.viewModel$delegate.getValue();
                    LoginType loginType = (LoginType) loginWebViewViewModel.getLoginTypeStore().get("LOGIN_TYPE_KEY");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loginWebViewViewModel), loginWebViewViewModel.getIoDispatcher(), CoroutineStart.DEFAULT, new LoginRedirectJob(loginType, loginWebViewViewModel, null));
                }
                return;
            }
            case 8: {
                ParentalCodeActivity activity = (ParentalCodeActivity) target;
                ActivityResult result = (ActivityResult) obj;
                // Finishes with result 2 only when the component is validated and the child
                // returned 2.
                if (activity.requireComponent().isValidated() && result.getResultCode() == 2) {
                    activity.setResult(2);
                    activity.finish();
                }
                return;
            }
            case 15: {
                BaseActivity activity = (ProfilesActivity) target;
                ActivityResult result = (ActivityResult) obj;
                // Result 5 closes this activity as well.
                if (result.getResultCode() == 5) {
                    activity.finish();
                }
                return;
            }
            case 18: {
                LoginParams activity = (LoginParams) target;
                ActivityResult result = (ActivityResult) obj;
                // Any code other than RESULT_OK (-1) finishes the activity. RESULT_OK runs the
                // purchase code job.
                if (result.getResultCode() != -1) {
                    activity.finish();
                } else {
                    PurchaseCodeViewModel viewModel = activity.purchaseViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseCodeJob(viewModel, null, (byte) 1));
                }
                return;
            }
            case 24: {
                SelectStartProfileActivity activity = (SelectStartProfileActivity) target;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Parcelable parcelable;
                        // The typed getParcelableExtra exists from API 33. Older releases use the
                        // untyped call, and an extra of another type becomes null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            parcelable = (Parcelable) data.getParcelableExtra("CURRENT_PROFILE_KEY", ProfileItem.class);
                        } else {
                            Parcelable parcelableExtra = data.getParcelableExtra("CURRENT_PROFILE_KEY");
                            parcelable = (ProfileItem) (!(parcelableExtra instanceof ProfileItem) ? null : parcelableExtra);
                        }
                        ProfileItem profileEvent = (ProfileItem) parcelable;
                        if (profileEvent != null) {
                            SelectStartProfileViewModel viewModel = activity.viewModel();
                            // With no picked profiles yet, the event goes to a coroutine.
                            // Otherwise a profile is appended to a fresh list that replaces the
                            // saved one, and profiles are reloaded.
                            if (viewModel.getPickedProfiles().isEmpty()) {
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiActionCoroutine(viewModel, profileEvent, null, (byte) 12));
                            } else {
                                List pickedProfiles = viewModel.getPickedProfiles();
                                // The copy keeps the list returned by getPickedProfiles from being
                                // changed in place.
                                ArrayList arrayList = new ArrayList<>(pickedProfiles);
                                // The new profile gets automatic audio, no subtitles and automatic
                                // appearance.
                                arrayList.add(new Profile(profileEvent.id, profileEvent.name, profileEvent.color, profileEvent.shape,
                                        profileEvent.tone, profileEvent.image, profileEvent.gender, profileEvent.ageRange,
                                        AudioLanguage.AUTO, SubtitleLanguage.NONE, Appearance.AUTO));
                                viewModel.getSavedStateHandle().set("EXTRA_PICK_FROM_LIST", arrayList);
                                viewModel.loadProfiles();
                            }
                        }
                    }
                }
                return;
            }
            case 26: {
                SettingsMenuActivity activity = (SettingsMenuActivity) target;
                ActivityResult result = (ActivityResult) obj;
                // Result code 0 (RESULT_CANCELED) shows the consent screen again.
                if (result.getResultCode() == 0) {
                    activity.displayConsent();
                }
                return;
            }
            case 27: {
                SettingsSubscriptionsActivity activity = (SettingsSubscriptionsActivity) target;
                ActivityResult result = (ActivityResult) obj;
                ((SubscriptionsViewModel) activity.viewModelDelegate.getValue()).subscriptionsRefresh.trigger();
                return;
            }
            default: {
                ShowMoreActivity activity = (ShowMoreActivity) target;
                ActivityResult result = (ActivityResult) obj;
                Intent data = result.getData();
                // The grid refreshes only when a record was deleted. A null grid type is logged as
                // an error instead.
                if (data != null && data.hasExtra("RECORD_DELETED_ID_KEY")) {
                    if (((GridState) activity.getGridViewModel().playerState.getValue()).gridType != null) {
                        LivePlayerViewModel gridViewModel = activity.getGridViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(gridViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContinuationTask2(gridViewModel, null, (byte) 7));
                    } else {
                        EventLogger.logError("ShowMoreGridActivity", "refreshGrid(): Unknown grid type", null);
                    }
                }
                return;
            }
        }
    }

    @Override
    public PlayerHandle wrapPlayer(MediaPlayerEngine player) {
        return IExoPlayer.wrap((PlayerHandle) this.target, player);
    }

    @Override
    public DrmBackend createDrm(UUID uuid) {
        SettingsCache settingsCache = (SettingsCache) this.target;
        try {
            PlatformDrm drm = PlatformDrm.create(uuid);
            MediaDrm mediaDrm = drm.mediaDrm;
            drm.setEventListener((DrmEventListener) settingsCache.parser);
            DrmEventListener expirationListener = (DrmEventListener) settingsCache.fallback;
            int sdkInt = BuildInfo.sdkInt;
            // Both listeners need API 23. Below that level an UnsupportedOperationException
            // escapes after the DRM was created.
            if (sdkInt < 23) {
                throw new UnsupportedOperationException();
            }
            // A null handler delivers the callbacks on the calling thread's looper.
            mediaDrm.setOnExpirationUpdateListener(new ExpirationListenerAdapter(drm, expirationListener), null);
            DrmTrackManager drmTrackManager = (DrmTrackManager) settingsCache.keyStatusListener;
            if (sdkInt < 23) {
                throw new UnsupportedOperationException();
            }
            mediaDrm.setOnKeyStatusChangeListener(new KeyStatusListenerAdapter(drm, drmTrackManager), null);
            return drm;
        } catch (UnsupportedDrmException e) {
            return new NoOpDrm();
        }
    }
}
