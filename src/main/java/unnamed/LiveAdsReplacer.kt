package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import okhttp3.OkHttpClient

/** Logs what the live ads replacement does to the player's diagnostics log. */
class LiveAdsEventCallback(private val player: Media3Player) : (String) -> Unit {
    override fun invoke(event: String) {
        player.logger.info("LiveAdsReplacer", event)
    }
}

/**
 * Told whether a replacement ad plays over the live stream: the live stream is muted meanwhile
 * and heard again when the replacement stops.
 */
class LiveAdsPlayerCallback(private val player: Media3Player) : (Boolean) -> Unit {
    override fun invoke(replacing: Boolean) {
        player.player.volume = if (replacing) 0f else 1f
    }
}

/**
 * The replacement of a live stream's ad breaks (SCTE-35 signalled) by ads fetched for the user,
 * shown in [overlayView] over the player's view. It needs the user's consent (the
 * [consentProvider]'s DefaultStatsHolder) and an ad server; ad services are not rebuilt here, so
 * Media3Player keeps it disabled and the live stream plays as broadcast.
 */
class LiveAdsReplacer(
    context: Context,
    private val consentProvider: () -> Any?,
    httpClient: OkHttpClient,
    private val player: ExoPlayer,
    private val onEvent: (String) -> Unit,
    private val logger: Clock,
    private val playerCallback: (Boolean) -> Unit,
) {
    /** Whether the current item asks for the replacement (a live RASH item with the extra). */
    @JvmField
    var shouldReplace = false

    @JvmField
    var enabled = false

    /** Where replacement ads are shown; moved into the container of the current player view. */
    @JvmField
    val overlayView: FrameLayout = FrameLayout(context).apply { visibility = View.GONE }

    @JvmField
    var container: ViewGroup? = null

    /** Whether the user consented to the replacement's purposes. */
    fun hasConsent(): Boolean = (consentProvider() as? DefaultStatsHolder)?.hasConsent(CONSENT_PURPOSES) == true

    /** Stops any replacement: the overlay is hidden and the live stream is heard again. */
    fun disable(reason: String) {
        enabled = false
        overlayView.visibility = View.GONE
        overlayView.removeAllViews()
        playerCallback(false)
        logger.info(TAG, "$reason (consent: ${hasConsent()}, player state ${player.playbackState})")
        onEvent(reason)
    }

    companion object {
        private const val TAG = "LiveAdsReplacer"

        /** The consent purposes the replacement needs (targeted advertising). */
        val CONSENT_PURPOSES = setOf("advertising")
    }
}
