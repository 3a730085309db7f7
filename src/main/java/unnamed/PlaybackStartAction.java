/*
 * Applies a loaded PlaybackInfo to the player activity when invoked as a Kotlin Function0. It
 * first publishes the info and content into the activity's holders and fields, then takes one of
 * three paths. External media is handed to another activity, a connected Chromecast receives the
 * info directly, and otherwise a PlayerDataSource is built from the info and current content. The
 * control view is configured with that source, and playback is then requested through the
 * PlaybackInfoController contract, either directly or after pre-roll ads. Because later steps read
 * activity.programId, activity.recordId and getCurrentContent(), the holder and field updates at
 * the top must happen first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.soldenia.android.databinding.ExoPlayerMenuSeekbarAndControlsBinding;
import net.soldenia.android.ui.cast.CustomCastButton;
import net.soldenia.android.ui.player.PlaybackPlayerActivity;
import net.soldenia.android.ui.player.PlaybackPlayerContract;
import net.soldenia.android.ui.views.ExoPlayerControlView;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.OttStreamPlayerSourceUrl;
import net.soldenia.core.model.PlaybackPlayerType;
import net.soldenia.core.model.PlaybackPlayerTypeKt;
import net.soldenia.core.repository.OqeeMediaDrmCallBack;
import net.soldenia.core.repository.model.AdsInfo;
import net.soldenia.core.repository.model.Format;
import net.soldenia.core.repository.model.PlaybackDrm;
import net.soldenia.core.repository.model.PlaybackInfo;
import net.soldenia.core.repository.model.PlaybackInfoMedia;
import net.soldenia.core.repository.model.PlaybackStreamType;
import net.soldenia.core.repository.model.PlaybackType;
import net.soldenia.core.services.ParentalTokenService;
import net.soldenia.core.services.player.PlayerDataSource;
import net.soldenia.core.services.player.PlayerManager;
import net.soldenia.core.services.player.PreContentType;
import net.soldenia.stats.EventType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Every field is final, so each invoke applies the same info, content and flags to the activity.
 */
public final class PlaybackStartAction implements Function0 {

    public final PlaybackPlayerActivity activity;
    public final PlaybackInfo playbackInfo;
    public final CastItem content;
    public final boolean castEnabled;
    public final boolean live;
    public final String title;

    public PlaybackStartAction(
            PlaybackPlayerActivity activity,
            PlaybackInfo playbackInfo,
            CastItem content,
            boolean castEnabled,
            boolean live,
            String title) {
        this.activity = activity;
        this.playbackInfo = playbackInfo;
        this.content = content;
        this.castEnabled = castEnabled;
        this.live = live;
        this.title = title;
    }
    @Override
    public final Object invoke() {

        PlaybackPlayerActivity activity = this.activity;
        PlaybackInfo playbackInfo = this.playbackInfo;
        CastItem content = this.content;
        boolean castEnabled = this.castEnabled;
        boolean live = this.live;
        String title = this.title;

        Unit INSTANCE = Unit.INSTANCE;


        // The info is stored both on the plain field and in its holder; the holder write is done
        // under the holder's own lock so readers locking the same object see the new value.
        activity.playbackInfo = playbackInfo;
        StateHolder4 playbackInfoHolder = activity.playbackInfoHolder;
        // propertyDelegates index 1 pairs with the playback info holder and index 0 with the
        // content holder; the getClass() calls only make a null holder or property throw before
        // the write.
        xo4 playbackInfoProperty = PlaybackPlayerActivity.propertyDelegates[1];
        playbackInfoHolder.getClass();
        playbackInfoProperty.getClass();
        synchronized(playbackInfoHolder) {
            playbackInfoHolder.second = playbackInfo;
        }




        StateHolder4 contentHolder = activity.contentHolder;
        xo4 contentProperty = PlaybackPlayerActivity.propertyDelegates[0];
        contentHolder.getClass();
        contentProperty.getClass();
        synchronized(contentHolder) {
            contentHolder.second = content;
        }




        activity.castPending = false;


        // The button is looked up by id inside the control view, so when the layout lacks it the
        // result is null and the enabled state is left alone.
        View mediaRouteButton = (CustomCastButton) activity.getBinding().playerControlView.findViewById(R.id.media_route_button);

        if (mediaRouteButton != null) {
            mediaRouteButton.setEnabled(castEnabled);
        }


        // Program id falls back to the content's programId when the info has none and the content
        // is a LiveCastItem; for example info without an id plus live content with programId "p"
        // yields "p".
        String programId = playbackInfo.getProgramId();
        if (programId == null) {


            Object liveContent = content;
            if (!(liveContent instanceof LiveCastItem)||liveContent == null) {
                liveContent = null;
            }
            LiveCastItem liveCastItem = (LiveCastItem) liveContent;
            programId = liveCastItem == null ? null : liveCastItem.programId;
        }
        // The activity fields are only overwritten with non-null ids, so an id from an earlier
        // start survives when the new info has none.
        if (programId != null) {
            activity.programId = programId;
        }

        String recordId = playbackInfo.getRecordId();
        if (recordId != null) {
            activity.recordId = recordId;
        }

        // This path returns before any player callback, data source or play request is set up.
        if (playbackInfo.getType() == PlaybackType.EXTERNAL) {

            // External media is opened by another activity and this player closes.
            String mediaUrl = playbackInfo.getMediaUrl();
            Intent uriToIntent = mediaUrl == null ? null : StringExtensionKt.uriToIntent(mediaUrl);
            activity.startActivity(uriToIntent);
            activity.finish();
            return INSTANCE;
        }

        ChromecastManager chromecastManager = ChromecastManager.instance;
        // With a receiver connected, the info goes to loadPlaybackInfo and local playback set-up
        // is skipped entirely.
        if (ChromecastManager.isConnected()) {
            activity.loadPlaybackInfo(playbackInfo, null, null);
            return INSTANCE;
        }


        CastItem currentContent = activity.getCurrentContent();

        if (currentContent != null) {
            // The control view shows the current content's title, subtitle and image before any
            // media is requested.
            activity.getBinding().playerControlView.updateData(new ProgramInfo(false, null, null, null, currentContent.getTitle(), currentContent.getSubtitle(), currentContent.getImage(), null, DefaultValues.EMPTY, true, 3646), false);
        }


        OqeeMediaDrmCallBack drmCallBack;
        // A DRM callback exists only when the info names a license server; a null media URL
        // becomes an empty string for it.
        String licenseServer = playbackInfo.getLicenseServer();
        if (licenseServer != null) {
            // Live content uses the constructor without the flag; other content also passes
            // whether the current content is a CastMediaItem.
            if (activity.getCurrentContent() instanceof LiveCastItem) {
                String mediaUrl2 = playbackInfo.getMediaUrl();
                if (mediaUrl2 == null) {
                    mediaUrl2 = "";
                }
                PlaybackDrm drm = playbackInfo.getDrm();
                String value = drm == null ? null : drm.getValue();
                activity.getPlaybackInfoController();
                String parentalToken = ParentalTokenService.INSTANCE.getParentalToken();
                Map<String, String> licenseHeaders = playbackInfo.getLicenseHeaders();
                drmCallBack = new OqeeMediaDrmCallBack(mediaUrl2, licenseServer, value, parentalToken, licenseHeaders);
            } else {
                String mediaUrl3 = playbackInfo.getMediaUrl();
                if (mediaUrl3 == null) {
                    mediaUrl3 = "";
                }
                PlaybackDrm drm2 = playbackInfo.getDrm();
                String value2 = drm2 == null ? null : drm2.getValue();
                activity.getPlaybackInfoController();
                String parentalToken2 = ParentalTokenService.INSTANCE.getParentalToken();
                boolean z = activity.getCurrentContent() instanceof CastMediaItem;
                Map<String, String> licenseHeaders2 = playbackInfo.getLicenseHeaders();
                drmCallBack = new OqeeMediaDrmCallBack(mediaUrl3, licenseServer, value2, parentalToken2, z, licenseHeaders2);
            }
        } else {
            drmCallBack = null;
        }

        // The player callback is registered on the shared PlayerManager before any play or
        // pre-content request below is made.
        PlayerManager.INSTANCE.setPlayerManagerCallback(new PlayerCallback(activity));


        String mediaUrl4 = playbackInfo.getMediaUrl();
        PlaybackDrm drm3 = playbackInfo.getDrm();
        String licenseServer2 = playbackInfo.getLicenseServer();

        Map<String, String> mediaHeaders = playbackInfo.getMediaHeaders();
        Map<String, String> licenseHeaders3 = playbackInfo.getLicenseHeaders();

        // Built from the same media URL, DRM, license server and both header maps as the info,
        // without the defaults applied later.
        OttStreamPlayerSourceUrl ottStreamPlayerSourceUrl = new OttStreamPlayerSourceUrl(null, mediaUrl4, drm3, licenseServer2, mediaHeaders, licenseHeaders3, null, null, 192, null);

        CastItem formatContent = activity.getCurrentContent();

        Format format = null;
        if (formatContent != null) {
            PlaybackPlayerType playerType = formatContent.getPlayerType();
            // Format stays null when there is no current content or it has no player type.
            format = playerType != null ? PlaybackPlayerTypeKt.toFormat(playerType) : null;
        }


        Map<String, String> mediaHeaders2 = playbackInfo.getMediaHeaders();
        Map<String, String> subtitles = playbackInfo.getSubtitles();

        // A missing stream type falls back to DASH.
        PlaybackStreamType streamType = playbackInfo.getStreamType();
        if (streamType == null) {
            streamType = PlaybackStreamType.DASH;
        }
        PlaybackStreamType playbackStreamType = streamType;

        AdsInfo adsInfo = playbackInfo.getAdsInfo();
        // No AdsInfo means a null ad payload in the data source.
        String payload = adsInfo == null ? null : adsInfo.getPayload();


        // These activity fields are read after the id updates above, so programId and recordId
        // already hold the values just applied.
        EventType eventType = activity.eventType;
        String programId2 = activity.programId;
        String serviceName = activity.serviceName;
        String recordId2 = activity.recordId;

        CastItem titleContent = activity.getCurrentContent();


        String title2 = titleContent == null ? null : titleContent.getTitle();

        String str = activity.imageUrl;

        CastItem mediaContent = activity.getCurrentContent();


        Object castMediaContent = mediaContent;
        // channelId is filled only for CastMediaItem content; any other content gives null.
        if (!(castMediaContent instanceof CastMediaItem)||castMediaContent == null) {
            castMediaContent = null;
        }
        CastMediaItem castMediaItem = (CastMediaItem) castMediaContent;
        String channelId = castMediaItem == null ? null : castMediaItem.channelId;
        Long mediaDuration = playbackInfo.getMediaDuration();
        // The start position comes from ViewUtils.resumePosition for this info.
        int safePosition = ViewUtils.resumePosition(playbackInfo);

        CastItem providerIdContent = activity.getCurrentContent();
        // Provider id and name are filled only when the current content is a ProviderItem,
        // otherwise both are null.
        ProviderItem providerIdItem = providerIdContent instanceof ProviderItem ? (ProviderItem) providerIdContent : null;
        String providerId = providerIdItem != null ? providerIdItem.getProviderId() : null;

        CastItem providerNameContent = activity.getCurrentContent();
        ProviderItem providerNameItem = providerNameContent instanceof ProviderItem ? (ProviderItem) providerNameContent : null;
        String providerName = providerNameItem != null ? providerNameItem.getProviderName() : null;

        PlayerDataSource.PlaybackDataSource playbackDataSource = new PlayerDataSource.PlaybackDataSource(ottStreamPlayerSourceUrl, drmCallBack, format, subtitles, playbackStreamType, mediaHeaders2, payload, eventType, programId2, serviceName, str, recordId2, title2, channelId, providerId, providerName, mediaDuration, safePosition);
        // Stored on the activity as well as passed to the play request below.
        activity.playbackDataSource = playbackDataSource;


        ExoPlayerControlView exoPlayerControlView = activity.getBinding().playerControlView;
        // showTextInfo follows the live flag and statusText the title, even when the title is
        // null.
        exoPlayerControlView.showTextInfo = live;
        exoPlayerControlView.statusText = title;
        if (title != null) {

            ExoPlayerMenuSeekbarAndControlsBinding exoPlayerMenuSeekbarAndControlsBinding = exoPlayerControlView.seekbarAndControlsBinding;
            // The binding is a Kotlin lateinit; if it is still unset, the intrinsic call throws
            // and the following throw null is never reached.
            if (exoPlayerMenuSeekbarAndControlsBinding != null) {
                exoPlayerMenuSeekbarAndControlsBinding.nextContentButton.setText((CharSequence) title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
                throw null;
            }
        }


        // The next-content handler captures the same activity and info.
        activity.getBinding().playerControlView.setOnNextContent(new SwitchingLambda(activity, playbackInfo, (byte) 17));


        PlaybackInfoController playbackInfoController = activity.getPlaybackInfoController();

        // Direct playback happens when ads were already played in this activity or the info has no
        // AdsInfo at all.
        if (activity.adsPlayed || playbackInfo.getAdsInfo() == null) {

            List<PlaybackInfoMedia> preMedias = playbackInfo.getPreMedias();
            // getClass() makes a null list throw before any play request is sent.
            preMedias.getClass();

            playbackInfoController.contract.onPlayRequest(
                    playbackDataSource,
                    preMedias);

        } else {

            // Pre-roll ads are played first when there are any.
            List<PlaybackInfoMedia> preAds = playbackInfo.getPreAds();
            List<PlaybackInfoMedia> preMedias2 = playbackInfo.getPreMedias();
            preAds.getClass();
            preMedias2.getClass();
            // An AdsInfo with an empty pre-ad list falls back to the direct play request below.
            if (!preAds.isEmpty()) {

                PlaybackPlayerContract playbackPlayerContract = playbackInfoController.contract;


                // collectionSizeOrDefault returns the list size for a collection, so three pre-ads
                // give capacity 3 and three media items in the same order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(preAds, 10));
                Iterator<PlaybackInfoMedia> iterator = preAds.iterator();
                while (iterator.hasNext()) {
                    PlaybackInfoMedia next = iterator.next();
                    arrayList.add(ComposeUtils.toMediaItem(next));
                }

                // The mapped ads are launched as pre-content, with PreAds carrying the data source
                // and pre-medias.
                playbackPlayerContract.launchPreContentPlayback(arrayList, new PreContentType.PreAds(playbackDataSource, preMedias2));
            } else {
                playbackInfoController.contract.onPlayRequest(playbackDataSource, preMedias2);
            }
        }



        // The thumbnails callback is attached only when the info has thumbnails, so the control
        // view gets none otherwise.
        if (playbackInfo.getThumbnails()!= null) {
            activity.getBinding().playerControlView.setThumbnailsCallback(new ThumbnailCallback(activity, (byte) 0));
        }


        // Every path returns Unit, as Function0 requires an Object result.
        return INSTANCE;
    }
}
