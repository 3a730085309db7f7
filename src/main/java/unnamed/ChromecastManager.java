/*
 * Sends the app's cast requests to a cast receiver and tracks the cast session. setContent reports
 * the outgoing replay or record position, resets the shared static state, turns each CastMetadata
 * into a MediaMetadata in pendingMetadata, and calls loadRemoteMedia. loadRemoteMedia builds a
 * DASH MediaInfo with custom data from buildCustomData, optional license-header tracks and ad
 * breaks, then loads it through loadMedia or, for promo requests, directly with queue data.
 * Session callbacks set castSession, and when a session ends they clear source, metadata and
 * loaded. getTracks and updateActiveTracks read and change the receiver's active audio and text
 * tracks. Each receiver access goes through Preconditions.checkMainThread, so those calls must run
 * on the main thread.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.Firebase;
import com.google.firebase.analytics.AnalyticsKt;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.model.PlaybackPlayerType;
import net.soldenia.core.model.Track;
import net.soldenia.core.repository.model.AdsFormat;
import net.soldenia.core.repository.model.Profile;
import net.soldenia.core.services.LoginTypeService;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.player.PlayerManager;
import net.soldenia.core.services.player.googleanalytics.GAVideoSource;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.Pair;

/**
 * Every field is static, so INSTANCE and instance name one shared object whose state is the fields
 * below; INSTANCE is the object registered as session listener in initialize and passed to the
 * presenter.
 */
public final class ChromecastManager implements SessionManagerListener<Session>, CastListener {
    /**
     * Request currently cast. setContent sets it and onSessionEnded clears it, while the load,
     * header-building and stop-reporting methods read it at call time, so replacing it mid-load
     * changes what later steps see.
     */
    public static CastRequest source;
    /**
     * Set by onSessionStarted and onSessionResumed and cleared by onSessionEnded; while it is null
     * every receiver call in this class is skipped without error.
     */
    public static CastSession castSession;
    public static BaseNavigationActivity currentActivity;
    /**
     * Reset to false by setContent and onSessionEnded.
     */
    public static boolean loaded;
    public static final ChromecastManager INSTANCE = new ChromecastManager();
    public static final ChromecastManager instance = INSTANCE;
    /**
     * MediaMetadata entries built by setContent, one per CastMetadata, in input order.
     * loadMedia uses the first entry; the promo path may use the first and the last.
     */
    public static final ArrayList pendingMetadata = new ArrayList<>();
    /**
     * Declared after INSTANCE because static fields initialize in declaration order; placed above
     * INSTANCE it would receive null. It receives the positions sent by reportRecordStop and
     * reportReplayStop.
     */
    public static final ChromecastPresenter presenter = new ChromecastPresenter(ChromecastManager.INSTANCE);
    /**
     * A single listener object, so the unregister calls in loadRemoteMedia and onSessionEnded
     * remove the same instance that registerCallback added.
     */
    public static final MediaStatusListener mediaStatusListener = new MediaStatusListener();

    /**
     * Loads the built MediaInfo on the receiver with autoplay on and rate 1.0. The start time
     * depends on source: a MediaCastRequest starts at -1000, any other request at its
     * getStreamPositionMs (125000 resumes at 2 min 5 s) or at -1 when that is null, and a null
     * source at -1. Without a session or remote client nothing is sent.
     */
    public static void loadMedia(MediaInfo.Builder builder) {
        // Only the first pending entry is applied; with no entries the builder keeps whatever
        // metadata it already has.
        MediaMetadata chromecastMetadata = (MediaMetadata) CollectionsKt.firstOrNull(pendingMetadata);
        if (chromecastMetadata != null) {
            builder.setMetadata(chromecastMetadata);
        }
        CastRequest castRequest = ChromecastManager.source;
        long startPosition;
        // Tested before the stream position, so a MediaCastRequest never uses its
        // getStreamPositionMs here.
        if (castRequest instanceof MediaCastRequest) {
            startPosition = -1000L;
        } else if (castRequest != null) {
            Number position = castRequest.getStreamPositionMs();
            if (position != null) {
                startPosition = position.longValue();
            } else {
                startPosition = -1L;
            }
        } else {
            startPosition = -1L;
        }
        CastSession castSessionHandle = ChromecastManager.castSession;
        if (castSessionHandle != null) {
            Preconditions.checkMainThread();
            RemoteMediaClient playbackPosition2 = castSessionHandle.getRemoteMediaClient();
            if (playbackPosition2 != null) {
                MediaInfo build = builder.build();
                Boolean bool = Boolean.TRUE;
                // Both comparisons are on constants and hold for rate 1.0, so the load is sent and
                // the throw below is not reached.
                if (Double.compare(1.0, 2.0) <= 0 && Double.compare(1.0, 0.5) >= 0) {
                    playbackPosition2.load(new MediaLoadRequestData.Builder().setMediaInfo(build).setAutoplay(bool).setCurrentTime(startPosition).setPlaybackRate(1.0).build());
                    return;
                }
                throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
            }
        }
    }

    /**
     * Builds the receiver's custom data: a drm object with protection system, license URL and
     * license-request headers, optional npvrDuration and promoEndTime numbers, a media object with
     * preferred languages and media headers, and a stats object with its own headers. An
     * AdMediaRequest gets an empty object. With a null source, drm is an empty object and media
     * holds only an empty headers object, while stats still carries account provider, platform and
     * any profile id.
     */
    public static JSONObject buildCustomData(String cat5Token) throws JSONException {
        if (ChromecastManager.source instanceof AdMediaRequest) {
            return new JSONObject();
        }
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        CastRequest castRequest = ChromecastManager.source;
        if (castRequest != null) {
            DrmScheme drmScheme = castRequest.getDrmType();
            if (drmScheme != null) {
                jSONObject2.put("protectionSystem", drmScheme.protectionSystem);
            }
            String licenseUrl = castRequest.getDrmLicenseUrl();
            if (licenseUrl != null) {
                jSONObject2.put("licenseUrl", licenseUrl);
            }
            String authToken = castRequest.getAuthToken();
            String rightsToken = castRequest.getRightsToken();
            JSONObject jSONObject3 = new JSONObject();
            // Headers are written in a fixed order and put replaces an existing key, so getHeaders
            // entries override the content type and tokens above, and the profile, provider and
            // platform headers written after the loop override any same-named entry from
            // getHeaders.
            jSONObject3.put("Content-Type", "application/json; charset=UTF-8");
            if (authToken != null) {
                jSONObject3.put("Authorization", "Bearer ".concat(authToken));
            }
            if (rightsToken != null) {
                jSONObject3.put("X-Fbx-Rights-Token", rightsToken);
            }
            if (cat5Token != null) {
                jSONObject3.put("X-Fbx-Cat-5-Token", cat5Token);
            }
            CastRequest castRequest2 = ChromecastManager.source;
            PromoMediaRequest promoMediaRequest = castRequest2 instanceof PromoMediaRequest ? (PromoMediaRequest) castRequest2 : null;
            if (promoMediaRequest != null) {
                String promoToken = promoMediaRequest.promoToken;
                if (promoToken != null) {
                    jSONObject3.put("X-Fbx-Promo-Token", promoToken);
                }
            }
            CastRequest castRequest3 = ChromecastManager.source;
            if (castRequest3 != null) {
                Map<String, String> headers = castRequest3.getHeaders();
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        jSONObject3.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            Profile readCurrentProfile = SharedPrefService.INSTANCE.readCurrentProfile();
            // org.json removes a key when put gets a null value, so with no current profile or no
            // id this header is left out, which also drops a same-named header from getHeaders.
            jSONObject3.put("X-Oqee-Profile", readCurrentProfile != null ? readCurrentProfile.getId() : null);
            jSONObject3.put("X-Oqee-Account-Provider", LoginTypeService.INSTANCE.getLoginType().getAccountProvider());
            jSONObject3.put("X-Oqee-Platform", "androidmobile");
            jSONObject2.put("headers", jSONObject3);
        }
        // Added in every non-ad case, so the receiver always finds a drm object, possibly empty.
        jSONObject.put("drm", jSONObject2);
        CastRequest castRequest4 = ChromecastManager.source;
        MediaCastRequest mediaCastRequest = castRequest4 instanceof MediaCastRequest ? (MediaCastRequest) castRequest4 : null;
        if (mediaCastRequest != null) {
            // npvrDuration and promoEndTime sit at the top level of the custom data, next to drm,
            // media and stats.
            Long npvrDuration = mediaCastRequest.npvrDuration;
            if (npvrDuration != null) {
                jSONObject.put("npvrDuration", npvrDuration.longValue());
            }
        }
        CastRequest castRequest5 = ChromecastManager.source;
        PromoMediaRequest promoMediaRequest2 = castRequest5 instanceof PromoMediaRequest ? (PromoMediaRequest) castRequest5 : null;
        if (promoMediaRequest2 != null) {
            Long promoEndTime = promoMediaRequest2.promoEndTime;
            if (promoEndTime != null) {
                jSONObject.put("promoEndTime", promoEndTime.longValue());
            }
        }
        JSONObject jSONObject4 = new JSONObject();
        CastRequest castRequest6 = ChromecastManager.source;
        if (castRequest6 != null) {
            String preferredAudioLanguageIsoCode = castRequest6.getPreferredAudioLanguageIsoCode();
            if (preferredAudioLanguageIsoCode != null) {
                jSONObject4.put("preferredAudioLanguage", preferredAudioLanguageIsoCode);
            }
        }
        CastRequest castRequest7 = ChromecastManager.source;
        if (castRequest7 != null) {
            String preferredSubtitlesLanguageIsoCode = castRequest7.getPreferredSubtitlesLanguageIsoCode();
            if (preferredSubtitlesLanguageIsoCode != null) {
                jSONObject4.put("preferredSubtitlesLanguage", preferredSubtitlesLanguageIsoCode);
            }
        }
        JSONObject jSONObject5 = new JSONObject();
        CastRequest castRequest8 = ChromecastManager.source;
        if (castRequest8 != null) {
            Map<String, String> mediaHeaders = castRequest8.getMediaHeaders();
            if (mediaHeaders != null) {
                for (Map.Entry<String, String> entry2 : mediaHeaders.entrySet()) {
                    jSONObject5.put(entry2.getKey(), entry2.getValue());
                }
            }
        }
        jSONObject4.put("headers", jSONObject5);
        jSONObject.put("media", jSONObject4);
        // The stats headers are built separately: only authorization, profile, account provider
        // and platform, without the content type, rights, cat5, promo or request headers; here a
        // null profile id is skipped before put.
        JSONObject jSONObject6 = new JSONObject();
        JSONObject jSONObject7 = new JSONObject();
        CastRequest castRequest9 = ChromecastManager.source;
        if (castRequest9 != null) {
            String authToken2 = castRequest9.getAuthToken();
            if (authToken2 != null) {
                jSONObject7.put("Authorization", "Bearer ".concat(authToken2));
            }
        }
        Profile readCurrentProfile2 = SharedPrefService.INSTANCE.readCurrentProfile();
        if (readCurrentProfile2 != null) {
            String id = readCurrentProfile2.getId();
            if (id != null) {
                jSONObject7.put("X-Oqee-Profile", id);
            }
        }
        jSONObject7.put("X-Oqee-Account-Provider", LoginTypeService.INSTANCE.getLoginType().getAccountProvider());
        jSONObject7.put("X-Oqee-Platform", "androidmobile");
        jSONObject6.put("headers", jSONObject7);
        jSONObject.put("stats", jSONObject6);
        return jSONObject;
    }

    /**
     * Lists the receiver's tracks of one MediaTrack type as app Track objects: type 1 (text) gives
     * Track.Subtitles, type 2 (audio) gives Track.Audio, and any other type gives an empty list.
     * Returns null when there is no session, remote client, media info or track list. A track is
     * marked selected when its id equals that of the first filtered track found among the
     * receiver's active ids.
     */
    public static ArrayList getTracks(int trackType) {
        CastSession castSessionHandle = ChromecastManager.castSession;
        if (castSessionHandle != null) {
            Preconditions.checkMainThread();
            RemoteMediaClient playbackPosition2 = castSessionHandle.getRemoteMediaClient();
            if (playbackPosition2 != null) {
                MediaInfo mediaInfo = playbackPosition2.getMediaInfo();
                if (mediaInfo != null) {
                    Iterable mediaTracks = mediaInfo.getMediaTracks();
                    if (mediaTracks != null) {
                        ArrayList arrayList = new ArrayList<>();
                        // Keeps media order, so the index used for ids and labels below is the
                        // position within this type, not within all tracks.
                        for (Object item : mediaTracks) {
                            if (((MediaTrack) item).getType() == trackType) {
                                arrayList.add(item);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        Object next;
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            MediaTrack mediaTrack = (MediaTrack) next;
                            // Session, client and status are read again for each candidate and a
                            // missing one skips it; when no candidate matches, next ends as null
                            // and no track is selected.
                            CastSession castSessionHandle2 = ChromecastManager.castSession;
                            if (castSessionHandle2 == null) {
                                continue;
                            }
                            Preconditions.checkMainThread();
                            RemoteMediaClient playbackPosition22 = castSessionHandle2.getRemoteMediaClient();
                            if (playbackPosition22 == null) {
                                continue;
                            }
                            MediaStatus mediaStatus = playbackPosition22.getMediaStatus();
                            if (mediaStatus == null) {
                                continue;
                            }
                            long[] activeTracks = mediaStatus.getActiveTrackIds();
                            if (activeTracks != null && ArraysKt.contains(activeTracks, mediaTrack.getId())) {
                                break;
                            }
                        }
                        MediaTrack activeTrack = (MediaTrack) next;
                        ArrayList arrayList2 = new ArrayList<>();
                        int index = 0;
                        for (Object item : arrayList) {
                            int i = index + 1;
                            // Throws if the running index has overflowed past Integer.MAX_VALUE.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MediaTrack mediaTrack4 = (MediaTrack) item;
                            Track track;
                            // Only types 1 and 2 produce a Track; any other value yields null,
                            // which the check below drops, leaving an empty list rather than null.
                            if (trackType != 1) {
                                if (trackType != 2) {
                                    track = null;
                                } else {
                                    // Ids use the 0-based index and labels use the 1-based one:
                                    // the third audio track gets index 2 for appendNumber and the
                                    // label "Langue 3".
                                    String buildTrackId = ListToStringAppender.appendNumber(index, "audioGroup");
                                    String valueOf = String.valueOf(mediaTrack4.getId());
                                    String name = mediaTrack4.getLanguage();
                                    String format = String.format("Langue %d",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                                    boolean selected = activeTrack != null && mediaTrack4.getId() == activeTrack.getId();
                                    track = new Track.Audio(buildTrackId, valueOf, name, format, selected, 0, "");
                                }
                            } else {
                                // Text tracks follow the same id and label numbering as audio,
                                // under the textGroup prefix.
                                String buildTrackId2 = ListToStringAppender.appendNumber(index, "textGroup");
                                String valueOf2 = String.valueOf(mediaTrack4.getId());
                                String name2 = mediaTrack4.getLanguage();
                                String format2 = String.format("Langue %d",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
                                boolean selected2;
                                if (activeTrack != null && mediaTrack4.getId() == activeTrack.getId()) {
                                    selected2 = true;
                                } else {
                                    selected2 = false;
                                }
                                track = new Track.Subtitles(buildTrackId2, valueOf2, name2, format2, selected2);
                            }
                            if (track != null) {
                                arrayList2.add(track);
                            }
                            index = i;
                        }
                        return arrayList2;
                    }
                }
            }
        }
        // Null, unlike an empty list, means the receiver state could not be read at all.
        return null;
    }

    /**
     * Registers the manager for the app's cast sessions, so castSession follows them from the
     * start. Without Google Play services the cast framework can't start and the app runs without
     * cast.
     */
    public static void initialize(Context context) {
        try {
            CastContext.getSharedInstance(context).getSessionManager().addSessionManagerListener(INSTANCE);
        } catch (RuntimeException e) {
            Log.e("OqeeChromecastManager", "Cast framework unavailable", e);
        }
    }

    /**
     * True only when a session is held and that session reports itself connected; a held but
     * disconnected session gives false.
     */
    public static boolean isConnected() {
        Session castSession2 = ChromecastManager.castSession;
        return castSession2 != null && castSession2.isConnected();
    }

    /**
     * For a MediaCastRequest that has an npvrDuration, sends the receiver's approximate position
     * with that duration as the total, tagged RECORD; without a duration nothing is reported. It
     * runs before content changes and on suspension, while source still names the outgoing
     * content.
     */
    public static void reportRecordStop() {
        CastRequest castRequest = ChromecastManager.source;
        MediaCastRequest mediaCastRequest = castRequest instanceof MediaCastRequest ? (MediaCastRequest) castRequest : null;
        if (mediaCastRequest != null) {
            CastSession castSessionHandle = ChromecastManager.castSession;
            if (castSessionHandle != null) {
                Preconditions.checkMainThread();
                RemoteMediaClient playbackPosition2 = castSessionHandle.getRemoteMediaClient();
                if (playbackPosition2 != null) {
                    long position = playbackPosition2.getApproximateStreamPosition();
                    Long npvrDuration = mediaCastRequest.npvrDuration;
                    if (npvrDuration != null) {
                        long duration = npvrDuration;
                        String contentId = mediaCastRequest.contentId;
                        presenter.sendCurrentPosition(PlaybackPlayerType.RECORD, contentId, position, duration);
                    }
                }
            }
        }
    }

    /**
     * For a MediaRequest, sends the approximate position and the receiver's stream duration,
     * tagged REPLAY. Both values come from the media the receiver is playing when called, so this
     * must run before a new load replaces it.
     */
    public static void reportReplayStop() {
        CastRequest castRequest = ChromecastManager.source;
        MediaRequest mediaRequest = castRequest instanceof MediaRequest ? (MediaRequest) castRequest : null;
        if (mediaRequest != null) {
            CastSession castSessionHandle = ChromecastManager.castSession;
            if (castSessionHandle != null) {
                Preconditions.checkMainThread();
                RemoteMediaClient playbackPosition2 = castSessionHandle.getRemoteMediaClient();
                if (playbackPosition2 != null) {
                    long position = playbackPosition2.getApproximateStreamPosition();
                    // The session and client are fetched a second time for the duration; if either
                    // is null by then, nothing is sent.
                    CastSession castSessionHandle2 = ChromecastManager.castSession;
                    if (castSessionHandle2 != null) {
                        Preconditions.checkMainThread();
                        RemoteMediaClient playbackPosition22 = castSessionHandle2.getRemoteMediaClient();
                        if (playbackPosition22 != null) {
                            long duration = playbackPosition22.getStreamDuration();
                            String contentId = mediaRequest.contentId;
                            presenter.sendCurrentPosition(PlaybackPlayerType.REPLAY, contentId, position, duration);
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes id the active track of trackType while keeping the active tracks of other types.
     * Example: active ids [1, 5], where 1 is audio and 5 is text, with trackType 1 and id "7" give
     * [1, 7]. Active ids with no matching media track are dropped, and the new id is appended
     * last.
     */
    public static void updateActiveTracks(int trackType, String id) {
        CastSession castSessionHandle = ChromecastManager.castSession;
        if (castSessionHandle != null) {
            Preconditions.checkMainThread();
            RemoteMediaClient playbackPosition2 = castSessionHandle.getRemoteMediaClient();
            if (playbackPosition2 != null) {
                MediaInfo mediaInfo = playbackPosition2.getMediaInfo();
                if (mediaInfo != null) {
                    Iterable mediaTracks = mediaInfo.getMediaTracks();
                    if (mediaTracks != null) {
                        // With no media status there are no current active ids, so the request
                        // holds only the parsed id, or nothing for a non-numeric one.
                        MediaStatus mediaStatus = playbackPosition2.getMediaStatus();
                        long[] activeTracks;
                        if (mediaStatus != null) {
                            activeTracks = mediaStatus.getActiveTrackIds();
                        } else {
                            activeTracks = null;
                        }
                        ArrayList arrayList = new ArrayList<>();
                        if (activeTracks != null) {
                            int length = activeTracks.length;
                            for (int index = 0; index < length; index++) {
                                long trackId = activeTracks[index];
                                // Linear search over all media tracks for each active id; the
                                // first track with that id is used.
                                Iterator it = mediaTracks.iterator();
                                Object next;
                                do {
                                    if (!it.hasNext()) {
                                        next = null;
                                        break;
                                    }
                                    next = it.next();
                                } while (((MediaTrack) next).getId() != trackId);
                                MediaTrack mediaTrack = (MediaTrack) next;
                                if (mediaTrack != null) {
                                    // the new id replaces the active track of the same type
                                    if (mediaTrack.getType() == trackType) {
                                        mediaTrack = null;
                                    }
                                    if (mediaTrack != null) {
                                        arrayList.add(Long.valueOf(mediaTrack.getId()));
                                    }
                                }
                            }
                        }
                        try {
                            arrayList.add(Long.valueOf(Long.parseLong(id)));
                        } catch (NumberFormatException e) {
                            // a non-numeric id only disables the tracks of this type
                        }
                        long[] newActiveTracks = CollectionsKt.toLongArray(arrayList);
                        Preconditions.checkMainThread();
                        // Without a media session the client answers the change with a failed
                        // result instead of sending it.
                        playbackPosition2.setActiveMediaTracks(newActiveTracks);
                    }
                }
            }
        }
    }

    /**
     * Switches the receiver to a new request. The previous content's replay and record positions
     * are reported first, because both reports read source, which is replaced right after. Then
     * the shared state is reset, one MediaMetadata is built per CastMetadata and stored in
     * pendingMetadata, and loadRemoteMedia sends it all with cat5Token.
     */
    public static void setContent(CastRequest castRequest, List metadata, String cat5Token) {
        // Ad requests are not counted as cast_content events.
        if (!(castRequest instanceof AdMediaRequest)) {
            // The shared FirebaseAnalytics instance, created once under a lock by the ktx getter.
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            analytics.logEvent("cast_content", null);
        }
        reportReplayStop();
        reportRecordStop();
        // source is null only while pendingMetadata and loaded are reset, and is set to the new
        // request before metadata is built, since the npvr step below reads it.
        ChromecastManager.source = null;
        ChromecastManager.pendingMetadata.clear();
        ChromecastManager.loaded = false;
        ChromecastManager.source = castRequest;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metadata, 10));
        for (CastMetadata castMetadata : (List<CastMetadata>) metadata) {
            // Type 1 is MediaMetadata.MEDIA_TYPE_MOVIE in the cast API.
            MediaMetadata chromecastMetadata = new MediaMetadata(1);
            String title = castMetadata.title;
            Long endTime = castMetadata.endTime;
            Long startTime = castMetadata.startTime;
            // The title is stored as given, possibly null; each other string key falls back to an
            // empty string so it is always present.
            chromecastMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
            String subtitle = castMetadata.secondaryTitle;
            if (subtitle == null) {
                subtitle = "";
            }
            chromecastMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", subtitle);
            String channelId = castMetadata.channelId;
            if (channelId == null) {
                channelId = "";
            }
            chromecastMetadata.putString("KEY_CHANNEL_ID", channelId);
            String programId = castMetadata.programId;
            if (programId == null) {
                programId = "";
            }
            chromecastMetadata.putString("KEY_PROGRAM_ID", programId);
            String contentId = castMetadata.assetId;
            if (contentId == null) {
                contentId = "";
            }
            chromecastMetadata.putString("KEY_CONTENT_ID", contentId);
            String recordId = castMetadata.profileId;
            if (recordId == null) {
                recordId = "";
            }
            chromecastMetadata.putString("KEY_RECORD_ID", recordId);
            AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            // The source comes from the analytics video stats at call time and is the same for
            // every entry of this call.
            GAVideoSource gAVideoSource = GaStatsProvider.gaVideoStatsManager().getSource();
            String sourceValue;
            if (gAVideoSource != null) {
                sourceValue = gAVideoSource.getValue();
            } else {
                sourceValue = null;
            }
            if (sourceValue == null) {
                sourceValue = "";
            }
            chromecastMetadata.putString("KEY_SOURCE", sourceValue);
            String adsInfoIndex = castMetadata.index;
            if (adsInfoIndex == null) {
                adsInfoIndex = "";
            }
            chromecastMetadata.putString("KEY_ADS_INFO_INDEX", adsInfoIndex);
            String adsInfoCount = castMetadata.count;
            if (adsInfoCount == null) {
                adsInfoCount = "";
            }
            chromecastMetadata.putString("KEY_ADS_INFO_COUNT", adsInfoCount);
            String thumbnails = castMetadata.thumbnails;
            if (thumbnails == null) {
                thumbnails = "";
            }
            chromecastMetadata.putString("KEY_THUMBNAILS", thumbnails);
            String aasPeriods = castMetadata.antiAdSkippingPeriods;
            if (aasPeriods == null) {
                aasPeriods = "";
            }
            chromecastMetadata.putString("KEY_AAS_PERIODS", aasPeriods);
            CastRequest castRequest2 = ChromecastManager.source;
            MediaCastRequest mediaCastRequest = castRequest2 instanceof MediaCastRequest ? (MediaCastRequest) castRequest2 : null;
            if (mediaCastRequest != null) {
                Long npvrDuration = mediaCastRequest.npvrDuration;
                if (npvrDuration != null) {
                    // Written only while the request is a MediaCastRequest with a duration, as a
                    // decimal string, and identical on every entry.
                    chromecastMetadata.putString("KEY_NPVR_DURATION", String.valueOf(npvrDuration.longValue()));
                }
            }
            String imageUrl = castMetadata.urlImage;
            if (imageUrl != null) {
                // The URL is formatted for the H540 size; width and height 0 leave the image size
                // unstated.
                WebImage castImage = new WebImage(Uri.parse(new FormattedImgUrl(imageUrl, ImageSize.H540, null).getValue()), 0, 0);
                chromecastMetadata.addImage(castImage);
            }
            // Section timing is set only when both times exist, in milliseconds. Example: start
            // 1000 and end 4000 store start 1000 and duration 3000. On the promo path
            // loadRemoteMedia tests the first entry's start against 0.
            if (startTime != null && endTime != null) {
                long longValue = startTime;
                chromecastMetadata.putTimeMillis("com.google.android.gms.cast.metadata.SECTION_START_ABSOLUTE_TIME", longValue);
                long longValue2 = endTime - startTime;
                chromecastMetadata.putTimeMillis("com.google.android.gms.cast.metadata.SECTION_DURATION", longValue2);
            }
            arrayList.add(chromecastMetadata);
        }
        // The shared list is filled only after every entry is built, so loadRemoteMedia sees the
        // full set.
        ArrayList arrayList2 = ChromecastManager.pendingMetadata;
        arrayList2.clear();
        arrayList2.addAll(arrayList);
        // Loads right away; source is already set, which loadRemoteMedia requires to do anything.
        loadRemoteMedia(cat5Token);
    }

    /**
     * Sends source to the receiver. Nothing happens when source is null, and a JSON error is
     * logged and ends the call before any receiver call. Promo requests are loaded here directly,
     * AdMediaRequest and MediaCastRequest go to loadMedia as they are, PlaybackRequest, SvodStream
     * and MediaRequest may first get ad data, and any other type calls CoroutineErrors.fail and
     * returns without loading.
     */
    public static void loadRemoteMedia(String cat5Token) {
        CastRequest castRequest = ChromecastManager.source;
        if (castRequest != null) {
            JSONObject customData;
            try {
                customData = buildCustomData(cat5Token);
            } catch (JSONException e) {
                Log.e("OqeeChromecastManager", "Failed to create custom data json", e);
                return;
            }
            // Unregistering before registering keeps a single registration of the listener when
            // loads repeat on the same client.
            CastSession castSessionHandle = ChromecastManager.castSession;
            MediaStatusListener listener = ChromecastManager.mediaStatusListener;
            if (castSessionHandle != null) {
                Preconditions.checkMainThread();
                RemoteMediaClient playbackPosition2 = castSessionHandle.getRemoteMediaClient();
                if (playbackPosition2 != null) {
                    playbackPosition2.unregisterCallback(listener);
                }
            }
            CastSession castSessionHandle2 = ChromecastManager.castSession;
            if (castSessionHandle2 != null) {
                Preconditions.checkMainThread();
                RemoteMediaClient playbackPosition2 = castSessionHandle2.getRemoteMediaClient();
                if (playbackPosition2 != null) {
                    playbackPosition2.registerCallback(listener);
                }
            }
            String url = castRequest.getUrl();
            MediaInfo.Builder mediaInfoBuilder = new MediaInfo.Builder(url);
            mediaInfoBuilder.setStreamType(-1);
            int streamType = castRequest.getStreamType();
            // Stream types outside -1..2 stop the load with IllegalArgumentException.
            if (streamType < -1 || streamType > 2) {
                throw new IllegalArgumentException("invalid stream type");
            }
            mediaInfoBuilder.setStreamType(streamType);
            // The content type is DASH for every request.
            mediaInfoBuilder.setContentType("application/dash+xml");
            mediaInfoBuilder.setCustomData(customData);
            CastRequest castRequest2 = ChromecastManager.source;
            if (castRequest2 != null) {
                // Each license header becomes a text track, with the key as language, the value as
                // content id, subtype 1 and the entry's position as id. Example: {a=x, b=y} gives
                // track 0 (language a, content x) and track 1 (language b, content y), in the
                // map's iteration order. An empty map sets an empty track list.
                Map licenseHeaders = castRequest2.getLicenseHeaders();
                if (licenseHeaders != null) {
                    int size = licenseHeaders.size();
                    Iterable pairs = CollectionsKt.emptyList();
                    // Copies the entries into pairs in iteration order, with special cases for
                    // zero and one entry.
                    if (size != 0) {
                        Iterator iterator = licenseHeaders.entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            if (!iterator.hasNext()) {
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                pairs = CollectionsKt.listOf(new Pair(key, value));
                            } else {
                                int size1 = licenseHeaders.size();
                                ArrayList pairList = new ArrayList<>(size1);
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                pairList.add(new Pair(key, value));
                                do {
                                    Map.Entry entry1 = (Map.Entry) iterator.next();
                                    Object key1 = entry1.getKey();
                                    Object value1 = entry1.getValue();
                                    pairList.add(new Pair(key1, value1));
                                } while (iterator.hasNext());
                                pairs = pairList;
                            }
                        }
                    }
                    ArrayList tracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                    int index = 0;
                    for (Object item : pairs) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) item;
                        String key = (String) pair.getFirst();
                        String value = (String) pair.getSecond();
                        tracks.add(new MediaTrack.Builder(index, 1).setContentId(value).setLanguage(key).setSubtype(1).build());
                        index = nextIndex;
                    }
                    mediaInfoBuilder.setMediaTracks(tracks);
                }
            }
            boolean isPromo = castRequest instanceof PromoMediaRequest;
            // 1 while the first section starts at 0, then only the last metadata is sent
            int startsAtZero = 1;
            if (!isPromo) {
                if (!(castRequest instanceof AdMediaRequest) && !(castRequest instanceof MediaCastRequest)) {
                    if (!(castRequest instanceof PlaybackRequest) && !(castRequest instanceof SvodStream) && !(castRequest instanceof MediaRequest)) {
                        CoroutineErrors.fail();
                        return;
                    }
                    boolean hasAds = castRequest instanceof AdsContent;
                    AdsContent adsContent = hasAds ? (AdsContent) castRequest : null;
                    String adsPayload = adsContent != null ? adsContent.getAdsPayload() : null;
                    AdsContent adsContent2 = hasAds ? (AdsContent) castRequest : null;
                    Pair pair2 = UiHelpers.pairOf(adsPayload, adsContent2 != null ? adsContent2.getAdsFormat() : null);
                    // Ads are attached only when pairOf returns a pair for the payload and format.
                    // A payload over 504000 characters is skipped and the content loads without
                    // ads.
                    if (pair2 != null) {
                        String payload = (String) pair2.getFirst();
                        AdsFormat adsFormat = (AdsFormat) pair2.getSecond();
                        switch (adsFormat) {
                            // V_MAP hands the whole payload to the receiver as a VMAP response.
                            case V_MAP:
                                if (payload.length() > 504000) {
                                    break;
                                }
                                mediaInfoBuilder.setVmapAdsRequest(new VastAdsRequest.Builder().setAdsResponse(payload).build());
                                break;
                            // VAST becomes one break at position 0 holding one clip, both with id
                            // break_clip_1 and duration 0, whose VAST response is the payload.
                            case VAST:
                                {
                                    if (payload.length() > 504000) {
                                        break;
                                    }
                                    VastAdsRequest vastAdsRequest = new VastAdsRequest.Builder().setAdsResponse(payload).build();
                                    AdBreakClipInfo adBreakClip = new AdBreakClipInfo.Builder("break_clip_1").setDurationInMs(0L).setWhenSkippableInMs(-1L)
                                            .setVastAdsRequest(vastAdsRequest).build();
                                    String[] clipIds = {"break_clip_1"};
                                    AdBreakInfo adBreak = new AdBreakInfo.Builder(0L).setId("break_clip_1").setDurationInMs(0L).setIsWatched(false).setBreakClipIds(clipIds).setIsEmbedded(false).setIsExpanded(false).build();
                                    List clips = CollectionsKt.listOf(adBreakClip);
                                    mediaInfoBuilder.setAdBreaks(CollectionsKt.listOf(adBreak));
                                    mediaInfoBuilder.setAdBreakClips(clips);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    loadMedia(mediaInfoBuilder);
                    return;
                }
                // AdMediaRequest and MediaCastRequest load without ad data.
                loadMedia(mediaInfoBuilder);
                return;
            }
            // Promo path. If the first pending entry starts at 0, the last entry becomes the media
            // metadata, no queue is sent and playback starts at -1. Otherwise, including an empty
            // list, all entries go as sections of a queue container and the start time comes from
            // getStreamPositionMs, or -1 when that is absent.
            ArrayList metadataList = ChromecastManager.pendingMetadata;
            MediaMetadata chromecastMetadata = (MediaMetadata) CollectionsKt.firstOrNull(metadataList);
            if (chromecastMetadata == null || chromecastMetadata.getTimeMillis("com.google.android.gms.cast.metadata.SECTION_START_ABSOLUTE_TIME") != 0L) {
                startsAtZero = 0;
            }
            if (startsAtZero != 0) {
                mediaInfoBuilder.setMetadata((MediaMetadata) CollectionsKt.lastOrNull(metadataList));
            }
            MediaInfo build = mediaInfoBuilder.build();
            Boolean bool = Boolean.TRUE;
            long startPosition = -1L;
            MediaQueueData queueData;
            if (startsAtZero == 0) {
                // A copy, so later clearing of pendingMetadata does not change this list.
                ArrayList sections = new ArrayList<>(metadataList);
                MediaQueueContainerMetadata.Builder queueSettings = new MediaQueueContainerMetadata.Builder();
                queueSettings.setContainerType(0);
                queueSettings.setTitle(null);
                queueSettings.setSections(sections);
                queueSettings.setContainerImages(null);
                queueSettings.setContainerDuration(0.0);
                MediaQueueData.Builder queueBuilder = new MediaQueueData.Builder();
                queueBuilder.setQueueId(null);
                queueBuilder.setEntity(null);
                queueBuilder.setQueueType(0);
                queueBuilder.setName(null);
                queueBuilder.setContainerMetadata(queueSettings.build());
                queueBuilder.setRepeatMode(0);
                queueBuilder.setItems(null);
                queueBuilder.setStartIndex(0);
                queueBuilder.setStartTime(-1L);
                queueData = queueBuilder.build();
                CastRequest castRequest3 = ChromecastManager.source;
                if (castRequest3 != null) {
                    Number position = castRequest3.getStreamPositionMs();
                    if (position != null) {
                        startPosition = position.longValue();
                    }
                }
            } else {
                startPosition = -1L;
                queueData = null;
            }
            // Loaded directly rather than through loadMedia, which would overwrite the metadata
            // with the first pending entry and drop the queue data.
            CastSession castSessionHandle3 = ChromecastManager.castSession;
            if (castSessionHandle3 != null) {
                Preconditions.checkMainThread();
                RemoteMediaClient playbackPosition2 = castSessionHandle3.getRemoteMediaClient();
                if (playbackPosition2 != null) {
                    playbackPosition2.load(new MediaLoadRequestData.Builder().setMediaInfo(build).setQueueData(queueData).setAutoplay(bool).setCurrentTime(startPosition).setPlaybackRate(1.0).build());
                }
            }
        }
    }

    /**
     * Stores the session so receiver calls can run, then notifies PlayerManager.
     */
    @Override
    public final void onSessionStarted(Session session, String sessionId) {
        castSession = (CastSession) session;
        PlayerManager.INSTANCE.onChromecastSessionStarted();
    }

    @Override
    public final void onSessionStarting(Session session) {
    }

    @Override
    public final void onSessionResuming(Session session, String sessionId) {
    }

    @Override
    public final void onSessionStartFailed(Session session, int reason) {
    }

    /**
     * Cast and parental-code events are ignored here.
     */
    @Override
    public final void onCastStreamNotSupported() {
    }

    @Override
    public final void onVodParentalCodeRequired(VodPlaybackPlayerData vodPlaybackPlayerData) {
    }

    @Override
    public final void onLiveParentalCodeRequired(LiveCastItem liveCastItem) {
    }

    @Override
    public final void onSvodParentalCodeRequired(SvodPlaybackPlayerData svodPlaybackPlayerData) {
    }

    @Override
    public final void onMediaParentalCodeRequired(CastMediaItem castMediaItem) {
    }

    @Override
    public final void onCastMessage(TextResource textResource) {
    }

    @Override
    public final void onSessionEnding(Session session) {
    }

    @Override
    public final void onSessionEnded(Session session, int reason) {
        CastSession castSessionHandle = ChromecastManager.castSession;
        if (castSessionHandle != null) {
            Preconditions.checkMainThread();
            RemoteMediaClient playbackPosition2 = castSessionHandle.getRemoteMediaClient();
            if (playbackPosition2 != null) {
                playbackPosition2.unregisterCallback(mediaStatusListener);
            }
        }
        ChromecastManager.castSession = null;
        source = null;
        ChromecastManager.pendingMetadata.clear();
        loaded = false;
    }

    @Override
    public final void onSessionSuspended(Session session, int reason) {
        // Reports positions but keeps session, source and metadata, so a later resume continues
        // with them.
        reportReplayStop();
        reportRecordStop();
    }

    @Override
    public final void onSessionResumeFailed(Session session, int reason) {
    }

    @Override
    public final void onSessionResumed(Session session, boolean wasSuspended) {
        // Same handling as a start: the resumed session becomes castSession and PlayerManager is
        // notified.
        castSession = (CastSession) session;
        PlayerManager.INSTANCE.onChromecastSessionStarted();
    }
}
