package unnamed;

import android.content.Context;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * STAND-IN for the IMA ads loader (media3-exoplayer-ima, whose IMA SDK and PAL dependency are not
 * served here). It keeps the members the app reads and resets (player, nextPlayer,
 * wasSetPlayerCalled, playerListener, the ad tag loaders by ads media source and by ads id) and does
 * the loader's bookkeeping, but it requests no ad: each ad tag loader tells its ads media source
 * that the stream has no ad group, so the content plays without ads and no ad event is sent.
 */
public final class InteractiveAdsLoader implements AdsLoader {

    /** One ad tag (ads id): the ads media sources playing it are told that it holds no ad. */
    public static final class AdTagLoader {
        public final Object adsId;
        public final AdPlaybackState adPlaybackState;
        private final List<EventListener> eventListeners = new ArrayList<>();

        AdTagLoader(Object adsId) {
            this.adsId = adsId;
            this.adPlaybackState = new AdPlaybackState(adsId);
        }

        void addListener(EventListener eventListener) {
            eventListeners.add(eventListener);
            eventListener.onAdPlaybackState(adPlaybackState);
        }

        void removeListener(EventListener eventListener) {
            eventListeners.remove(eventListener);
        }

        public void release() {
            eventListeners.clear();
        }
    }

    public final Context context;
    public final AdsLoaderConfiguration configuration;
    public final DefaultImaFactory imaFactory;
    public final HashMap<AdsMediaSource, AdTagLoader> adTagLoaderByAdsMediaSource = new HashMap<>();
    public final HashMap<Object, AdTagLoader> adTagLoaderByAdsId = new HashMap<>();
    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            maybeUpdateCurrentAdTagLoader();
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            maybeUpdateCurrentAdTagLoader();
        }
    };
    public Player nextPlayer;
    public Player player;
    public boolean wasSetPlayerCalled;
    public AdTagLoader currentAdTagLoader;
    private final Timeline.Period period = new Timeline.Period();
    private int[] supportedContentTypes = new int[0];

    public InteractiveAdsLoader(Context context, AdsLoaderConfiguration configuration, DefaultImaFactory imaFactory) {
        this.context = context.getApplicationContext();
        this.configuration = configuration;
        this.imaFactory = imaFactory;
    }

    @Override
    public void setPlayer(Player player) {
        nextPlayer = player;
        wasSetPlayerCalled = true;
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
        supportedContentTypes = contentTypes;
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        if (!wasSetPlayerCalled) {
            throw new IllegalStateException("Set player using adsLoader.setPlayer before preparing the player.");
        }
        if (adTagLoaderByAdsMediaSource.isEmpty()) {
            player = nextPlayer;
            if (player == null) {
                return;
            }
            player.addListener(playerListener);
        }
        AdTagLoader adTagLoader = adTagLoaderByAdsId.get(adsId);
        if (adTagLoader == null) {
            adTagLoader = new AdTagLoader(adsId);
            adTagLoaderByAdsId.put(adsId, adTagLoader);
        }
        adTagLoaderByAdsMediaSource.put(adsMediaSource, adTagLoader);
        adTagLoader.addListener(eventListener);
        maybeUpdateCurrentAdTagLoader();
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
        AdTagLoader removed = adTagLoaderByAdsMediaSource.remove(adsMediaSource);
        maybeUpdateCurrentAdTagLoader();
        if (removed != null) {
            removed.removeListener(eventListener);
        }
        if (player != null && adTagLoaderByAdsMediaSource.isEmpty()) {
            player.removeListener(playerListener);
            player = null;
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.removeListener(playerListener);
            player = null;
            maybeUpdateCurrentAdTagLoader();
        }
        nextPlayer = null;
        for (AdTagLoader adTagLoader : adTagLoaderByAdsMediaSource.values()) {
            adTagLoader.release();
        }
        adTagLoaderByAdsMediaSource.clear();
        for (AdTagLoader adTagLoader : adTagLoaderByAdsId.values()) {
            adTagLoader.release();
        }
        adTagLoaderByAdsId.clear();
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
        // No ad group is ever announced, so no ad media period is prepared.
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {
        // No ad group is ever announced, so no ad media period fails.
    }

    /** The ad tag loader of the period the player plays becomes the current one. */
    public void maybeUpdateCurrentAdTagLoader() {
        AdTagLoader next = null;
        Player current = player;
        if (current != null) {
            Timeline timeline = current.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                Object adsId = timeline.getPeriod(current.getCurrentPeriodIndex(), period).getAdsId();
                if (adsId != null) {
                    next = adTagLoaderByAdsId.get(adsId);
                }
            }
        }
        currentAdTagLoader = next;
    }
}
