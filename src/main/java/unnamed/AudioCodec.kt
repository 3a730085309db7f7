package unnamed

import androidx.media3.common.MimeTypes

/** The codec family of a v2 audio track (Media3Player hides Dolby tracks when an AAC one exists). */
sealed interface AudioCodec {
    companion object {
        /** The family of a sample MIME type or codec string (media3's or the web player's). */
        @JvmStatic
        fun of(mimeOrCodec: String?): AudioCodec {
            val value = mimeOrCodec?.lowercase() ?: return OtherCodec(null)
            return when {
                value == MimeTypes.AUDIO_AAC || value.startsWith("mp4a") || value.contains("aac") -> AacCodec
                value == MimeTypes.AUDIO_AC3 || value == MimeTypes.AUDIO_E_AC3 || value == MimeTypes.AUDIO_E_AC3_JOC ||
                    value == MimeTypes.AUDIO_AC4 || value.startsWith("ac-3") || value.startsWith("ec-3") || value.startsWith("ac-4") -> DolbyCodec
                else -> OtherCodec(mimeOrCodec)
            }
        }
    }
}

object AacCodec : AudioCodec

object DolbyCodec : AudioCodec

data class OtherCodec(val name: String?) : AudioCodec
