/*
 * Declares the callbacks a player reports to. Subclasses must handle errors and readiness; every
 * other playback, seek, ad, data-source and stream event does nothing unless overridden. HDMI
 * plug-state callbacks are delegated to the dummy handler, so subclasses need not implement them.
 */
package unnamed

import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.hdmi.HdmiPlugStateChangedHandler
import net.soldenia.core.services.hdmi.getDummyHdmiPlugStateChangedHandler
import net.soldenia.core.services.player.PlayerDataSource
import net.soldenia.core.services.player.PlayerError

abstract class BasePlayerListener : HdmiPlugStateChangedHandler by getDummyHdmiPlugStateChangedHandler() {

    /**
     * Both arguments default to null, so a call may carry a player error, an API exception, both
     * or neither, and implementations must handle each being absent.
     */
    abstract fun onError(
        error: PlayerError? = null,
        apiException: ApiException? = null,
    )
    open fun onEnded() {}
    abstract fun onReady(ready: Boolean)
    open fun onIsPlayingChanged(playing: Boolean) {}
    open fun onBufferingStateChanged(buffering: Boolean) {}
    open fun onSeekCompleted(globalPosition: Long, positionInPeriod: Long) {}
    open fun onDataSourceChange(
        old: PlayerDataSource?,
        new: PlayerDataSource,
    ) {}
    open fun onNeedSubscription() {}
    open fun onParentalCodeRequest() {}
    open fun onAdBreakStarted() {}
    open fun onAdBreakCompleted() {}
    open fun onAdContentPauseRequested() {}
    open fun onBeforeFirstFrame() {}
    open fun onDolby(enabled: Boolean) {}
    open fun onAdBreaks(cuePointsMs: List<Long>) {}
    /** The RASH stream [streamId] cannot play here: the live channel goes on on its OTT stream. */
    open fun onFallbackOtt(streamId: String?, fallbackReason: String?) {}
}
