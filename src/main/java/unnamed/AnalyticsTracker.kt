package unnamed

import net.soldenia.core.repository.model.PlaybackCipher

/**
 * The core's configuration, set by the Application at start (OqeeApplication.onCreate) and read by
 * the core. Only the members read so far stand here; the others the Application sets come with it.
 */
object AnalyticsTracker {
    /** Ciphers this device can play, sent with each playback info request. */
    var ciphers: List<PlaybackCipher> = emptyList()
}
