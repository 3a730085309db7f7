package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class MediaMapper {
    /**
     * Maps the unset-time value -9223372036854775807 (Long.MIN_VALUE + 1) to zero. Every other
     * value passes through unchanged, including other negatives.
     */
    public static long unsetTimeToZero(long j) {
        return j == -9223372036854775807L ? 0L : j;
    }

    /**
     * Builds a playable item from the media description, starting playback at l milliseconds. l is
     * unboxed, so a null l throws. The headers reach headerSink before any other step, so they are
     * pushed even when this method later returns null for an unknown DRM scheme.
     */
    public static PlayableItem buildMediaItem(MediaItem mediaItem, HeaderSink headerSink, Long l, boolean z) {
        Iterable<SubtitleTrack> iterable;
        Uri uri;
        UUID uuid;
        Iterable iterable2;
        PlayableItemBuilder builder = new PlayableItemBuilder();
        builder.setMediaId(mediaItem.mediaId);
        builder.title = mediaItem.title;
        MediaConfig mediaConfig = mediaItem.mediaConfig;
        if (mediaConfig == null || (iterable2 = mediaConfig.mediaHeaders) == null) {
            iterable2 = EmptyList.INSTANCE;
        }
        // The map capacity is never below 16, whatever the header count.
        int headerCapacity = MapsHelper.mapCapacity(CollectionsHelper.collectionSizeOrDefault(iterable2, 10));
        LinkedHashMap headers = new LinkedHashMap(headerCapacity < 16 ? 16 : headerCapacity);
        for (HttpHeader httpHeader : (Iterable<HttpHeader>) iterable2) {
            // For duplicate header names the later value wins, and the first insertion position is
            // kept.
            headers.put(httpHeader.name, httpHeader.value);
        }
        headerSink.setHeaders(headers);
        long longValue = l.longValue();
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        clippingBuilder.startPositionMs = longValue;
        builder.clippingConfiguration = new ClippingConfigBuilder(clippingBuilder).build();
        if (mediaConfig != null) {
            MediaDuration mediaDuration = mediaConfig.duration;
            if (mediaDuration != null) {
                long micros = MediaDuration.toMicros(mediaDuration.value);
                // The duration must be positive or the unset value. Zero, or any other negative,
                // fails the check.
                Checks.checkArgument(micros > 0 || micros == -9223372036854775807L);
                builder.durationUs = micros;
            }
            iterable = mediaConfig.subtitles;
            if (iterable != null) {
                ArrayList arrayList = new ArrayList(CollectionsHelper.collectionSizeOrDefault(iterable, 10));
                for (SubtitleTrack subtitleTrack : iterable) {
                    Uri parse = Uri.parse(subtitleTrack.url);
                    SubtitleConfigBuilder subtitleConfigBuilder = new SubtitleConfigBuilder(parse);
                    String str2 = subtitleTrack.mimeType;
                    if (str2 != null) {
                        subtitleConfigBuilder.mimeType = UrlEncoder.encode(str2);
                    }
                    // Only the first language value is used, so an empty language collection fails
                    // here.
                    subtitleConfigBuilder.language = (String) CollectionsKt.first((Iterable) subtitleTrack.language.values);
                    arrayList.add(new SubtitleConfiguration(subtitleConfigBuilder));
                }
                builder.subtitles = CueGroup.copyOf(arrayList);
            }
        }
        // The source is either a remote URL or an inline XML document
        String str3 = mediaConfig != null ? mediaConfig.source : null;
        // A missing source yields an empty Uri only when z is true. Otherwise the item gets no
        // local configuration.
        if (str3 == null) {
            uri = z ? Uri.parse("") : null;
        } else if (StringsKt.startsWith(str3, "http", false) || StringsKt.startsWith(str3, "https", false)) {
            uri = Uri.parse(str3);
        } else if (StringsKt.startsWith(str3, "<?xml", false)) {
            uri = BuildInfo.parseXml(str3);
        } else {
            uri = null;
        }
        if (uri != null) {
            TaggedAdapter localConfigBuilder = new TaggedAdapter((byte) 2, false);
            localConfigBuilder.uri = uri;
            builder.localConfiguration = new LocalConfiguration(localConfigBuilder);
        }
        DrmConfig2 drmConfig = mediaItem.drm;
        if (drmConfig != null) {
            // The scheme is chosen by enum ordinal, so reordering the enum changes which UUID is
            // used.
            int ordinal = drmConfig.scheme.ordinal();
            if (ordinal == 0) {
                uuid = DrmConstants.PRIMARY_SCHEME_UUID;
            } else if (ordinal == 1) {
                uuid = DrmConstants.SECONDARY_SCHEME_UUID;
            } else {
                CoroutineUtils2.reportUnknownDrmScheme();
                // An unrecognised scheme drops the whole item rather than building one without
                // DRM.
                return null;
            }
            DrmConfigBuilder drmConfigBuilder = new DrmConfigBuilder();
            drmConfigBuilder.scheme = uuid;
            String str4 = drmConfig.url;
            if (str4 != null) {
                drmConfigBuilder.licenseUri = Uri.parse(str4);
            }
            List arrayList2 = drmConfig.headers;
            int drmHeaderCapacity = MapsHelper.mapCapacity(CollectionsHelper.collectionSizeOrDefault(arrayList2, 10));
            Map requestHeaders = new LinkedHashMap(drmHeaderCapacity >= 16 ? drmHeaderCapacity : 16);
            for (HttpHeader httpHeader : (ArrayList<HttpHeader>) arrayList2) {
                requestHeaders.put(httpHeader.name, httpHeader.value);
            }
            drmConfigBuilder.licenseRequestHeaders = MapCopies.copyOf(requestHeaders);
            drmConfigBuilder.drmMultiSession = true;
            builder.drmConfiguration = new DrmConfigFactory(drmConfigBuilder).build();
        }
        return builder.build();
    }

    /**
     * A default-argument bridge. Bit 4 of i resets z to false, and the start position is always 0.
     */
    public static PlayableItem buildMediaItemWithDefaults$default(MediaItem mediaItem, HeaderSink headerSink, boolean z, int i) {
        if ((i & 4) != 0) {
            z = false;
        }
        return buildMediaItem(mediaItem, headerSink, 0L, z);
    }
}
