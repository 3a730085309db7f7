/*
 * Runs ad breaks in a second ExoPlayer whose view is added to the main player's container. The
 * constructor wires up a downloader, a media source factory that reads through the downloader's
 * cache, and an ad repository fed by an HTTP service. Each break's AdGroup is stored in adBreaks
 * under its break id and is read or replaced under this object's monitor. updateAdBreakState
 * records start times, maybePrepareAdsPlayer feeds new sources to the ads player, and
 * getPlaylistMediaItemIndex maps an ad index to a playlist position. ensureAdsPlayer must run
 * before any sources can reach a player, and release undoes the whole setup.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Plays SCTE-35 ads in a separate player shown on top of the main player.
 */
public final class Scte35AdsController implements CoroutineScope {
    /**
     * A new holder built from the given store's config. It serves as the HTTP call factory for the
     * ad service.
     */
    public final DataStoreHolder dataStore;

    /**
     * Receives createOrUpdatePlayList and onMediaDownloadError as two-argument method references.
     * Its cached data source also backs mediaSourceFactory.
     */
    public final AdDownloader scte35Downloader;

    /**
     * Holds the per-ad entries and the pending list that release cancels and clears.
     */
    public final AdRepository adsPlaylistHandler;

    /**
     * Added to the container once, in the constructor, and hidden by alpha rather than by removal.
     */
    public final AdsPlayerView adsView;
    public final MeasurementFlag scte35Parser;
    /**
     * Map of ad breaks, keyed by ad break id.
     */
    public final LinkedHashMap adBreaks;

    public final ExoPlayer mainPlayer;
    public final Scte35MetadataListener playerListener;
    public final DrmSourceBuilder mediaSourceFactory;
    /**
     * Set to false by release.
     */
    public boolean isStarted;

    /**
     * Null until ensureAdsPlayer builds it, and null again after release.
     */
    public ExoPlayer adsPlayer;

    public ViewGroup container;

    /**
     * Three DataStoreHolder objects come into play: a copy of the config kept in dataStore, a
     * second copy for the repository, and the passed-in store itself, which goes to the
     * downloader.
     */
    public Scte35AdsController(
            Context context,
            DataStoreHolder dataStore,
            ExoPlayer mainPlayer,
            ViewGroup container,
            DispatchLambda onNotify,
            CoroutineDispatcher coroutineScope
    ) {
        super();
        this.mainPlayer = mainPlayer;
        this.container = container;

        DataStoreConfig adsConfig = dataStore.getConfig();
        this.dataStore = new DataStoreHolder(adsConfig);
        adBreaks = new LinkedHashMap<>();
        playerListener = new Scte35MetadataListener(mainPlayer, this);
        adsView = new AdsPlayerView(context);

        // The descriptor names a two-argument method on this controller, which the downloader can
        // call back.
        MethodReference handlePlaylist = new MethodReference(
                2,
                this,
                Scte35AdsController.class,
                "createOrUpdatePlayList",
                "createOrUpdatePlayList(Ljava/lang/String;Ljava/util/List;)V",
                0,
                (byte) 7);
        MethodReference onFailed = new MethodReference(
                2,
                this,
                Scte35AdsController.class,
                "onMediaDownloadError",
                "onMediaDownloadError(Lnet/soldenia/player/scte35/model/Scte35Ad;Lnet/soldenia/player/scte35/error/VastException$DownloadException;)V",
                0,
                (byte) 8);
        scte35Downloader = new AdDownloader(context, dataStore, coroutineScope, handlePlaylist, onFailed);
        DrmSourceBuilder factory = new DrmSourceBuilder(context);
        // Ad media is read through the downloader's cached data source, so the ads player plays
        // through that cache.
        CachedDataSourceFactory downloadSource = scte35Downloader.downloadSource;
        factory.dataSourceFactory = downloadSource;
        FactoryLoader loader = factory.loader;
        // Cached factories are dropped when the data source changes
        if (downloadSource != (DataSourceFactory) loader.dataSourceFactory) {
            loader.dataSourceFactory = downloadSource;
            ((HashMap) loader.suppliers).clear();
            ((HashMap) loader.factories).clear();
        }
        mediaSourceFactory = factory;

        // Used to fetch ads XML
        ContextOwner builder = new ContextOwner((byte) 13);
        builder.setBaseUrl("https://live-ads.example/");
        // HTTP calls for the ad service go through this.dataStore as the call factory.
        builder.callFactory = this.dataStore;
        MoshiBuilder moshiBuilder = new MoshiBuilder();
        JsonQualifierAdapterFactory converterFactory =
                JsonQualifierAdapterFactory.of(new JsonMapper(moshiBuilder));
        ((ArrayList) builder.converterFactories).add(converterFactory);

        // The built client turns the AdService interface into the implementation that
        // NamespaceResolver uses.
        Object service = builder.build().create(AdService.class);
        AdService adService = (AdService) service;
        NamespaceResolver vastFetcher = new NamespaceResolver(adService, coroutineScope);
        // A second copy of the config is wrapped for the repository, separate from this.dataStore.
        adsConfig = this.dataStore.getConfig();
        DataStoreHolder dataStore2 = new DataStoreHolder(adsConfig);
        adsPlaylistHandler = new AdRepository(vastFetcher, this, dataStore2, coroutineScope);
        scte35Parser = new MeasurementFlag((byte)3);
        // addView appends, so the ads view is drawn above the container's existing children.
        this.container.addView(adsView);
        IExoPlayer.log(null);
    }

    /**
     * Posts a message to the receiver that fires when playback of item mediaItemIndex reaches
     * positionMs. onReceive gets the messages list as payload.
     */
    public static void scheduleAdBreak(
            ExoPlayer receiver,
            int type,
            int mediaItemIndex,
            long positionMs,
            List messages,
            Function1 onReceive) {
        // The message is fully configured, with type, position and payload, before send is called
        // last.
        MessageForwarder messageForwarder = new MessageForwarder((byte) 0, type, onReceive);
        PlayerMessage playerMsg = receiver.createMessage(messageForwarder);
        playerMsg.setType(type);
        playerMsg.setPosition(mediaItemIndex, positionMs);
        playerMsg.setPayload(messages);
        playerMsg.send();
    }


    //  Passes every string of a list payload to the receiver
    public static final void forEachString(TaggedReceiverCallback receiver, Object payload) {
        // A payload that is not a List is ignored, and elements that are not Strings are skipped.
        // Strings reach the receiver in list order.
        if (payload instanceof List) {
            Iterable<?> items = (Iterable<?>) payload;
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (element instanceof String) {
                    receiver.invoke(element);
                }
            }

        }
    }

    //  Creates a media source for each ad, keyed by the ad index
    public static LinkedHashMap buildMediaSources(
            SourceFactory sourceFactory
            , String groupKey
            , List ads
    ) {
        // collectionSizeOrDefault uses the list size, and mapCapacity enlarges it for the load
        // factor, with a floor of 16. Example: 20 ads give 20 / 0.75 + 1 = 27, while 3 ads give 5,
        // which is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ads, 10));
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap destination = new LinkedHashMap<>(capacity);
        Iterator iterator = ads.iterator();

        while (iterator.hasNext()) {
            Scte35Ad ad = (Scte35Ad) iterator.next();
            Integer index = ad.index;
            MediaItemBuilder builder = new MediaItemBuilder();
            // maybePrepareAdsPlayer compares this media id to decide whether a source is already
            // in the ads player.
            builder.mediaId = ListToStringAppender.join(groupKey, "#_#", ad.key);
            builder.setUri(ad.uri);
            // The ad itself travels with the media item as its tag.
            builder.tag = ad;
            MediaSourceHolder source = sourceFactory.createSource(builder.build());
            // Insertion order follows the ad list. An ad whose index repeats replaces the earlier
            // source under that key.
            destination.put(index, source);
        }

        return destination;
    }

    /**
     * Bits 2 and 4 of mask discard startTimeSeconds and started, so callers can leave them out. A
     * start time takes precedence: when one is given, started is ignored for that call.
     */
    public static void updateAdBreakState(
            Scte35AdsController controller,
            String groupKey,
            Long startTimeSeconds,
            Boolean started,
            int mask
    ) {
        if ((mask & 2) != 0) {
            startTimeSeconds = null;
        }

        if ((mask & 4) != 0) {
            started = null;
        }

        synchronized(controller) {
            AdGroup adBreak = (AdGroup) controller.adBreaks.get(groupKey);
            // An unknown id starts from an empty group with no start time that has not started.
            if (adBreak == null) {
                adBreak = new AdGroup(
                        0L,
                        false,
                        CoroutineIntrinsics.INSTANCE,
                        MapsKt.emptyMap(),
                        CoroutineIntrinsics.INSTANCE
                );
            }

            Map breaks = controller.adBreaks;
            if (startTimeSeconds != null) {
                // Only the first start time is kept; a later one for a break that already has
                // startMs is ignored. Example: 30 seconds gives now + 30000 ms.
                if (adBreak.startMs == 0L) {
                    long ms =
                            System.currentTimeMillis() +
                                    TimeUnit.SECONDS.toMillis(startTimeSeconds);
                    // The null arguments together with mask 30 keep every field except the new
                    // start time.
                    adBreak =
                            AdGroup.copy(
                                    adBreak,
                                    ms,
                                    false,
                                    null,
                                    null,
                                    null,
                                    30);
                    // The new group is not in the map yet, so the check compares it only with the
                    // other breaks. A stored entry for this id has no start time, so the check
                    // filters it out anyway.
                    notifyAdBreakStart(
                            controller,
                            adBreak
                    );
                }
            } else if (started != null) {
                // Mask 29 keeps every field except started.
                adBreak = AdGroup.copy(adBreak, 0L, started, null, null, null, 29);
            }

            // The entry is written even when nothing changed, so the first call for an id creates
            // it.
            breaks.put(groupKey, adBreak);
        }
    }


    //  Logs the start time of an ad break that starts no later than the earliest scheduled one
    public static final void notifyAdBreakStart(
            Scte35AdsController controller,
            AdGroup adBreak
    ) {
        // updateAdBreakState calls this while holding the controller's monitor.
        LinkedHashMap adBreaks = controller.adBreaks;
        long startMs = adBreak.startMs;
        // A break that is already running is never logged.
        if (adBreak.started) {
            return;
        }

        if (adBreaks.isEmpty()) {
            IExoPlayer.log(
                    "Ad break will start at " + (new Date(startMs))
            );
        } else {
            Iterable groups = (Iterable) adBreaks.values();
            ArrayList scheduled = new ArrayList();
            Iterator next = groups.iterator();

            Object element;
            while (next.hasNext()) {
                element = next.next();
                // A group counts when it has a start time and is either running or still in the
                // future. Past breaks that are not running drop out.
                if (((AdGroup) element).startMs > 0L && (((AdGroup) element).started
                        || ((AdGroup) element).startMs > System.currentTimeMillis())) {
                    scheduled.add(element);
                }
            }
            Iterator sorted = CollectionsKt.sortedWith(new StartTimeComparator((byte) 12), scheduled)
                    .iterator();
            // Only running groups and those still ahead count; with none, it is logged.
            AdGroup first = sorted.hasNext() ? (AdGroup) sorted.next() : null;
            // A running first group suppresses the log. Example: if the only other break is
            // scheduled 60 s from now, a new one at 30 s is logged and one at 90 s is not.
            if (first == null || (!first.started && startMs <= first.startMs)) {
                IExoPlayer.log(
                        "Ad break will start at " + (new Date(startMs))
                );
            }
        }
    }

    /**
     * Synchronized, so it reads a consistent AdGroup while other threads replace entries.
     */
    public final synchronized int getPlaylistMediaItemIndex(
            String adBreakId,
            int type,
            long eventId,
            boolean payload
    ) {
        AdGroup adBreak = (AdGroup) this.adBreaks.get(adBreakId);
        if (adBreak == null) {
            return -1;
        } else {
            // This is the position of the ad index among the map's keys in iteration order; an
            // absent index gives -1. Example: with keys 3 and 5, type 5 gives 1.
            int index =
                    CollectionsKt.indexOf(adBreak.mediaSourcesByIndex.keySet(),
                            type);
            // The ad at the same position in ads is checked, so ads and the source map must share
            // one order. The duration check runs only when payload is true.
            if (index != -1
                    && payload
                    && ((Scte35Ad) adBreak.ads.get(index)).durationMs != eventId) {
                List entries = ((Scte35Ad) adBreak.ads.get(index))
                        .data.entries;
                ErrorCode.WrongDurationException wrongDuration = ErrorCode.WrongDurationException.INSTANCE;
                // Each string derived from the ad's entries with the wrong-duration code is passed
                // to cancelAd.
                List errorCodes =
                        MeasurementFlag
                                .withErrorCodes(
                                        entries,
                                        wrongDuration
                                );
                AdRepository playlistHandler = this.adsPlaylistHandler;
                Iterator iterator = errorCodes.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    playlistHandler.cancelAd((String) element);
                }

                Log.w("Scte35MetadataHandler", "getPlaylistMediaItemIndex: ads duration mismatch, skipping.");
                // Returning -1 tells the caller to skip the mismatched ad.
                return -1;
            } else {
                return index;
            }
        }
    }

    /**
     * Builds the player once; later calls do nothing while adsPlayer is set.
     */
    public final void ensureAdsPlayer() {
        if (this.adsPlayer == null) {
            AdsPlayerView adsPlayerView = this.adsView;
            Context context = adsPlayerView.getContext();

            PlayerBuilder playerBuilder = new PlayerBuilder(context);
            playerBuilder.setMediaSourceFactory(mediaSourceFactory);
            // Validates the buffer durations: 100 ms to start playback, 700 ms after a rebuffer,
            // and 50000 ms as both minimum and maximum buffer. Each value must be at least the one
            // it is checked against.
            BufferConfig.assertGreaterOrEqual(100, 0, "bufferForPlaybackMs", "0");
            BufferConfig.assertGreaterOrEqual(700, 0, "bufferForPlaybackAfterRebufferMs", "0");
            BufferConfig.assertGreaterOrEqual(50000, 100, "minBufferMs", "bufferForPlaybackMs");
            BufferConfig.assertGreaterOrEqual(50000, 700, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            BufferConfig.assertGreaterOrEqual(50000, 50000, "maxBufferMs", "minBufferMs");
            playerBuilder.setLoadControl(
                    (new BufferConfig(new OpArgs((byte) 2), 100, 700))
            );
            playerBuilder.setRenderersFactory(new RenderersFactoryImpl(context));
            // Fails if build has already been called on this builder.
            Assertions.checkState(!playerBuilder.buildCalled);
            playerBuilder.handleAudioBecomingNoisy = true;
            ExoPlayer player = playerBuilder.build();
            // Video is drawn into the ads view's texture view.
            player.setVideoTextureView(adsPlayerView.getTextureView());
            player.listeners
                    .add(new PlayerListenerImpl(this));
            adsPlayer = player;
            // The new player starts hidden: the view is transparent, ads volume is 0 and main
            // volume is 1.
            this.showAdsPlayer(false);
        }
    }


    public final void maybePrepareAdsPlayer(String adBreakId) {
        AdGroup adBreak;
        // Only the lookup is locked; the player work below runs without the monitor.
        synchronized(this) {
            adBreak = (AdGroup) this.adBreaks.get(adBreakId);
        }

        if (adBreak == null) {
            return;
        }
        // Nothing is prepared until the break has started and has media sources.
        if (!adBreak.started || adBreak.mediaSourcesByIndex.isEmpty()) {
            Log.d("Scte35MetadataHandler", "maybePrepareAdsPlayer: not in ad break or no media sources");
            return;
        }
        Map mediaSourcesByIndex = adBreak.mediaSourcesByIndex;
        ArrayList allMediaSources = new ArrayList(mediaSourcesByIndex.size());
        Iterator sources = mediaSourcesByIndex.values().iterator();

        while(sources.hasNext()) {
            MediaSourceHolder source = (MediaSourceHolder) sources.next();
            allMediaSources.add(source);
        }

        // Equal lists mean this exact set has already been handed to the player, so nothing is
        // added.
        if (allMediaSources.equals(adBreak.preparedSources)) {
            Log.d("Scte35MetadataHandler", "maybePrepareAdsPlayer: media sources already prepared");
        } else {
            Iterable preparedSources = (Iterable)adBreak.preparedSources;
            ArrayList preparedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(preparedSources, 10));
            Iterator prepared = preparedSources.iterator();

            while(prepared.hasNext()) {
                MediaSourceHolder source = (MediaSourceHolder) prepared.next();
                preparedIds.add(source.getMediaItem().mediaId);
            }

            // Only sources that are not prepared yet are added to the player
            ArrayList newMediaSources = new ArrayList();
            int size = allMediaSources.size();
            int position = 0;
            while(position < size) {
                Object candidate = allMediaSources.get(position);
                position++;
                // Sources are matched by media id, so a new holder for an id that is already
                // prepared is not added again.
                if (!preparedIds.contains(((MediaSourceHolder) candidate).getMediaItem().mediaId)) {
                    newMediaSources.add(candidate);
                }
            }

            ExoPlayer adsPlayer = this.adsPlayer;
            if (adsPlayer != null) {
                StringBuilder message = new StringBuilder();
                message.append("maybePrepareAdsPlayer: adding media sources ");
                message.append(CollectionsKt.joinToString(allMediaSources, ", ", "", "", -1, "...", new Predicates((byte) 14)));
                Log.d("Scte35MetadataHandler", message.toString());
                // State 1 is ExoPlayer's idle state. In that state the player gets a media item
                // carrying the break id, then the sources, and is prepared paused. In any other
                // state the sources are appended to the existing playlist.
                if (adsPlayer.getPlaybackState() == 1) {
                    MediaOptionsBuilder mediaOptionsBuilder = new MediaOptionsBuilder();
                    mediaOptionsBuilder.mediaId = adBreakId;
                    MediaOptions mediaOptions = new MediaOptions(mediaOptionsBuilder);
                    adsPlayer.setMediaItem(mediaOptions);
                    adsPlayer.addMediaSources(newMediaSources);
                    adsPlayer.prepare();
                    adsPlayer.setPlayWhenReady(false);
                } else {
                    adsPlayer.addMediaSources(newMediaSources);
                }
            }

            synchronized(this) {
                // The entry is read again because it may have been replaced while the player was
                // updated; if it was removed, the earlier snapshot is used. Mask 15 replaces only
                // the prepared sources, with the full list.
                AdGroup current = (AdGroup) adBreaks.get(adBreakId);
                AdGroup updated = AdGroup.copy(current != null ? current : adBreak, 0L, false, null, null, allMediaSources, 15);
                adBreaks.put(adBreakId, updated);
            }
        }
    }

    /**
     * Teardown runs in this order: hide and mute the ad, detach from the main player, cancel and
     * clear the repository's ad jobs, release the ads player, clear the cache stores, shut down
     * the download handler, then clear downloads and cancel this scope's children.
     */
    public final void release() {
        this.showAdsPlayer(false);
        IExoPlayer.log(null);

        mainPlayer.removeListener(playerListener);

        this.isStarted = false;
        AdRepository ads_playlist_handler = this.adsPlaylistHandler;
        Iterable keys = (Iterable)ads_playlist_handler.ads.keySet();
        Iterator iterator = keys.iterator();

        while(iterator.hasNext()) {
            String key = (String) iterator.next();
            AdCueEntry cueEntry = (AdCueEntry) ads_playlist_handler.ads.get(key);
            if (cueEntry != null) {
                Job cancelable = cueEntry.cancelable;
                // Only jobs that are still active are cancelled.
                if (cancelable != null && cancelable.isActive()) {
                    cancelable.cancel(null);
                }
            }
        }

        // Cleared after the loop so the key set does not change while it is being iterated.
        ads_playlist_handler.ads.clear();
        ads_playlist_handler.pending.clear();
        ExoPlayer player = this.adsPlayer;
        if (player != null) {
            // The texture view is detached before the player is released.
            player.setVideoTextureView(null);
            player.release();
            this.adsPlayer = null;
        }

        DataStoreCache cache = this.dataStore.cache;
        synchronized(PaddingModifier.class) {
            PaddingModifier.clearStore(
                    cache.getEntries()
            );
            PaddingModifier.clearStore(
                    cache.getKeys()
            );
        }

        DownloadEventSink eventSink = this.scte35Downloader.eventSink;
        DownloadHandler lock = eventSink.handler;
        synchronized(lock) {
            DownloadHandler handler = eventSink.handler;
            // Message 13 asks the handler to release, and the thread then waits on the handler
            // until it reports ready. An interrupt does not end the wait; it is remembered and
            // restored afterwards.
            if (!handler.ready) {
                handler.sendEmptyMessage(13);

                boolean interrupted = false;
                // Waits until the handler reports that it is released
                while(true) {
                    DownloadHandler current = eventSink.handler;
                    if (current.ready) {
                        break;
                    }

                    try {
                        current.wait();
                    }
                    catch (InterruptedException e) {
                        interrupted = true;
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

                // Once the handler has released, pending callbacks are removed and the pending
                // list and all counters are reset.
                eventSink.backgroundHandler.removeCallbacksAndMessages(null);
                eventSink.downloadManager.release();
                eventSink.pendingList = Collections.EMPTY_LIST;
                eventSink.activeCount = 0;
                eventSink.queued = 0;
                eventSink.paused = false;
            }
        }

        // Clearing the downloads is launched as a coroutine in the downloader's scope.
        BuildersKt.launch(this.scte35Downloader, this.scte35Downloader.scope, CoroutineStart.DEFAULT, new ClearDownloadsBlock(this.scte35Downloader, null, (byte) 1));
        // Only child coroutines are cancelled; the controller's job itself stays active.
        JobKt.cancelChildren(getCoroutineContext(), null);
    }

    /**
     * A job with no parent, to which every coroutine started in this scope is attached.
     */
    private final kotlinx.coroutines.CompletableJob coroutineJob = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);

    @Override
    public final CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CompletableJob job = coroutineJob;
        DispatcherHolder mainDispatcher = DispatcherRegistry.main;
        // Each call builds a context from the same job with the default dispatcher, so
        // cancelChildren in release reaches every coroutine started in this scope.
        return BuildersKt.plus(job, DefaultDispatcher.INSTANCE);
    }

    public final void showAdsPlayer(boolean show) {
        Log.d("Scte35MetadataHandler", "showAdsPlayer: show = " + show);
        // Showing mutes the main player and unmutes the ads; hiding does the reverse.
        float volume = show ? 0.0F : 1.0F;
        float hiddenAlpha = 0.0F;
        float adsVolume = show ? 1.0F : 0.0F;

        View view = this.adsView;
        if (show) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1.0F);
        } else {
            // Hiding only makes the view transparent and leaves its visibility as it was, so it
            // keeps its place in the layout.
            view.setAlpha(hiddenAlpha);
        }

        ExoPlayer player = this.adsPlayer;
        // Without an ads player, only the main volume and the view change.
        if (player != null) {
            player.setVolume(adsVolume);
        }
        mainPlayer.setVolume(volume);
    }

    /**
     * Three consent key strings in a fixed order.
     */
    public static final List consentKeys = CollectionsKt.listOf(new String[]{"select_personalized_ads", "create_ads_profile", "measure_ad_performance"});
}
