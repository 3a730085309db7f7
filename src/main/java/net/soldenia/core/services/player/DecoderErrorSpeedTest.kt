/*
 * Fills the caller's Ref holders after a decoder error. A local bandwidth check picks the error
 * code and log message, then the diagnostic button flag and user message are set either way.
 */
package net.soldenia.core.services.player

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import net.soldenia.androidmobile.R
import net.soldenia.core.services.SpeedTestService

/** Decoder error: Run a speedtest and Update UI (diagnostic button with message). */
internal suspend fun checkDecoderErrorSpeedTest(
    errorCode: Ref.IntRef,
    exception: Ref.ObjectRef<Exception?>,
    errorMsg: Ref.ObjectRef<String?>,
    showDiagnosticButton: Ref.BooleanRef,
    userMsgResId: Ref.IntRef,
) {
    try {
        // Suspends until the bandwidth check finishes; if it is cancelled, the error code and
        // message keep whatever values they held before.
        val localTestOk = SpeedTestService.checkLocalBandwidth()
        when (localTestOk) {
            true -> {
                errorCode.element = 1117
                IExoPlayer.logError("DecoderException speedtest ok: ${exception.element}")
                errorMsg.element = "Decoder error speedtest ok"
            }
            false -> {
                errorCode.element = 1118
                IExoPlayer.logError("DecoderException speedtest ko: ${exception.element}")
                errorMsg.element = "Decoder error speedtest ko"
            }
        }
    } catch (e: CancellationException) {
        // A cancelled speedtest still shows the diagnostic button below
    }
    // Reached after success or cancellation, so the button and message are set unless some other
    // exception escapes the check.
    showDiagnosticButton.element = true
    userMsgResId.element = R.string.player_error_decoder_error
}
