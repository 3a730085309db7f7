package unnamed

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import java.util.Locale

/** The ad breaks of the current item, as the player's ads loader knows them. */
data class AdsState(val adGroups: List<Any?>)

/** The settings of the ad requests: the language the ads are asked in (the device's). */
class AdsSettingsProvider {
    fun language(): String = Locale.getDefault().language
}

/** Hands a new [AdsState] to the player's stream info (its ad groups, as AdGroupsInfo). */
class AdsStateCallback(private val player: Media3Player) : (AdsState) -> Unit {
    override fun invoke(state: AdsState) {
        player.actionChannel.trySend(AdGroupsInfo(state.adGroups))
    }
}

/** Logs what happens to the player's ads to its diagnostics log. */
class AdsEventCallback(private val player: Media3Player) : (String) -> Unit {
    override fun invoke(event: String) {
        player.logger.info("Media3Ads", event)
    }
}

/** The view of the player (Media3Player.videoView) that ads are shown over. */
class VideoViewProvider(@JvmField val player: Media3Player) {
    fun adViewGroup(): ViewGroup? = player.videoView?.adViewGroup
}

/**
 * Media3Player's ads: the IMA ads loader attached to the player, the ad tag of the current item
 * and the ad breaks known for it. Ad services are not rebuilt here (the loader is a stand-in with
 * no ad server), so the ad state stays without ad breaks and the content plays; a new ad tag is
 * logged with the ad request settings.
 */
class AdsManager(
    private val context: Context,
    @JvmField val player: ExoPlayer,
    private val settings: AdsSettingsProvider,
    @JvmField val onAdsStateChanged: (AdsState) -> Unit,
    private val onAdsEvent: (String) -> Unit,
    @JvmField val playerCallback: VideoViewProvider,
) {
    @JvmField
    val adsLoader = ImaAdsLoader()

    @JvmField
    var adsLoaderAttached = false

    @JvmField
    var adsState = AdsState(emptyList())

    var adTagUri: Uri? = null
        set(value) {
            if (field != value) {
                onAdsEvent("ad tag ${value ?: "none"} (language ${settings.language()}, ${context.packageName}): no ad server, no ad breaks")
            }
            field = value
        }
}
