/*
 * Builds the player's audio sink and video renderers with build- and device-specific tweaks on top
 * of Media3's DefaultRenderersFactory. The audio path builds a DefaultAudioSink with a 100 ms
 * minimum PCM buffer and wraps it in a channel-count filter when a limit is given. The video path
 * always adds a MediaCodec renderer whose max input size is capped on one device model. Then,
 * unless extensions are off, it tries to load VP9 and then AV1 software renderers by reflection,
 * placing them before or after the MediaCodec renderer depending on the extension mode.
 */
package net.soldenia.core.services.player.exoplayer

import android.content.Context
import android.os.Handler
import androidx.annotation.OptIn
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.audio.DefaultAudioTrackBufferSizeProvider
import androidx.media3.exoplayer.audio.ForwardingAudioSink
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener
import java.util.ArrayList
import androidx.media3.common.util.Log as AppLog
import android.os.Build as BuildInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

/**
 * A null audioChannelCountLimit leaves the default sink unwrapped; any other value makes the sink
 * reject formats with more channels.
 */
@OptIn(UnstableApi::class)
class OqeeRenderersFactory(context: Context, val audioChannelCountLimit: Int?) : DefaultRenderersFactory(context) {

    companion object {
        private const val TAG = "OqeeRenderersFactory"
        /**
         * Byte cap on codec input buffers, used only on Amazon AFTMM devices and only when the
         * computed size is larger.
         */
        private const val FIRESTICK_AFTMM_MAX_INPUT_SIZE = 4_000_000
    }

    override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink {
        val audioSinkBuilder = DefaultAudioSink.Builder(context)
            .setEnableFloatOutput(enableFloatOutput)
            .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
        // 100_000 us is a 100 ms minimum PCM buffer; the provider's other sizing rules keep their
        // defaults.
        val audioTrackBufferSizeProvider = DefaultAudioTrackBufferSizeProvider.Builder()
            .setMinPcmBufferDurationUs(100_000)
            .build()
        audioSinkBuilder.setAudioTrackBufferSizeProvider(audioTrackBufferSizeProvider)

        val defaultAudioSink = audioSinkBuilder.build()

        // limit the number of audio channels to limit supported options
        val channelCountLimit = audioChannelCountLimit
        // Example: with a limit of 2, a 6-channel format is reported as unsupported by the sink,
        // while mono and stereo formats are still checked by the default sink.
        return if (channelCountLimit != null) {
            ChannelCountLimitAudioSink(defaultAudioSink, channelCountLimit)
        } else {
            defaultAudioSink
        }
    }

    override fun buildVideoRenderers(
        context: Context,
        extensionRendererMode: @ExtensionRendererMode Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        eventHandler: Handler,
        eventListener: VideoRendererEventListener,
        allowedVideoJoiningTimeMs: Long,
        out: ArrayList<Renderer>,
    ) {
        // Build MediaCodec renderer
        out.add(object : MediaCodecVideoRenderer(
            context,
            getCodecAdapterFactory(),
            mediaCodecSelector,
            allowedVideoJoiningTimeMs,
            enableDecoderFallback,
            eventHandler,
            eventListener,
            MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY,
        ) {
            override fun getCodecMaxValues(codecInfo: MediaCodecInfo, format: Format, streamFormats: Array<Format>): CodecMaxValues {
                // Starts from the values Media3 computes for this codec and stream formats and
                // only lowers inputSize, keeping width and height. Example: a computed 6,000,000
                // becomes 4,000,000 on AFTMM, while 3,000,000 is kept as is.
                val info = super.getCodecMaxValues(codecInfo, format, streamFormats)
                // Caps the max input size on Amazon AFTMM devices
                return if ("Amazon" == BuildInfo.MANUFACTURER && "AFTMM" == BuildInfo.MODEL && info.inputSize > FIRESTICK_AFTMM_MAX_INPUT_SIZE) {
                    CodecMaxValues(info.width, info.height, FIRESTICK_AFTMM_MAX_INPUT_SIZE)
                } else {
                    info
                }
            }
        })

        // Optional VP9 and AV1 extension renderers, loaded by reflection
        if (extensionRendererMode == DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF) return

        // Index where extension renderers are inserted. In PREFER mode it points before the
        // MediaCodec renderer just added; otherwise it points after it. Example: with out empty on
        // entry, size is 1. PREFER gives index 0, so VP9 goes to 0, AV1 to 1, and MediaCodec ends
        // at 2. ON mode gives 1, so both are appended after MediaCodec.
        var extensionRendererIndex = out.size
        if (extensionRendererMode == DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER) {
            extensionRendererIndex--
        }

        try {
            val clazz = Class.forName("androidx.media3.decoder.vp9.LibvpxVideoRenderer")
            val constructor = clazz.getConstructor(
                Long::class.javaPrimitiveType,
                Handler::class.java,
                VideoRendererEventListener::class.java,
                Int::class.javaPrimitiveType
            )
            val renderer = constructor.newInstance(
                allowedVideoJoiningTimeMs,
                eventHandler,
                eventListener,
                MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY
            ) as Renderer
            out.add(extensionRendererIndex++, renderer) // Add at the end of extension renderer list only if success
            AppLog.i(TAG, "Loaded LibvpxVideoRenderer.")
        } catch (e: ClassNotFoundException) {
            // Expected if the app was built without the extension.
        } catch (e: Exception) {
            // The extension is present, but instantiation failed.
            CrashReporter.getInstance().recordException(IllegalStateException("Error instantiating VP9 extension", e))
            // Returning here skips the AV1 attempt when VP9 is present but fails to build; a
            // missing VP9 class still falls through to AV1.
            return
        }

        try {
            val clazz = Class.forName("androidx.media3.decoder.av1.Libgav1VideoRenderer")
            val constructor = clazz.getConstructor(
                Long::class.javaPrimitiveType,
                Handler::class.java,
                VideoRendererEventListener::class.java,
                Int::class.javaPrimitiveType
            )
            val renderer = constructor.newInstance(
                allowedVideoJoiningTimeMs,
                eventHandler,
                eventListener,
                MAX_DROPPED_VIDEO_FRAME_COUNT_TO_NOTIFY
            ) as Renderer
            // Post-increment keeps AV1 right after VP9 when both load. An AV1 failure is only
            // recorded, since nothing follows.
            out.add(extensionRendererIndex++, renderer)
            AppLog.i(TAG, "Loaded Libgav1VideoRenderer.")
        } catch (e: ClassNotFoundException) {
            // Expected if the app was built without the extension.
        } catch (e: Exception) {
            // The extension is present, but instantiation failed.
            CrashReporter.getInstance().recordException(IllegalStateException("Error instantiating AV1 extension", e))
        }
    }

    /** An [AudioSink] which filters supported formats given a specific channel count limit */
    class ChannelCountLimitAudioSink(
        delegate: AudioSink, val channelCountLimit: Int
    ) : ForwardingAudioSink(delegate) {
        /**
         * The channel limit is checked first, so the delegate is only asked about formats within
         * it.
         */
        override fun supportsFormat(format: Format): Boolean {
            return format.channelCount <= channelCountLimit && super.supportsFormat(format)
        }
    }
}
