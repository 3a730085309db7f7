/*
 * Converts the player's media description into a media3 MediaItem, and media3 Format objects into
 * the player's Track values. buildMediaItem fills one item builder with the id, title, clipping
 * start, image duration, subtitles, source URI and DRM settings. As a side effect it also installs
 * the item's HTTP headers on the given data source factory. The defaulting and live variants both
 * call it with a zero start position.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.UUID;
import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.HttpDataSource;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import net.soldenia.player.core.Track;

public final class MediaMapper {
    /**
     * Maps the sentinel long that buildMediaItem also checks to 0 and passes every other value
     * through unchanged.
     */
    public static long unsetTimeToZero(long j) {
        return j == -9223372036854775807L ? 0L : j;
    }

    /**
     * Returns null only when the DRM scheme is neither of the two known ones. Flag z decides
     * whether an item with no uri still gets an empty source URI. l must be non-null because it is
     * unboxed.
     */
    public static androidx.media3.common.MediaItem buildMediaItem(MediaItem mediaItem, HttpDataSource.Factory headerSink, Long l, boolean z) {
        Iterable<SubtitleTrack> iterable;
        Uri uri;
        UUID uuid;
        Iterable iterable2;
        androidx.media3.common.MediaItem.Builder builder = new androidx.media3.common.MediaItem.Builder();
        if (mediaItem.uri != null) {
            builder.setMediaId(mediaItem.uri);
        }
        builder.setMediaMetadata(new androidx.media3.common.MediaMetadata.Builder().setTitle(mediaItem.title).build());
        MediaConfig mediaConfig = mediaItem.mediaConfig;
        // A missing config and a missing header list both fall back to an empty list, so the
        // factory is always handed a map.
        if (mediaConfig == null || (iterable2 = mediaConfig.mediaHeaders) == null) {
            iterable2 = EmptyList.INSTANCE;
        }
        int headerCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        LinkedHashMap headers = new LinkedHashMap(headerCapacity < 16 ? 16 : headerCapacity);
        for (HttpHeader httpHeader : (Iterable<HttpHeader>) iterable2) {
            // A repeated header name keeps only its last value. Otherwise the insertion order is
            // kept.
            headers.put(httpHeader.name, httpHeader.value);
        }
        // The headers go to the caller's factory, not into the item, so this call changes state
        // outside the returned object.
        headerSink.setDefaultRequestProperties(headers);
        long longValue = l.longValue();
        androidx.media3.common.MediaItem.ClippingConfiguration.Builder clippingBuilder = new androidx.media3.common.MediaItem.ClippingConfiguration.Builder();
        // The start position is l in milliseconds; the defaulting and live variants pass 0.
        clippingBuilder.setStartPositionMs(longValue);
        builder.setClippingConfiguration(clippingBuilder.build());
        if (mediaConfig != null) {
            Long mediaDuration = PlayerSelectionKt.imageDurationUs(mediaConfig);
            if (mediaDuration != null) {
                long micros = mediaDuration;
                Assertions.checkArgument(micros > 0 || micros == -9223372036854775807L);
                // Microseconds become milliseconds with a floor of 1, and the sentinel passes
                // unchanged: 2,500,000 gives 2500, and 400 gives max(1, 0) = 1. Zero and other
                // negative values fail the check above.
                builder.setImageDurationMs(micros == -9223372036854775807L ? micros : Math.max(1L, micros / 1000));
            }
            iterable = mediaConfig.subtitles;
            if (iterable != null) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (SubtitleTrack subtitleTrack : iterable) {
                    Uri parse = Uri.parse(subtitleTrack.uri);
                    androidx.media3.common.MediaItem.SubtitleConfiguration.Builder subtitleConfigBuilder = new androidx.media3.common.MediaItem.SubtitleConfiguration.Builder(parse);
                    String str2 = subtitleTrack.mimeType;
                    if (str2 != null) {
                        subtitleConfigBuilder.setMimeType(str2);
                    }
                    // Only the first ISO language is used; an empty language list makes first
                    // throw NoSuchElementException.
                    subtitleConfigBuilder.setLanguage((String) CollectionsKt.first((Iterable) subtitleTrack.language.languagesISO));
                    arrayList.add(subtitleConfigBuilder.build());
                }
                builder.setSubtitleConfigurations(arrayList);
            }
        }
        // The source is either a remote URL or an inline XML document
        String str3 = mediaItem.uri;
        if (str3 == null) {
            // A missing uri yields an empty URI only when z is set; otherwise the builder gets no
            // URI at all.
            uri = z ? Uri.parse("") : null;
        } else if (StringsKt.startsWith(str3, "http", false) || StringsKt.startsWith(str3, "https", false)) {
            uri = Uri.parse(str3);
        } else if (StringsKt.startsWith(str3, "<?xml", false)) {
            // Inline XML is embedded in a data URI with MIME type text/xml rather than fetched.
            uri = androidx.media3.common.util.Util.getDataUriForString("text/xml", str3);
        } else {
            uri = null;
        }
        if (uri != null) {
            builder.setUri(uri);
        }
        DrmConfig2 drmConfig = mediaItem.drm;
        if (drmConfig != null) {
            // The scheme is chosen by enum position: 0 is Widevine and 1 is PlayReady. Any other
            // value is reported, and the whole item is dropped by returning null.
            int ordinal = drmConfig.scheme.ordinal();
            if (ordinal == 0) {
                uuid = C.WIDEVINE_UUID;
            } else if (ordinal == 1) {
                uuid = C.PLAYREADY_UUID;
            } else {
                CoroutineUtils2.reportUnknownDrmScheme();
                return null;
            }
            androidx.media3.common.MediaItem.DrmConfiguration.Builder drmConfigBuilder = new androidx.media3.common.MediaItem.DrmConfiguration.Builder(uuid);
            String str4 = drmConfig.url;
            if (str4 != null) {
                drmConfigBuilder.setLicenseUri(Uri.parse(str4));
            }
            // The DRM header list is iterated with no empty-list fallback, so it must be non-null.
            // It builds its map the same way as the media headers.
            List arrayList2 = drmConfig.headers;
            int drmHeaderCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Map requestHeaders = new LinkedHashMap(drmHeaderCapacity >= 16 ? drmHeaderCapacity : 16);
            for (HttpHeader httpHeader : (ArrayList<HttpHeader>) arrayList2) {
                requestHeaders.put(httpHeader.name, httpHeader.value);
            }
            drmConfigBuilder.setLicenseRequestHeaders(requestHeaders);
            drmConfigBuilder.setMultiSession(true);
            builder.setDrmConfiguration(drmConfigBuilder.build());
        }
        return builder.build();
    }

    public static androidx.media3.common.MediaItem buildMediaItemWithDefaults$default(MediaItem mediaItem, HttpDataSource.Factory headerSink, boolean z, int i) {
        // Bit 4 of the mask marks z as not supplied, so z defaults to false. The start position is
        // always 0.
        if ((i & 4) != 0) {
            z = false;
        }
        return buildMediaItem(mediaItem, headerSink, 0L, z);
    }

    /**
     * The item built as buildMediaItem does, to start at offsetFromLiveEdgeMs behind the live edge
     * (media3's live target offset). Null where buildMediaItem gives none.
     */
    public static androidx.media3.common.MediaItem buildLiveMediaItem(MediaItem mediaItem, HttpDataSource.Factory headerSink, long offsetFromLiveEdgeMs, boolean z) {
        // Built with start position 0, then copied through buildUpon so that only the live target
        // offset differs.
        androidx.media3.common.MediaItem item = buildMediaItem(mediaItem, headerSink, 0L, z);
        if (item == null) {
            return null;
        }
        return item.buildUpon().setLiveConfiguration(new androidx.media3.common.MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(offsetFromLiveEdgeMs).build()).build();
    }

    /** A v2 audio track of a media3 format of track group id. */
    public static Track getTrackFromAudioFormat(String id, androidx.media3.common.Format format, boolean isSelected, boolean isSupported) {
        // The id falls back to the group id when the format has none. The codec comes from the
        // sample MIME type, or from the codecs string when that is null.
        return new Track.Audio(format.id != null ? format.id : id, format.language, format.label, AudioCodec.of(format.sampleMimeType != null ? format.sampleMimeType : format.codecs), format.channelCount, format.bitrate, isSelected, isSupported);
    }

    /** A v2 video track of a media3 format of track group id. */
    public static Track getTrackFromVideoFormat(String id, androidx.media3.common.Format format, boolean isSelected, boolean isSupported) {
        // Same id fallback. Dimensions, bitrate, frame rate and codecs are copied unchanged.
        return new Track.Video(format.id != null ? format.id : id, format.width, format.height, format.bitrate, format.frameRate, format.codecs, isSelected, isSupported);
    }

    /** A v2 text track of a media3 format of track group id; CEA-608/708 captions are closed captions. */
    public static Track getTrackFromTextFormat(String id, androidx.media3.common.Format format, boolean isSelected, boolean isSupported) {
        boolean closedCaptions = androidx.media3.common.MimeTypes.APPLICATION_CEA608.equals(format.sampleMimeType) || androidx.media3.common.MimeTypes.APPLICATION_CEA708.equals(format.sampleMimeType);
        return new Track.Text(format.id != null ? format.id : id, format.language, format.label, closedCaptions, isSelected, isSupported);
    }
}
