/*
 * Runs one channel-selection step against the controller's activity. It first refreshes the player
 * menu's current channel, at most once per shared flag. It then does one of four things: it shows
 * live data only, reports a missing source, settles restricted access through the subscription
 * state, or opens the player.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import net.soldenia.android.ui.player.menu.PlayerMenuFragment
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.ApiException

/**
 * Coroutine for playing a channel.
 */
internal class ChannelPlayCoroutine internal constructor(
    private val menuUpdated: Ref.BooleanRef,
    private val updateMenu: Boolean,
    private val channelData: ChannelData,
    private val controller: LivePlayerController2,
    private val channelNumber: String,
    private val shouldPlay: Boolean,
    private val liveData: LiveChannelData,
    private val source: CastTarget?,
    private val errorRef: Ref.ObjectRef<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val options = controller.castActivity
        val channel = this.source

        // menuUpdated is a shared Ref. Once it is true, later runs holding the same ref skip this
        // block. That holds even if no menu update took place.
        if (!menuUpdated.element) {
            // Show the current channel in the player menu, once
            if (updateMenu && channelData.isAccessible) {
                val fragments = options.supportFragmentManager.c.f()
                val menuFragment = fragments.filterIsInstance<PlayerMenuFragment>().firstOrNull()
                menuFragment?.updateCurrentChannel(channelNumber)
            }
            // The flag is set whether or not a PlayerMenuFragment was found or updateMenu allowed
            // the refresh.
            menuUpdated.element = true
        }

        if (shouldPlay) {
            // A null source means no player url was obtained. The error held in errorRef is cast
            // to ApiException? and reported with a message naming the channel and its number.
            if (channel == null) {
                val err = errorRef.element
                val errMsg = "Failed to get live player source url: ${channelData.name} #$channelNumber"
                options.logAndShowError(errMsg, err as ApiException?)
            } else if (channelData.access == RestrictedAccess) {
                val subState = controller.subscriptionScope.fetchState(channelNumber)
                // ErrorState does nothing. ThumbnailsLoaded hands the thumbnails and source to the
                // activity. Any other state goes to launchPlayerOrSubscribe with RestrictedAccess.
                when (subState) {
                    is ErrorState -> Unit
                    is ThumbnailsLoaded -> {
                        options.thumbnailsReady(subState.thumbnails, channel, null, channelNumber)
                    }
                    else -> {
                        BaseNavigationActivity.launchPlayerOrSubscribe(
                            options,
                            channel,
                            channelNumber,
                            null,
                            RestrictedAccess,
                            false,
                            false,
                            0L,
                            0x74
                        )
                    }
                }
            } else {
                options.showLiveData(liveData)
                // The player opens only when pairOf returns a pair. It receives that pair's target
                // and the access of its channel, not the source's.
                val playback = UiHelpers.pairOf(channelData, channel)
                if (playback != null) {
                    val accessedChannel = playback.first
                    val target = playback.second
                    val access = accessedChannel.access
                    options.openPlayer(channelNumber, target, access, 0L)
                }
            }
        } else {
            // When shouldPlay is false, only the live data is shown, and neither the source nor
            // the access is checked.
            options.showLiveData(liveData)
        }
    }
}
