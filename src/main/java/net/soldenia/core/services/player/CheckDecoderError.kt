package net.soldenia.core.services.player

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import net.soldenia.androidmobile.R
import net.soldenia.core.services.SpeedTestService

/**
 * Runs the local bandwidth speed test when the player reports a decoder error.
 *
 * Sets the error code and technical message according to the speed test result, then always
 * enables the diagnostic button and selects the decoder error user message. A cancelled speed
 * test leaves the error code and message unchanged.
 */
internal suspend fun checkDecoderError(errorCode: Ref.IntRef, exception: Ref.ObjectRef<Exception?>, errorMsg: Ref.ObjectRef<String?>, showDiagnosticButton: Ref.BooleanRef, userMsgResId: Ref.IntRef) {
    // A cancelled speed test is swallowed, leaving the earlier code and message, and execution
    // continues below.
    try {
        if (SpeedTestService.checkLocalBandwidth()) {
            // 1117 pairs with a passing local bandwidth check; 1118 pairs with a failing one.
            errorCode.element = 1117
            IDashPlayer.logError("DecoderException speedtest ok: ${exception.element}")
            errorMsg.element = "Decoder error speedtest ok"
        } else {
            errorCode.element = 1118
            IDashPlayer.logError("DecoderException speedtest ko: ${exception.element}")
            errorMsg.element = "Decoder error speedtest ko"
        }
    } catch (_: CancellationException) {
    }
    // Reached on every path, including cancellation.
    showDiagnosticButton.element = true
    userMsgResId.element = R.string.player_error_decoder_error
}
