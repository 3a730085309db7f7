/*
 * Plays the SCTE-35 ad breaks of the main player's stream on a second ExoPlayer, whose TextureView
 * lies over the main picture. Breaks live in adBreaks under their splice event id as immutable
 * AdBreakEntry values, which are replaced under the handler's lock. An out-of-network
 * splice-insert records and announces the start, builds the ads player and schedules
 * onAdBreakStart, and the return splice schedules onAdBreakEnd. Starting a break hands its media
 * sources to the ads player and swaps view alpha and volume between the two players; ending it
 * swaps them back and empties the ads player. Tracking calls run as coroutines in the handler's
 * scope until release cancels it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import net.soldenia.player.media3.ads.scte35.error.VastException;
import net.soldenia.player.media3.ads.scte35.network.api.Scte35AdApiModel;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlin.collections.MapsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A metadata handler to play SCTE-35 ads.
 */
public final class Scte35MetadataHandler implements CoroutineScope {

    /**
     * Three consent purpose names in a fixed-size list: Arrays.asList lets elements be set but not
     * added or removed.
     */
    public static final List<String> REQUIRED_PURPOSES = Arrays.asList(new String[]{
            "select_personalized_ads", "create_ads_profile", "measure_ad_performance"});

    /** Ad media kept on disk (least recently used out first). */
    private static final long AD_CACHE_BYTES = 100L * 1024L * 1024L;

    /**
     * A SupervisorJob plus the dispatcher, so one failing child coroutine does not cancel its
     * siblings or the scope; release cancels the whole scope.
     */
    public final CoroutineContext coroutineContext;
    /**
     * Only callUrl uses this client. It is built from the given client through two newBuilder
     * copies, so it has that client's settings.
     */
    public final OkHttpClient trackingHttpClient;
    /**
     * Runs the requests of callUrl, which block the thread they run on.
     */
    public final CoroutineDispatcher dispatcher;
    public final ExoPlayer mainPlayer;
    public final Function1<? super String, ?> messageSink;

    public final ErrorReporter errorReporter;
    /**
     * The media source factory of the ads player; every item it loads reads through
     * mediaSourceFactory and its disk cache.
     */
    public final DefaultMediaSourceFactory loadControlFactory;
    /**
     * A CacheDataSource.Factory. onPlayerError also reads its cache to report how much of a failed
     * item is stored.
     */
    public final CacheDataSource.Factory mediaSourceFactory;

    /** Attached to the main player by its owner once the ad purposes are consented. */
    public final Player.Listener metadataListener;

    /** The user's consent, as the owner read it when the handler was built. */
    public final Consent consent = new Consent();

    public final TextureView playerView;

    /**
     * Maps the splice event id string to its AdBreakEntry, in insertion order; every read and
     * write of it happens while synchronized on the handler.
     */
    public final LinkedHashMap adBreaks;

    /**
     * release goes through this parent to take the overlay out again.
     */
    public ViewGroup parentView;

    /**
     * Null until createAdsPlayer builds it and null again after release; every use in this class
     * checks for null first.
     */
    public ExoPlayer adsPlayer;

    public boolean initialized;

    public final AtomicLong lastRequestTime;
    public final AtomicLong lastUpdateTime;

    /**
     * Constructor.
     *
     * @param context A context, used to create the ads player view
     * @param httpClient The HTTP client the ads clients are derived from
     * @param mainPlayer The main player
     * @param parentView The player view that holds the ads player's view
     * @param messageSink A method called with important messages
     * @param dispatcher The dispatcher of the ads network calls
     */
    public Scte35MetadataHandler(
            final Context context,
            final OkHttpClient httpClient,
            final ExoPlayer mainPlayer,
            final ViewGroup parentView,
            final Function1<? super String, ?> messageSink,
            final CoroutineDispatcher dispatcher) {
        // The supervisor job has no parent, so this scope lives until release cancels it.
        this.coroutineContext = SupervisorKt.SupervisorJob(null).plus(dispatcher);
        this.dispatcher = dispatcher;
        this.mainPlayer = mainPlayer;
        this.messageSink = messageSink;
        this.errorReporter = new ErrorReporterImpl();
        this.parentView = parentView;

        // A copy built from the given client's settings; the tracking client below is derived from
        // it.
        final OkHttpClient.Builder clientBuilder = httpClient.newBuilder();
        final OkHttpClient adsHttpClient = clientBuilder.build();

        this.adBreaks = new LinkedHashMap();
        // The overlay keeps the constructor's context, and createAdsPlayer reads it back later
        // through getContext.
        this.playerView = new TextureView(context);
        // Hidden over the main picture until an ad break shows it.
        this.playerView.setAlpha(0.0F);
        // Added as the last child, so it draws above the children the parent already holds.
        parentView.addView(this.playerView);

        this.lastRequestTime = new AtomicLong();
        this.lastUpdateTime = new AtomicLong();

        // Ad media is read through a disk cache over the given client.
        final SimpleCache cache = adCache(context);
        // Reads check the shared disk cache first and go to the given client over HTTP on a miss;
        // the listener only logs.
        this.mediaSourceFactory = new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(new OkHttpDataSource.Factory(httpClient))
                .setEventListener(new CacheDataSource.EventListener() {
                    @Override
                    public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
                        Log.d("Scte35MetadataHdlr", "cache: read " + cachedBytesRead + " of " + cacheSizeBytes + " bytes");
                    }

                    @Override
                    public void onCacheIgnored(int reason) {
                        Log.d("Scte35MetadataHdlr", "cache ignored, reason = " + reason);
                    }
                });
        // Every media item the ads player loads goes through the caching factory above.
        this.loadControlFactory = new DefaultMediaSourceFactory(this.mediaSourceFactory);

        // Derived once more from the copy; only callUrl uses the result.
        final OkHttpClient.Builder adsClientBuilder = adsHttpClient.newBuilder();
        this.trackingHttpClient = adsClientBuilder.build();

        // Built here but not attached; stopWithMessage and release detach it from the main player.
        this.metadataListener = new Player.Listener() {
            @Override
            public void onMetadata(final Metadata metadata) {
                onMainPlayerMetadata(metadata);
            }
        };

        // Sends a null message, as release does, so the owner starts with a cleared message.
        messageSink.invoke(null);
    }

    /**
     * Gives up on ads: it logs the reason, shows it with the SCTE-35 prefix and stops reading the
     * main player's metadata. The ads player and any start or end already scheduled are left as
     * they are.
     */
    public final void stopWithMessage(final String s) {
        {
            Log.i("Scte35MetadataHdlr", s, null);
        }
        this.messageSink.invoke("SCTE-35: ".concat(s));
        this.mainPlayer.removeListener(this.metadataListener);
    }

    /**
     * Builds one media source per ad, keyed 0, 1, 2 in list order, because each key is the map's
     * size before the put. The media id is the part of customCacheKey before the first "#_#" (for
     * example "abc#_#7" gives "abc") and stays unset when there is none, so all sources of one
     * call share it. The cache key appends the creative URL, and each item carries its ad as tag.
     */
    public static LinkedHashMap createMediaSources(
            final MediaSource.Factory mediaSourceFactory,
            final String customCacheKey,
            final List adList) {
        // Sized so the ads fit without a rehash, and never below 16.
        final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(adList, 10));
        final LinkedHashMap result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (final Object element : adList) {
            final Scte35AdApiModel scteAd = (Scte35AdApiModel) element;
            scteAd.getClass();
            final Integer key = result.size();
            // Returns null when "#_#" is absent, because null is the value passed for that case.
            final String mediaId = StringsKt.substringBefore(customCacheKey, "#_#", (String) null);
            final String url = scteAd.getCreative().getUrl();
            final MediaItem.Builder mediaItemBuilder = new MediaItem.Builder()
                    .setUri(url == null ? null : Uri.parse(url))
                    .setCustomCacheKey(url == null ? customCacheKey : customCacheKey + url);
            if (mediaId != null) {
                mediaItemBuilder.setMediaId(mediaId);
            }
            mediaItemBuilder.setTag(scteAd);
            final MediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItemBuilder.build());
            mediaSource.getClass();
            result.put(key, mediaSource);
        }
        return result;
    }

    // Sends the items to the player as a message at the given position
    public static void sendPlayerMessage(
            final ExoPlayer mainPlayer,
            final int windowIndex,
            final int containerIndex,
            final long windowPositionMs,
            final List items,
            final Function1 onPlayerOpReady) {
        // The target forwards the payload only when the delivered type equals windowIndex, and
        // that is the type set on the message below, so each delivery reaches onPlayerOpReady.
        // With no looper set, the player delivers the message on its playback thread.
        final PlayerMessage.Target listener = (messageType, payload) -> {
            if (messageType == windowIndex) {
                onPlayerOpReady.invoke(payload);
            }
        };
        final PlayerMessage operation = mainPlayer.createMessage(listener);
        operation.setType(/* messageType = */ windowIndex);
        // containerIndex is the media item index and windowPositionMs the position inside that
        // item; the message fires once, when playback reaches that point.
        operation.setPosition(containerIndex, windowPositionMs);
        operation.setPayload(items);
        operation.send();
    }

    /**
     * Calls back once for each String element of a List, in order. Other elements are skipped, and
     * a value that is not a List, null included, gives no calls.
     */
    public static final void forEachString(final StringCallback callback, final Object value) {
        if (value instanceof List) {
            for (final Object item : (Iterable) value) {
                if (!(item instanceof String)) {
                    continue;
                }
                callback.onResult((String) item);
            }
        }
    }

    /**
     * Maps a playlist index to the position of that key among the break's media source keys, or to
     * -1 when the break or the key is unknown. With adErrorEnabled, only a zero duration lets the
     * position through; any other duration fires the ad's error URLs with the wrong-duration code
     * and returns -1. Example: with keys 0, 1, 2, a playlistMediaItemIndex of 1 gives 1.
     */
    public final synchronized int getPlaylistMediaItemIndex(
            final String adUrl,
            final int playlistMediaItemIndex,
            final long duration,
            final boolean adErrorEnabled) {
        final AdBreakEntry adBreak = (AdBreakEntry) this.adBreaks.get(adUrl);
        int result = -1;
        if (adBreak == null) {
            return -1;
        }
        final int mediaItemIndex =
                CollectionsKt.indexOf((Iterable) adBreak.mediaSources.keySet(), playlistMediaItemIndex);
        if (mediaItemIndex != -1 && adErrorEnabled) {
            ((Scte35AdApiModel) adBreak.ads.get(mediaItemIndex)).getClass();
            if (0L == duration) {
                result = mediaItemIndex;
            } else {
                final Scte35AdApiModel ad = (Scte35AdApiModel) adBreak.ads.get(mediaItemIndex);
                final VastException.WrongDurationException exception =
                        VastException.WrongDurationException.INSTANCE;
                // The lock is still held here, but callUrl only launches the requests; they run
                // later on the dispatcher.
                final ArrayList messages = buildErrorUrls(ad, exception);
                final Scte35MetadataHandler scte35TrackPlaylistProvider = this;
                for (final String messageUrl : (ArrayList<String>) messages) {
                    scte35TrackPlaylistProvider.callUrl(messageUrl);
                }
                {
                    Log.w(
                            "Scte35MetadataHdlr",
                            "getPlaylistMediaItemIndex: ads duration mismatch, skipping.",
                            null);
                }
            }
            return result;
        }
        return mediaItemIndex;
    }

    /**
     * Records a change to one break under the handler's lock and creates an empty entry first if
     * the id is new. Bits 2 and 4 of defaultsMask drop startDate and continueFlag. A start, given
     * in seconds from now, is taken only while the entry has none, and it is then announced.
     * Otherwise continueFlag sets only inAdBreak, and with neither value the entry is stored
     * unchanged.
     */
    public static void updateAdBreak(
            final Scte35MetadataHandler handler,
            final String id,
            Long startDate,
            Boolean continueFlag,
            final int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            startDate = null;
        }
        if ((defaultsMask & 4) != 0) {
            continueFlag = null;
        }
        synchronized (handler) {
            AdBreakEntry entry = (AdBreakEntry) handler.adBreaks.get(id);
            if (entry == null) {
                entry =
                        new AdBreakEntry(
                                /* startDate = */ 0L,
                                /* inAdBreak = */ false,
                                CollectionsKt.emptyList(),
                                MapsKt.emptyMap(),
                                CollectionsKt.emptyList());
            }
            final Map entryMap = handler.adBreaks;
            if (startDate != null) {
                // A break's start is set once, so a repeated out-of-network command for the same
                // id leaves it alone.
                if (entry.startDate == 0L) {
                    // Mask 30 keeps every field except startDate, so the false passed for
                    // inAdBreak is ignored. Example: 3 s at clock 1,000,000 ms gives 1,003,000.
                    entry =
                            AdBreakEntry.copy(
                                    entry,
                                    System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(startDate),
                                    false,
                                    null, null, null, 30);
                    // The announcement comes before the put, so the stored entries it compares
                    // against do not yet hold this start.
                    announceAdBreak(handler, entry);
                }
            } else if (continueFlag != null) {
                // Mask 29 replaces only inAdBreak; the 0 passed for startDate is ignored.
                entry = AdBreakEntry.copy(entry, 0L, continueFlag, null, null, null, 29);
            }
            entryMap.put(id, entry);
        }
    }

    /**
     * Breaks already running are never announced. With no breaks stored it always announces.
     * Otherwise it announces only when this start is no later than the first entry that is running
     * or whose start is still ahead. It also announces when there is no such entry.
     */
    public static final void announceAdBreak(
            final Scte35MetadataHandler handler,
            final AdBreakEntry nextAdBreak) {
        final Function1<? super String, ?> messageSink = handler.messageSink;
        final LinkedHashMap adBreaks = handler.adBreaks;
        final long startDate = nextAdBreak.startDate;
        if (nextAdBreak.inAdBreak) {
            return;
        }
        if (adBreaks.isEmpty()) {
            messageSink.invoke("Ad break will start at " + new Date(startDate));
            return;
        }
        final ArrayList destination = new ArrayList();
        for (final Object element : (Iterable) adBreaks.values()) {
            // Keeps the breaks that have a start and are either running or still ahead; breaks
            // whose start has passed without running, and breaks never given a start, are left
            // out.
            if (((AdBreakEntry) element).startDate > 0L && (((AdBreakEntry) element).inAdBreak
                    || ((AdBreakEntry) element).startDate > System.currentTimeMillis())) {
                destination.add(element);
            }
        }
        // Only announce when this break is the earliest scheduled one
        final Iterator it =
                CollectionsKt.sortedWith(destination, (first, second) -> Long.compare(((AdBreakEntry) first).startDate, ((AdBreakEntry) second).startDate)).iterator();
        // Takes the earliest start among the kept breaks, and a running first break suppresses the
        // message. Example: with stored starts at clock 10,000 and 20,000, a new start at 15,000
        // is not announced, while one at 5,000 or 10,000 is.
        final AdBreakEntry firstAdBreak = it.hasNext() ? (AdBreakEntry) it.next() : null;
        if (firstAdBreak == null || (!firstAdBreak.inAdBreak && startDate <= firstAdBreak.startDate)) {
            messageSink.invoke("Ad break will start at " + new Date(startDate));
        }
    }

    /**
     * Builds the ads player once; later calls return at once while one exists.
     */
    public final void createAdsPlayer() {
        final ExoPlayer adsPlayer = this.adsPlayer;
        if (adsPlayer != null) {
            return;
        }
        final TextureView playerView = this.playerView;
        final Context context = playerView.getContext();
        final ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
        playerBuilder.setMediaSourceFactory(this.loadControlFactory);
        // Keeps 50 s of media as both minimum and maximum buffer, and starts playback after 100 ms
        // buffered, or 700 ms after a rebuffer.
        playerBuilder.setLoadControl(
                new DefaultLoadControl.Builder().setBufferDurationsMs(50000, 50000, 100, 700).build());
        playerBuilder.setTrackSelector(new DefaultTrackSelector(context));
        final ExoPlayer player = playerBuilder.build();
        player.setVideoTextureView(playerView);
        // Playback errors go to onPlayerError together with the item that was current.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(final PlaybackException error) {
                Scte35MetadataHandler.this.onPlayerError(error, player.getCurrentMediaItem());
            }

            @Override
            public void onPlaybackStateChanged(final int playbackState) {
                // The break's last ad has played: the main picture comes back.
                if (playbackState == Player.STATE_ENDED) {
                    showAdsPlayer(false);
                }
            }
        });
        // Stored before showAdsPlayer so that its muting reaches the new player, which therefore
        // starts silent behind a transparent overlay.
        this.adsPlayer = player;
        this.showAdsPlayer(/* show = */ false);
    }

    /**
     * Returns the values of the first header whose name matches key ignoring case, or null when
     * none matches; for example "content-length" finds "Content-Length".
     */
    public static final List findHeaderValues(
            final HttpDataSource.InvalidResponseCodeException exception,
            final String key) {
        final Iterator it = ((Iterable) exception.headerFields.entrySet()).iterator();
        Object entry;
        // The loop repeats only through continue: a header that does not match moves on, while a
        // match or the end of the headers breaks out with entry set.
        do {
            if (!it.hasNext()) {
                entry = null;
            } else {
                entry = it.next();
                if (!StringsKt.equals((String) ((Map.Entry) entry).getKey(), key, /* ignoreCase = */ true)) {
                    continue;
                }
            }
            break;
        } while (true);
        final Map.Entry localEntry = (Map.Entry) entry;
        return (localEntry != null) ? (List) localEntry.getValue() : null;
    }

    /**
     * Reports ads player failures whose cause chain holds an HTTP data source error; all other
     * errors are dropped. A first report gives the cache state of the failed item when there is
     * one. A second gives the request's host, path, cache key and byte range, plus the code and
     * range headers for a bad response code.
     */
    public final void onPlayerError(
            final PlaybackException error,
            final MediaItem mediaItem) {
        final Throwable cause = error.getCause();
        HttpDataSource.HttpDataSourceException httpExceptionCause = null;
        // Starts from the error's cause, not the error itself, and stops at the first HTTP
        // exception found down the chain.
        for (Throwable t = cause; t != null && httpExceptionCause == null; t = t.getCause()) {
            if (t instanceof HttpDataSource.HttpDataSourceException) {
                httpExceptionCause = (HttpDataSource.HttpDataSourceException) t;
            }
        }
        if (httpExceptionCause == null) {
            return;
        }
        final DataSpec dataSpec = httpExceptionCause.dataSpec;
        dataSpec.getClass();
        final Uri uri = dataSpec.uri;
        final HttpDataSource.InvalidResponseCodeException invalidResponseExceptionCause =
                (httpExceptionCause instanceof HttpDataSource.InvalidResponseCodeException)
                        ? (HttpDataSource.InvalidResponseCodeException) httpExceptionCause
                        : null;
        String dropCause;
        // Only a bad response code adds detail, for example ", responseCode = 404, Content-Range =
        // null, Content-Length = [0]"; other HTTP failures add nothing.
        if (invalidResponseExceptionCause != null) {
            final int responseCode = invalidResponseExceptionCause.responseCode;
            final List contentRange = findHeaderValues(invalidResponseExceptionCause, "Content-Range");
            final List contentLength = findHeaderValues(invalidResponseExceptionCause, "Content-Length");
            dropCause =
                    ", responseCode = "
                            + responseCode
                            + ", Content-Range = "
                            + contentRange
                            + ", Content-Length = "
                            + contentLength;
        } else {
            dropCause = null;
        }
        if (dropCause == null) {
            dropCause = "";
        }
        final ErrorReporter errorReporter = this.errorReporter;
        if (mediaItem != null) {
            final MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            final String downloadKey = mediaItem.mediaId;
            // Sets the bytes cached under the item's media id beside the bytes cached under its
            // URL and the stored content length, so the report shows which key holds the data.
            final Cache cache = this.mediaSourceFactory.getCache();
            String cacheState;
            if (cache == null) {
                cacheState = "no cache";
            } else if (localConfiguration != null) {
                final Uri localUri = localConfiguration.uri;
                if (localUri != null) {
                    final String url = localUri.toString();
                    if (url != null) {
                        downloadKey.getClass();
                        // getContentLength gives C.LENGTH_UNSET (-1) when no length was stored,
                        // and a length of -1 asks getCachedBytes for everything from byte 0; for
                        // example "cached(downloadKey) = 0/-1, cached(url) = 524288".
                        final long contentLength =
                                ContentMetadata.getContentLength(cache.getContentMetadata(downloadKey));
                        final long cachedByKey = cache.getCachedBytes(downloadKey, 0L, /* length = */ -1L);
                        final long cachedByUrl = cache.getCachedBytes(url, 0L, /* length = */ -1L);
                        final String playerKey = localConfiguration.customCacheKey;
                        final StringBuilder builder =
                                new StringBuilder("cached(downloadKey) = ").append(cachedByKey).append("/");
                        builder.append(contentLength);
                        builder.append(", cached(url) = ").append(cachedByUrl).append(", playerKey = ");
                        cacheState = builder.append(playerKey).toString();
                    } else {
                        cacheState = "no uri";
                    }
                } else {
                    cacheState = "no uri";
                }
            } else {
                cacheState = "no uri";
            }
            errorReporter.report(
                    "Scte35MetadataHdlr",
                    "onPlayerError: " + downloadKey + " " + cacheState,
                    /* data = */ null);
        }
        // Only host and path are logged, so the scheme and the query of the URI stay out of the
        // report.
        final String host = uri.getHost();
        final String path = uri.getPath();
        final String key = dataSpec.key;
        final long dataSpecPosition = dataSpec.position;
        final long dataSpecLength = dataSpec.length;
        final StringBuilder errorMessage =
                new StringBuilder("onPlayerError: HTTP source error, uri = ")
                        .append(host)
                        .append(path)
                        .append(", key = ")
                        .append(key);
        errorMessage.append(", position = ").append(dataSpecPosition).append(", length = ");
        errorReporter.report(
                "Scte35MetadataHdlr",
                errorMessage.append(dataSpecLength).append(dropCause).toString(),
                /* data = */ null);
    }

    /**
     * Hands a running break's media sources to the ads player. The entry is read under the lock,
     * the player is changed outside it, and the result is stored under the lock again. Nothing
     * happens when the break is not running, has no sources, or has the same sources that were
     * last given.
     */
    public final void maybePrepareAdsPlayer(final String adUrl) {
        final AdBreakEntry adBreak;
        synchronized (this) {
            adBreak = (AdBreakEntry) this.adBreaks.get(adUrl);
        }
        if (adBreak == null) {
            return;
        }
        if (adBreak.inAdBreak && !adBreak.mediaSources.isEmpty()) {
            final Map destination = adBreak.mediaSources;
            // The sources in the map's own iteration order; this list is compared with
            // preparedMediaSources and later stored as it.
            final ArrayList preparedMediaSources = new ArrayList(destination.size());
            for (final Map.Entry entry : (Set<Map.Entry>) destination.entrySet()) {
                preparedMediaSources.add((MediaSource) entry.getValue());
            }
            if (preparedMediaSources.equals(adBreak.preparedMediaSources)) {
                {
                    Log.d(
                            "Scte35MetadataHdlr",
                            "maybePrepareAdsPlayer: media sources already prepared",
                            null);
                }
                return;
            }
            final Iterable items = adBreak.preparedMediaSources;
            final ArrayList alreadyPreparedMediaSources =
                    new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (final MediaSource mediaSource : (Iterable<MediaSource>) items) {
                alreadyPreparedMediaSources.add(mediaSource.getMediaItem().mediaId);
            }
            final ArrayList mediaSourcesToPrepare = new ArrayList();
            // A source counts as already given when its media id matches one given before, so
            // sources that share a media id are added only once.
            for (final Object item : preparedMediaSources) {
                if (!alreadyPreparedMediaSources.contains(((MediaSource) item).getMediaItem().mediaId)) {
                    mediaSourcesToPrepare.add(item);
                }
            }
            final ExoPlayer adsPlayer = this.adsPlayer;
            if (adsPlayer != null) {
                this.errorReporter.report(
                        "Scte35MetadataHdlr",
                        "maybePrepareAdsPlayer: adding media sources "
                                .concat(CollectionsKt.joinToString(preparedMediaSources, ", ", "", "", -1, "...", source -> ((MediaSource) source).getMediaItem().mediaId)),
                        null);
                final ExoPlayer player = adsPlayer;
                // Idle player: set the playlist and prepare it without starting playback
                if (player.getPlaybackState() == 1) {
                    final MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
                    metadataBuilder.setTitle(adUrl);
                    player.setPlaylistMetadata(metadataBuilder.build());
                    player.addMediaSources(mediaSourcesToPrepare);
                    player.prepare();
                    player.setPlayWhenReady(/* playWhenReady = */ false);
                } else {
                    // A player that is already prepared only gets the new sources appended to its
                    // playlist.
                    player.addMediaSources(mediaSourcesToPrepare);
                }
            }
            // The entry is read again so that changes made while the lock was free are kept, and
            // mask 15 replaces only preparedMediaSources. It is stored even when there is no ads
            // player, so a repeat call with the same sources returns early.
            synchronized (this) {
                final AdBreakEntry current = (AdBreakEntry) this.adBreaks.get(adUrl);
                this.adBreaks.put(
                        adUrl,
                        AdBreakEntry.copy(current != null ? current : adBreak, 0L, false, null, null, preparedMediaSources, 15));
            }
            return;
        }
        {
            Log.d(
                    "Scte35MetadataHdlr",
                    "maybePrepareAdsPlayer: not in ad break or no media sources",
                    null);
        }
    }

    /**
     * Showing sets the view visible and opaque, mutes the main player and unmutes the ads player.
     * Hiding makes the view transparent and does the reverse, and it leaves the view's visibility
     * as it was. isPlayingReplacementAd relies on alpha 1 meaning shown.
     */
    public final void showAdsPlayer(boolean show) {
        final String message2 = "showAdsPlayer: show = " + show;
        {
            Log.d("Scte35MetadataHdlr", message2, null);
        }
        if (show) {
            // 0 is View.VISIBLE.
            this.playerView.setVisibility(0);
            this.playerView.setAlpha(1.0F);
        } else {
            this.playerView.setAlpha(0.0F);
        }
        final ExoPlayer adsPlayer = this.adsPlayer;
        if (adsPlayer != null) {
            float volume;
            if (show) {
                volume = 1.0F;
            } else {
                volume = 0.0F;
            }
            adsPlayer.setVolume(volume);
        }
        final ExoPlayer impl = this.mainPlayer;
        float volume;
        if (!show) {
            volume = 1.0F;
        } else {
            volume = 0.0F;
        }
        impl.setVolume(volume);
    }

    /**
     * Reads the SCTE-35 splice commands of the main stream. An out-of-network splice announces the
     * ad break it names and builds the ads player ahead; at the splice point the break starts and
     * the ads player is shown once it holds the break's ads. The return to the network ends the
     * break and gives the picture and the sound back to the main player.
     */
    public final void onMainPlayerMetadata(final Metadata metadata) {
        // Read once, so every command in this batch is timed against the same position.
        final long playerPositionMs = this.mainPlayer.getCurrentPosition();
        for (int i = 0; i < metadata.length(); i++) {
            final Metadata.Entry entry = metadata.get(i);
            if (!(entry instanceof SpliceInsertCommand)) {
                continue;
            }
            final SpliceInsertCommand command = (SpliceInsertCommand) entry;
            // A cancelled splice event schedules nothing.
            if (command.spliceEventCancelIndicator) {
                continue;
            }
            // The decimal event id is the adBreaks key and the name used in messages.
            final String id = String.valueOf(command.spliceEventId);
            // Splice times come in the renderers' timebase, which runs 10^12 us ahead of the
            // player's position; an immediate splice happens now.
            long spliceMs = playerPositionMs;
            if (!command.spliceImmediateFlag && command.programSplicePlaybackPositionUs != androidx.media3.common.C.TIME_UNSET) {
                // Example: a splice at 1,000,012,000,000 us with the player at 10,000 ms gives
                // 12,000 ms, which is 2 s ahead; a time that has already passed is clamped to now.
                spliceMs = Math.max(playerPositionMs, (command.programSplicePlaybackPositionUs - 1000000000000L) / 1000L);
            }
            Log.d("Scte35MetadataHdlr", command + ", out = " + command.outOfNetworkIndicator + ", in " + (spliceMs - playerPositionMs) + " ms");
            if (command.outOfNetworkIndicator) {
                // The delay goes in as whole seconds, truncated, so 2,500 ms ahead becomes 2 s.
                // Mask 4 drops the continue flag, so only the start is recorded.
                updateAdBreak(this, id, TimeUnit.MILLISECONDS.toSeconds(spliceMs - playerPositionMs), null, 4);
                this.createAdsPlayer();
                // Each repeated command for the same id schedules one more start, even though the
                // start date stays the one from the first command.
                this.runAt(spliceMs, playerPositionMs, () -> this.onAdBreakStart(id));
            } else {
                this.runAt(spliceMs, playerPositionMs, () -> this.onAdBreakEnd(id));
            }
        }
    }

    /** Runs the action on the main thread when the main player reaches the position (ms). */
    public final void runAt(final long positionMs, final long playerPositionMs, final Runnable action) {
        // 400 ms early, so the ads player is up when the splice point is shown.
        if (positionMs - 400L <= playerPositionMs) {
            // Positions within 400 ms, or already past, run at once: the action is posted to the
            // application looper and runs after the current call returns. Example: a position of
            // 12,000 with the player at 11,700 runs now.
            new android.os.Handler(this.mainPlayer.getApplicationLooper()).post(action);
            return;
        }
        // Otherwise a player message fires 400 ms before the position in the current media item,
        // for example at 11,600 for 12,000; the action ignores the message's type and payload.
        this.mainPlayer.createMessage((messageType, payload) -> action.run())
                .setLooper(this.mainPlayer.getApplicationLooper())
                .setType(10001)
                .setPosition(positionMs - 400L)
                .send();
    }

    /**
     * Marks the break running first, because maybePrepareAdsPlayer does nothing for a break that
     * is not running, and mask 2 leaves its start alone. The overlay is shown only when the ads
     * player has items; otherwise the main stream stays in view and audible.
     */
    public final void onAdBreakStart(final String id) {
        updateAdBreak(this, id, null, Boolean.TRUE, 2);
        this.messageSink.invoke("Ad break " + id + " started");
        this.maybePrepareAdsPlayer(id);
        final ExoPlayer adsPlayer = this.adsPlayer;
        if (adsPlayer != null && adsPlayer.getMediaItemCount() > 0) {
            this.showAdsPlayer(true);
            adsPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Works whether or not the break started. The break is marked not running, the main player
     * gets picture and sound back, and the ads player is stopped and emptied. The next break's
     * sources therefore reach an idle player, which maybePrepareAdsPlayer prepares again.
     */
    public final void onAdBreakEnd(final String id) {
        updateAdBreak(this, id, null, Boolean.FALSE, 2);
        this.messageSink.invoke("Ad break " + id + " ended");
        this.showAdsPlayer(false);
        final ExoPlayer adsPlayer = this.adsPlayer;
        if (adsPlayer != null) {
            adsPlayer.stop();
            adsPlayer.clearMediaItems();
        }
    }

    /** An ad plays in place of the main stream: the ads player is shown and playing. */
    public final boolean isPlayingReplacementAd() {
        final ExoPlayer adsPlayer = this.adsPlayer;
        // Alpha 1 is set only by showAdsPlayer(true), so an ads player playing behind a
        // transparent overlay does not count.
        return adsPlayer != null && this.playerView.getAlpha() == 1.0F && adsPlayer.isPlaying();
    }

    /** The view the ads player draws on; it lies over the main player in [parentView]. */
    public final TextureView getOverlayView() {
        return this.playerView;
    }

    /**
     * Stops handling the main player's metadata, releases the ads player, takes the ads view out
     * of its parent and cancels the pending calls.
     */
    public final void release() {
        // The main player gets its sound back and the debug line is cleared first.
        this.showAdsPlayer(false);
        this.messageSink.invoke(null);
        this.mainPlayer.removeListener(this.metadataListener);
        final ExoPlayer adsPlayer = this.adsPlayer;
        // Detached from the view before release; the field is then nulled, so later calls see no
        // player and createAdsPlayer would build a new one.
        if (adsPlayer != null) {
            adsPlayer.setVideoTextureView(null);
            adsPlayer.release();
            this.adsPlayer = null;
        }
        final ViewGroup parent = this.parentView;
        if (parent != null) {
            parent.removeView(this.playerView);
        }
        // Cancels the supervisor job, which stops any callUrl request still running; later
        // launches in this scope start already cancelled.
        CoroutineScopeKt.cancel(this, null);
        synchronized (this) {
            this.adBreaks.clear();
        }
    }

    /** Calls a tracking or error URL of an ad on the tracking client; the answer is not read. */
    public final void callUrl(final String url) {
        Log.d("Scte35MetadataHdlr", "callUrl: " + url);
        // Launched on the dispatcher in the handler's scope, so the blocking execute stays off the
        // caller's thread. The response is closed after its code is logged, and any failure is
        // reported rather than thrown.
        BuildersKt.launch(this, this.dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> {
            try (Response response = this.trackingHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                Log.d("Scte35MetadataHdlr", "callUrl: " + url + " -> " + response.code());
            } catch (Exception e) {
                this.errorReporter.report("Scte35MetadataHdlr", "callUrl failed: " + url, e);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The ad's VAST error URLs, with the [ERRORCODE] macro set to the error's VAST code. */
    public static ArrayList buildErrorUrls(final Scte35AdApiModel ad, final VastException exception) {
        final ArrayList urls = new ArrayList();
        final List<String> errorUrls = ad.getErrorUrls();
        // An ad without error URLs gives an empty list.
        if (errorUrls == null) {
            return urls;
        }
        final String code;
        // A wrong duration maps to 202, a timeout to 402, and any other error code to 401.
        switch (exception.getErrorCode()) {
            case WRONG_DURATION:
                code = "202";
                break;
            case TIMEOUT:
                code = "402";
                break;
            default:
                code = "401";
                break;
        }
        for (final String url : errorUrls) {
            // Every [ERRORCODE] in a URL is replaced; for a wrong duration, "...&err=[ERRORCODE]"
            // becomes "...&err=202".
            urls.add(url.replace("[ERRORCODE]", code));
        }
        return urls;
    }

    /** The disk cache of the ad media, one for the process (a folder takes one cache only). */
    private static SimpleCache adCache;

    /**
     * Created on the first call under the class lock and shared after that, so the context of any
     * later call is ignored. The cache sits in the "scte35" folder of the app cache dir and evicts
     * the least recently used data beyond 100 MiB (104,857,600 bytes).
     */
    public static synchronized SimpleCache adCache(final Context context) {
        if (adCache == null) {
            adCache = new SimpleCache(
                    new File(context.getCacheDir(), "scte35"),
                    new LeastRecentlyUsedCacheEvictor(AD_CACHE_BYTES),
                    new StandaloneDatabaseProvider(context.getApplicationContext()));
        }
        return adCache;
    }

    /** What the user consented to, set by the owner; the ads calls carry it. */
    public static final class Consent {
        public boolean hasConsented;
        public String consentString;
        public String additionalConsent;
    }

    /**
     * One ad break: its start (ms since the epoch, 0 until announced), whether it is running, its
     * ads, their media sources by playlist index, and the sources last given to the ads player.
     */
    public static final class AdBreakEntry {
        public final long startDate;
        public final boolean inAdBreak;
        public final List ads;
        public final Map mediaSources;
        public final List preparedMediaSources;

        public AdBreakEntry(long startDate, boolean inAdBreak, List ads, Map mediaSources, List preparedMediaSources) {
            this.startDate = startDate;
            this.inAdBreak = inAdBreak;
            this.ads = ads;
            this.mediaSources = mediaSources;
            this.preparedMediaSources = preparedMediaSources;
        }

        /** A copy with the given values; each bit of mask (1, 2, 4, 8, 16 in field order) keeps the entry's own value instead. */
        public static AdBreakEntry copy(AdBreakEntry entry, long startDate, boolean inAdBreak, List ads, Map mediaSources, List preparedMediaSources, int mask) {
            // The masks used in this class: 30 replaces only startDate, 29 only inAdBreak, and 15
            // only preparedMediaSources.
            return new AdBreakEntry(
                    (mask & 1) != 0 ? entry.startDate : startDate,
                    (mask & 2) != 0 ? entry.inAdBreak : inAdBreak,
                    (mask & 4) != 0 ? entry.ads : ads,
                    (mask & 8) != 0 ? entry.mediaSources : mediaSources,
                    (mask & 16) != 0 ? entry.preparedMediaSources : preparedMediaSources);
        }
    }

    /**
     * The scope of callUrl's coroutines; the context is the same for the handler's whole lifetime.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
