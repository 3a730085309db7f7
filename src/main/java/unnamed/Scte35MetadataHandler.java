package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import net.soldenia.player.media3.ads.scte35.error.VastException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;

/**
 * A metadata handler to play SCTE-35 ads.
 */
public final class Scte35MetadataHandler implements CoroutineScope {

    public static final List AD_CONSENT_PURPOSES = ArrayLists.asList(new String[]{
            "select_personalized_ads", "create_ads_profile", "measure_ad_performance"});

    public final ScopeHolder coroutineContext;
    public final AppUtilsBridge durationValidator;
    public final AdCallHandler playlistWriter;
    public final LazyValueProvider httpFactory;
    public final ExoPlayer mainPlayer;
    public final MessageSink messageSink;
    public final LaunchScope scope;

    public final ErrorReporter errorReporter;
    public final DefaultMediaSourceFactory loadControlFactory;
    public final AdMediaDownloader mediaSourceFactory;

    public final Scte35MetadataListener playerListener;

    public final CallContext clock;

    public final AdsPlayerView playerView;

    /**
     * Keyed by break id in insertion order. Every read and write here happens while holding this
     * handler's lock.
     */
    public final LinkedHashMap adBreaks;

    public ViewGroup adsContainer;

    public ExoPlayer adsPlayer;

    public boolean initialized;

    public final AtomicLong lastRequestTime;
    public final AtomicLong lastUpdateTime;

    /**
     * Constructor.
     *
     * @param context A context, used to create the ads player view
     * @param okHttpClientLazy Passed to the ads request and tracking handlers
     * @param httpClient The HTTP client the ads clients are derived from
     * @param mainPlayer The main player
     * @param messageSink A method called with important messages
     * @param errorReporter Receives player error reports
     * @param coroutineScope A coroutine scope
     */
    public Scte35MetadataHandler(
            final Context context,
            final LazyValueProvider okHttpClientLazy,
            final HttpClient httpClient,
            final ExoPlayer mainPlayer,
            final MessageSink messageSink,
            final ErrorReporter errorReporter,
            final LaunchScope coroutineScope) {
        final MainDispatcher dispatcher = MainDispatchers.main;
        final DefaultDispatcher2 ioDispatcher = DefaultDispatcher2.io;
        final CallContext clock = new CallContext();
        this.coroutineContext = ScopeFactory.create();
        this.httpFactory = okHttpClientLazy;
        this.mainPlayer = mainPlayer;
        this.messageSink = messageSink;
        this.clock = clock;
        this.errorReporter = errorReporter;
        this.scope = coroutineScope;

        // The ads request client is built from a copy of the given client's builder. The tracking
        // client below is derived from that one, while media downloads use the given client
        // itself.
        final HttpClientBuilder clientBuilder = httpClient.newBuilder();
        final HttpClient adsHttpClient = new HttpClient(clientBuilder);

        this.adBreaks = new LinkedHashMap();
        this.playerView = new AdsPlayerView(context);

        this.lastRequestTime = new AtomicLong();
        this.lastUpdateTime = new AtomicLong();

        final MergedFunctionReference onPlaylistChanged =
                new MergedFunctionReference(
                        /* arity = */ 2,
                        /* receiver = */ this,
                        /* owner = */ Scte35MetadataHandler.class,
                        /* name = */ "createOrUpdatePlayList",
                        /* signature = */ "createOrUpdatePlayList(Ljava/lang/String;Ljava/util/List;)V",
                        /* flags = */ 0,
                        (byte) 5);
        this.mediaSourceFactory = new AdMediaDownloader(
                context,
                httpClient,
                ioDispatcher,
                onPlaylistChanged,
                new DownloadErrorReference(
                        /* arity = */ 2,
                        /* receiver = */ this,
                        /* owner = */ Scte35MetadataHandler.class,
                        /* name = */ "onMediaDownloadError",
                        /* signature = */ "onMediaDownloadError(Lnet/soldenia/player/media3/ads/scte35/model/Scte35Ad;Lnet/soldenia/player/media3/ads/scte35/error/VastException$DownloadException;)V",
                        /* flags = */ 0)
        );

        final DefaultMediaSourceFactory loadControlFactory = new DefaultMediaSourceFactory(context);
        final CacheDataSourceFactory mediaSourceFactory = this.mediaSourceFactory.dataSourceFactory;
        loadControlFactory.dataSourceFactory = mediaSourceFactory;
        final DelegateFactoryLoader mediaLoadControlFactory = loadControlFactory.delegateFactoryLoader;
        // Reset the cached factories when the data source factory changes
        if (mediaSourceFactory != mediaLoadControlFactory.dataSourceFactory) {
            mediaLoadControlFactory.dataSourceFactory = mediaSourceFactory;
            ((HashMap) mediaLoadControlFactory.mediaSourceFactorySuppliers).clear();
            ((HashMap) mediaLoadControlFactory.mediaSourceFactories).clear();
        }
        this.loadControlFactory = loadControlFactory;

        mediaSourceFactory.eventListener = new Mp4VttDecoder(this);

        final PlayerActionsHelper playerHelper = new PlayerActionsHelper((byte) 18);

        final ContextOwner retrofitOwner = new ContextOwner((byte) 13);
        retrofitOwner.baseUrl("https://live-ads.example/");
        retrofitOwner.callFactory = adsHttpClient;
        final MoshiBuilder moshiBuilder = new MoshiBuilder();
        final JsonQualifierAdapterFactory moshiFactory =
                JsonQualifierAdapterFactory.of(new JsonMapper(moshiBuilder));
        ((ArrayList) retrofitOwner.converterFactories).add(moshiFactory);
        final Object opaqueService = retrofitOwner.build().create(LiveAdsService.class);
        // getClass() acts as a null check, so a null service fails here rather than at first use.
        opaqueService.getClass();
        final LiveAdsService service = (LiveAdsService) opaqueService;

        final PlaybackHelper adsSourceHelper = new PlaybackHelper((byte) 17);
        final AdRequestSource adsSource = new AdRequestSource(
                okHttpClientLazy,
                service,
                ioDispatcher,
                adsSourceHelper);

        final HttpClientBuilder adsClientBuilder = adsHttpClient.newBuilder();
        final HttpClient trackingHttpClient = new HttpClient(adsClientBuilder);

        this.playlistWriter = new AdCallHandler(
                okHttpClientLazy,
                adsSource,
                playerHelper,
                trackingHttpClient,
                ioDispatcher,
                this.clock);

        this.durationValidator = new AppUtilsBridge((byte) 18);

        this.playerListener = new Scte35MetadataListener(
                mainPlayer,
                new ModelCache(this, (byte) 8));

        messageSink.invoke(null);
    }

    /**
     * Logs the message and shows it with an "SCTE-35: " prefix. It then detaches the metadata
     * listener, so the main player's metadata is no longer handled.
     */
    public final void stopWithMessage(final String s) {
        synchronized (MediaLog.lock) {
            Log.i("Scte35MetadataHdlr", s, null);
        }
        this.messageSink.invoke("SCTE-35: ".concat(s));
        ((ExoPlayerImpl) this.mainPlayer).removeListener(this.playerListener);
    }

    /**
     * Builds one media source per ad, each media item tagged with its ad. The map starts with a
     * capacity of at least 16.
     */
    public static LinkedHashMap createMediaSources(
            final MediaSourceFactory mediaSourceFactory,
            final String customCacheKey,
            final List adList) {
        final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(adList, 10));
        final LinkedHashMap result = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (final Object element : adList) {
            final AdMedia scteAd = (AdMedia) element;
            scteAd.getClass();
            final Integer key = 0;
            DrmConfiguration drmConfiguration = null;
            // The media id is the part of customCacheKey before "#_#". Without the separator it is
            // null.
            final String mediaId = Substrings.substringBefore(customCacheKey, "#_#", /* defaultValue = */ null);
            final Uri uri = Uri.parse(null);
            final ImmutableMapView headers = ImmutableMaps.EMPTY;
            final ImmutableListView emptyKeys = ImmutableListView.EMPTY;
            final int type = MediaUtil.inferContentType(uri, null);
            boolean drmValid = true;
            if (type == 0 || type == 2 || type == 1) {
                Assertions.checkArgument("customCacheKey must be null for type: " + type, false);
            }
            final ArrayList sortedKeys = new ArrayList(emptyKeys);
            Collections.sort(sortedKeys);
            final List streamKeys = Collections.unmodifiableList(sortedKeys);
            final ClippingConfigurationBuilder clippingBuilder = new ClippingConfigurationBuilder();
            final DrmConfigurationBuilder drmBuilder = new DrmConfigurationBuilder();
            final List emptyList = Collections.EMPTY_LIST;
            final ImmutableMapView headers2 = ImmutableMaps.EMPTY;
            final ImmutableListView subtitles = ImmutableListView.EMPTY;
            final LiveConfigurationBuilder liveBuilder = new LiveConfigurationBuilder();
            final RequestMetadata requestMetadata = RequestMetadata.EMPTY;
            final List keys = (streamKeys != null && !streamKeys.isEmpty())
                    ? Collections.unmodifiableList(new ArrayList(streamKeys))
                    : Collections.EMPTY_LIST;
            // A DRM license URI requires a DRM scheme
            if ((Uri) drmBuilder.licenseUri != null && (UUID) drmBuilder.scheme == null) {
                drmValid = false;
            }
            Assertions.checkState(drmValid);
            final LocalConfiguration localConfiguration;
            if (uri != null) {
                if ((UUID) drmBuilder.scheme != null) {
                    drmConfiguration = new DrmConfiguration(drmBuilder);
                }
                localConfiguration = new LocalConfiguration(
                        uri,
                        null,
                        drmConfiguration,
                        null,
                        keys,
                        mediaId,
                        subtitles,
                        null,
                        -9223372036854775807L);
            } else {
                localConfiguration = null;
            }
            final MediaItemBuilder mediaItemBuilder = new MediaItem(
                    mediaId,
                    new ClippingProperties(clippingBuilder),
                    localConfiguration,
                    new LiveConfiguration(liveBuilder),
                    MediaMetadata.EMPTY,
                    requestMetadata).buildUpon();
            mediaItemBuilder.tag = scteAd;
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
            final PlayerOperationCallback onPlayerOpReady) {
        // windowIndex serves as both the forwarder's id and the message type. containerIndex and
        // windowPositionMs set the point in the playlist where the message fires.
        final MessageForwarder listener =
                new MessageForwarder((byte) 1, /* id = */ windowIndex, onPlayerOpReady);
        final PlayerMessage operation = ((ExoPlayerImpl) mainPlayer).createMessage(listener);
        operation.setType(/* messageType = */ windowIndex);
        operation.setPosition(containerIndex, windowPositionMs);
        operation.setPayload(items);
        operation.send();
    }

    /**
     * Non-list values and non-string items are skipped without error.
     */
    public static final void forEachString(final StringCallback callback, final Object value) {
        if (value instanceof List) {
            for (final Object item : (Iterable) value) {
                if (!(item instanceof String)) {
                    continue;
                }
                callback.invoke(item);
            }
        }
    }

    /**
     * Maps a playlist item index to its position among the break's media source keys, or -1 when
     * the break is unknown or the item is not in it. With adErrorEnabled, any nonzero duration
     * counts as a mismatch: the error URLs built for WrongDurationException are called and -1 is
     * returned, so the ad is skipped. Without it, the found index is returned whatever the
     * duration.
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
            ((AdMedia) adBreak.ads.get(mediaItemIndex)).getClass();
            if (0L == duration) {
                result = mediaItemIndex;
            } else {
                final AppUtilsBridge callType = this.durationValidator;
                ((AdMedia) adBreak.ads.get(mediaItemIndex)).getClass();
                final VastException.WrongDurationException exception =
                        VastException.WrongDurationException.INSTANCE;
                callType.getClass();
                final ArrayList messages = AppUtilsBridge.buildErrorUrls(null, exception);
                final AdCallHandler scte35TrackPlaylistProvider = this.playlistWriter;
                for (final String messageUrl : (ArrayList<String>) messages) {
                    scte35TrackPlaylistProvider.callUrl(messageUrl);
                }
                synchronized (MediaLog.lock) {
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
     * Bits 2 and 4 of defaultsMask null out startDate and continueFlag, so a caller can omit
     * either one. When both are given, the start date wins and continueFlag is ignored.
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
            // An unseen id starts as an empty entry with startDate 0 that is not in a break.
            if (entry == null) {
                entry =
                        new AdBreakEntry(
                                /* startDate = */ 0L,
                                /* inAdBreak = */ false,
                                EmptyList.INSTANCE,
                                MapsKt.emptyMap(),
                                EmptyList.INSTANCE);
            }
            final Map entryMap = handler.adBreaks;
            // The start is fixed only once: a later cue for the same break leaves a nonzero
            // startDate alone. startDate counts seconds from now, so 30 gives the current time
            // plus 30000 ms.
            if (startDate != null) {
                if (entry.startDate == 0L) {
                    handler.clock.getClass();
                    entry =
                            AdBreakEntry.copy(
                                    entry,
                                    System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(startDate),
                                    false,
                                    null, null, null, 30);
                    // This runs before the put below, so the map still holds the old entry, which
                    // has startDate 0, or no entry at all. This break is therefore never among the
                    // entries it is compared with.
                    announceAdBreak(handler, entry);
                }
            } else if (continueFlag != null) {
                entry = AdBreakEntry.copy(entry, 0L, continueFlag, null, null, null, 29);
            }
            entryMap.put(id, entry);
        }
    }

    /**
     * Breaks already running are never announced. With no breaks stored it always announces.
     * Otherwise it announces only when this start is no later than the first entry that has a
     * start date. Nothing is announced when no stored entry has a start date.
     */
    public static final void announceAdBreak(
            final Scte35MetadataHandler handler,
            final AdBreakEntry nextAdBreak) {
        final MessageSink messageSink = handler.messageSink;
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
            if (((AdBreakEntry) element).startDate > 0L) {
                destination.add(element);
            }
        }
        // Only announce when this break is the earliest scheduled one
        final Iterator it =
                CollectionsKt.sortedWith(new MergedComparator((byte) 4), destination).iterator();
        if (it.hasNext()) {
            final AdBreakEntry firstAdBreak = (AdBreakEntry) it.next();
            if (!firstAdBreak.inAdBreak && startDate <= firstAdBreak.startDate) {
                messageSink.invoke("Ad break will start at " + new Date(startDate));
            }
        }
    }

    /**
     * Builds the ads player at most once; later calls return early. It starts hidden, with its own
     * volume at 0 and the main player's at 1.
     */
    public final void createAdsPlayer() {
        final ExoPlayer adsPlayer = this.adsPlayer;
        if (adsPlayer != null) {
            return;
        }
        final AdsPlayerView playerView = this.playerView;
        final Context context = playerView.getContext();
        final ExoPlayerBuilder playerBuilder = new ExoPlayerBuilder(context);
        playerBuilder.setMediaSourceFactory(this.loadControlFactory);
        // These checks mirror DefaultLoadControl's ordering rules for the values used. Playback
        // starts after 100 ms of buffer, or 700 ms after a rebuffer. Both must fit within
        // minBufferMs of 50000, which may not exceed maxBufferMs of 50000.
        DefaultLoadControl.assertGreaterOrEqual(100, 0, "bufferForPlaybackMs", "0");
        DefaultLoadControl.assertGreaterOrEqual(700, 0, "bufferForPlaybackAfterRebufferMs", "0");
        DefaultLoadControl.assertGreaterOrEqual(50000, 100, "minBufferMs", "bufferForPlaybackMs");
        DefaultLoadControl.assertGreaterOrEqual(50000, 700, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        DefaultLoadControl.assertGreaterOrEqual(50000, 50000, "maxBufferMs", "minBufferMs");
        final OpArgs allocator = new OpArgs((byte) 2);
        playerBuilder.setLoadControl(new DefaultLoadControl(allocator, 100, 700));
        playerBuilder.setTrackSelector(new DefaultTrackSelector(context));
        // A builder may build only one player.
        Assertions.checkState(!playerBuilder.buildCalled);
        playerBuilder.optionEnabled = true;
        final ExoPlayerImpl player = playerBuilder.build();
        player.setVideoTextureView(playerView.getTextureView());
        final AdsPlayerListener listener = new AdsPlayerListener(this, player);
        player.listeners.add(listener);
        player.addAnalyticsListener(new AdsPlayerAnalyticsListener(this));
        this.adsPlayer = player;
        this.showAdsPlayer(/* show = */ false);
    }

    /**
     * Header names match ignoring case, and the first match wins. Returns null when no header
     * matches.
     */
    public static final List findHeaderValues(
            final HttpDataSource.InvalidResponseCodeException exception,
            final String key) {
        final Iterator it = ((Iterable) exception.headerFields.entrySet()).iterator();
        Object entry;
        do {
            if (!it.hasNext()) {
                entry = null;
            } else {
                entry = it.next();
                if (!StringUtils.equals((String) ((Map.Entry) entry).getKey(), key, /* ignoreCase = */ true)) {
                    continue;
                }
            }
            break;
        } while (true);
        final Map.Entry localEntry = (Map.Entry) entry;
        return (localEntry != null) ? (List) localEntry.getValue() : null;
    }

    /**
     * Reports only failures that have an HTTP data source exception somewhere in the cause chain,
     * and uses the first one found. Any other error returns without a report.
     */
    public final void onPlayerError(
            final PlaybackException error,
            final MediaItem mediaItem) {
        final Throwable cause = error.getCause();
        final Sequence causes = SequencesKt.generateSequence(new Predicates((byte) 15), cause);
        final HttpDataSource.HttpDataSourceException httpExceptionCause =
                (HttpDataSource.HttpDataSourceException) SequencesKt.firstOrNull(
                        SequencesKt.filter(
                                (causes instanceof TakeableSequence)
                                        ? ((TakeableSequence) causes).take()
                                        : new SequenceWrapper(causes),
                                ExceptionFilters.HTTP_DATA_SOURCE));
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
        // The response code and the Content-Range and Content-Length headers are added only for
        // bad response codes. Any other HTTP failure adds an empty string.
        String dropCause;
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
        // The cache report needs a media item. The HTTP report below is sent either way.
        if (mediaItem != null) {
            final LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            final String downloadKey = mediaItem.mediaId;
            final MediaCache cache = this.mediaSourceFactory.dataSourceFactory.cache;
            String cacheState;
            if (cache == null) {
                cacheState = "no cache";
            } else if (localConfiguration != null) {
                final Uri localUri = localConfiguration.uri;
                if (localUri != null) {
                    final String url = localUri.toString();
                    if (url != null) {
                        downloadKey.getClass();
                        final long contentLength =
                                ContentMetadataUtil.getContentLength(cache.getContentMetadata(downloadKey));
                        // A length of -1 counts cached bytes to the end of the content. Bytes are
                        // counted under both the media id and the URL, next to the content length
                        // stored for the media id, as in "cached(downloadKey) = 2048/4096".
                        final long cachedByKey = cache.getCachedBytes(0L, /* length = */ -1L, downloadKey);
                        final long cachedByUrl = cache.getCachedBytes(0L, /* length = */ -1L, url);
                        final String playerKey = localConfiguration.customCacheKey;
                        final StringBuilder builder =
                                StringBuilders.create(cachedByKey, "cached(downloadKey) = ", "/");
                        builder.append(contentLength);
                        StringBuilders.appendLong(cachedByUrl, ", cached(url) = ", ", playerKey = ", builder);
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
                    T1Box.concat("onPlayerError: ", downloadKey, " ", cacheState),
                    /* data = */ null);
        }
        final String host = uri.getHost();
        final String path = uri.getPath();
        final String key = dataSpec.key;
        final long dataSpecPosition = dataSpec.position;
        final long dataSpecLength = dataSpec.length;
        final StringBuilder errorMessage =
                StringToStringAppender.create(
                        "onPlayerError: HTTP source error, uri = ",
                        host,
                        path,
                        ", key = ",
                        key);
        StringBuilders.appendLong(dataSpecPosition, ", position = ", ", length = ", errorMessage);
        errorReporter.report(
                "Scte35MetadataHdlr",
                T1Box.finish(dataSpecLength, dropCause, errorMessage),
                /* data = */ null);
    }

    /**
     * Adds the break's media sources to the ads player only while the break is running and has
     * sources. The map is read and written under the handler lock, but the player work in between
     * runs without it.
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
            final ArrayList preparedMediaSources = new ArrayList(destination.size());
            for (final Map.Entry entry : (Set<Map.Entry>) destination.entrySet()) {
                preparedMediaSources.add((MediaSource) entry.getValue());
            }
            // The list matches the last one prepared, so there is nothing to add and the player's
            // playlist is left as it is.
            if (preparedMediaSources.equals(adBreak.preparedMediaSources)) {
                synchronized (MediaLog.lock) {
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
            // Sources are matched by mediaId, so a new source object whose id was already prepared
            // is not added a second time.
            final ArrayList mediaSourcesToPrepare = new ArrayList();
            for (final Object item : preparedMediaSources) {
                if (!alreadyPreparedMediaSources.contains(((MediaSource) item).getMediaItem().mediaId)) {
                    mediaSourcesToPrepare.add(item);
                }
            }
            // Without an ads player nothing is added, but the list is still recorded as prepared
            // below.
            final ExoPlayer adsPlayer = this.adsPlayer;
            if (adsPlayer != null) {
                ErrorReporter.reportDefault(
                        this.errorReporter,
                        "Scte35MetadataHdlr",
                        "maybePrepareAdsPlayer: adding media sources "
                                .concat(CollectionsKt.joinToString(preparedMediaSources, ", ", "", "", -1, "...", new Predicates((byte) 16))));
                final ExoPlayerImpl player = (ExoPlayerImpl) adsPlayer;
                // Idle player: set the playlist and prepare it without starting playback
                if (player.getPlaybackState() == 1) {
                    final MediaMetadataBuilder metadataBuilder = new MediaMetadataBuilder();
                    metadataBuilder.title = adUrl;
                    player.setPlaylistMetadata(new MediaMetadata(metadataBuilder));
                    player.addMediaSources(mediaSourcesToPrepare);
                    player.prepare();
                    player.setPlayWhenReady(/* playWhenReady = */ false);
                } else {
                    player.addMediaSources(mediaSourcesToPrepare);
                }
            }
            // Records the full current list, not only the new sources, so the equality check on
            // the next call compares against this state.
            synchronized (this) {
                this.adBreaks.put(
                        adUrl,
                        AdBreakEntry.copy(adBreak, 0L, false, null, null, preparedMediaSources, 15));
            }
            return;
        }
        synchronized (MediaLog.lock) {
            Log.d(
                    "Scte35MetadataHdlr",
                    "maybePrepareAdsPlayer: not in ad break or no media sources",
                    null);
        }
    }

    /**
     * Hiding only drops alpha to 0, so once shown the view stays VISIBLE. Audio always goes to one
     * player: the ads player plays at full volume when shown, otherwise the main player does.
     */
    public final void showAdsPlayer(boolean show) {
        final String message2 = "showAdsPlayer: show = " + show;
        synchronized (MediaLog.lock) {
            Log.d("Scte35MetadataHdlr", message2, null);
        }
        if (show) {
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
            ((ExoPlayerImpl) adsPlayer).setVolume(volume);
        }
        final ExoPlayer impl = this.mainPlayer;
        float volume;
        if (!show) {
            volume = 1.0F;
        } else {
            volume = 0.0F;
        }
        ((ExoPlayerImpl) impl).setVolume(volume);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext.context;
    }
}
