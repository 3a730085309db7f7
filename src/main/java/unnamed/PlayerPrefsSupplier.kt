package unnamed

import net.soldenia.core.services.SharedPrefService

/**
 * The stream quality settings of a v2 player (the graph hands kind 1 to Media3Player's track
 * selection, kind 2 to the web player's track controls; both read the same preference): the
 * quality the user chose in the settings (MOBILE_AUTO when none is recorded), for the item and
 * for its fallback to OTT alike.
 */
class PlayerPrefsSupplier(private val prefs: SharedPrefService, kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val quality = StreamQualityConstraintImpl.entries.firstOrNull { it.name == prefs.readUserStreamQuality() }
            ?: StreamQualityConstraintImpl.MOBILE_AUTO
        val override = StreamQualityOverride(AbrQuality(quality.quality.bitrate, HevcMimeType))
        return StreamQualitySettings(override, override)
    }
}
