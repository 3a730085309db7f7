package unnamed

import java.util.Collections

/**
 * The RAM storage of the player screens (PlayerModule.providesRamStorageUtils): objects too large
 * for an Intent (the content to play, its prefetched playback info) are put here under a key by
 * the screen that starts the player, and taken out by the player screen.
 */
object IntentExtras {
    @JvmField
    val extras: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap())

    @JvmStatic
    fun put(key: String, value: Any?) {
        extras[key] = value
    }
}
