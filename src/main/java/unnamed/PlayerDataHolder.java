package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The player's in-memory hand-over: what a screen gives the player it starts (PLAYER_DATA,
 * PREFETCH_PLAYBACK_INFO_KEY, PLAYBACK_PLAYER_DATA ...) is too large or not parcelable, so it is put
 * here under a key before startActivity and taken out by the player when it opens. A live start
 * removes the entries an earlier launch left.
 */
public final class PlayerDataHolder {
    /** Shared by the screens (main thread) and the player's loaders, so a concurrent map. */
    public static final Map<String, Object> data = new ConcurrentHashMap<>();

    private PlayerDataHolder() {
    }

    /** Puts [value] under [key]; a null value removes the key (the map takes no null). */
    public static void put(String key, Object value) {
        if (value == null) {
            data.remove(key);
        } else {
            data.put(key, value);
        }
    }
}
