package androidx.media3.exoplayer.ima;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * STAND-IN for the ads loader of media3's IMA extension (the project's fork of it): the IMA
 * extension and the IMA SDK are not served here, and ad services are not rebuilt, so this loader
 * requests no ad and has no ad tag loader; the content plays without ad breaks. It keeps what the
 * project's player (Media3Player) resets between items: the ad tag loaders, the attached and the
 * next player, and the fork's pre-/post-roll items and shortening flag.
 */
public final class ImaAdsLoader {
    public final HashMap<Object, AdTagLoader> adTagLoadersById = new HashMap<>();
    public final HashMap<Object, AdTagLoader> adTagLoadersBySource = new HashMap<>();
    public final Player.Listener playerListener = new Player.Listener() {};
    public Player player;
    public Player nextPlayer;
    public boolean wasSetPlayerCalled;
    public AdTagLoader currentAdTagLoader;
    public List<MediaItem> preRollItems = Collections.emptyList();
    public List<MediaItem> postRollItems = Collections.emptyList();
    public boolean shortenImaAds;

    /** Points at the ad tag loader of the player's current item: none without ad tag loaders. */
    public void updateCurrentAdTagLoader() {
        this.currentAdTagLoader = null;
    }

    /** The loader of one ad tag (none is ever created by the stand-in). */
    public static final class AdTagLoader {
        public boolean released;

        public void release() {
            this.released = true;
        }
    }
}
