package unnamed

import androidx.media3.exoplayer.DecoderCounters

/**
 * The decoder counters of the media3 player's debug text, in media3's own debug format
 * (DebugTextViewHelper): skipped input and output buffers, rendered, dropped, max consecutive
 * dropped, dropped to keyframe.
 */
object DebugTextFormatter {
    @JvmStatic
    fun appendDecoderCounters(counters: DecoderCounters, builder: StringBuilder) {
        counters.ensureUpdated()
        builder.append(" sib:").append(counters.skippedInputBufferCount)
            .append(" sb:").append(counters.skippedOutputBufferCount)
            .append(" rb:").append(counters.renderedOutputBufferCount)
            .append(" db:").append(counters.droppedBufferCount)
            .append(" mcdb:").append(counters.maxConsecutiveDroppedBufferCount)
            .append(" dk:").append(counters.droppedToKeyframeCount)
    }
}
