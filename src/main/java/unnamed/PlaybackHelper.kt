/*
 * Converts player source URLs into a CastTarget, maps a style name and bold flag to a TextVariant,
 * and builds a channel-list fragment with its arguments. Every helper sits in the companion object
 * as a JvmStatic function, so each can be called without an instance and none reads playerState or
 * shares state with the others.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Trace
import android.util.Log
import android.view.View
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import net.soldenia.core.model.CanalStreamPlayerSourceUrl
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.uicomponentmobile.SegmentedView
import kotlinx.coroutines.delay
import androidx.core.os.bundleOf

class PlaybackHelper(val playerState: Byte) {


    companion object {


        @JvmStatic
        fun toUnifiedSource(source: PlayerSourceUrl?): CastTarget? {
            // An existing CastTarget is returned as-is before the other checks, an Ott URL is
            // wrapped positionally, a Canal URL goes in as fallbackUrl, and null or any other
            // subtype yields null.
            return when (source) {
                is CastTarget -> source
                is OttStreamPlayerSourceUrl -> CastTarget(source)
                is CanalStreamPlayerSourceUrl -> CastTarget(fallbackUrl = source)
                else -> null
            }
        }


        @JvmStatic
        fun buildTextStyles(style: String?, bold: Boolean): TextVariant {
            // The map is rebuilt on each call and has no bold entries for the h1 to h4 headings.
            val styleMap = mapOf(
                Pair(Pair("body1", false), TextVariant.BODY1),
                Pair(Pair("body1", true), TextVariant.BODY1_BOLD),
                Pair(Pair("body2", false), TextVariant.BODY2),
                Pair(Pair("body2", true), TextVariant.BODY2_BOLD),
                Pair(Pair("body3", false), TextVariant.BODY3),
                Pair(Pair("body3", true), TextVariant.BODY3_BOLD),
                Pair(Pair("body4", false), TextVariant.BODY4),
                Pair(Pair("body4", true), TextVariant.BODY4_BOLD),
                Pair(Pair("h1", false), TextVariant.H1),
                Pair(Pair("h2", false), TextVariant.H2),
                Pair(Pair("h3", false), TextVariant.H3),
                Pair(Pair("h4", false), TextVariant.H4)
            )

            // Lookup is exact and case-sensitive on both parts; for example ("h2", true), "Body1"
            // or a null style finds no key and falls back to BODY1.
            return styleMap[Pair(style, bold)] ?: TextVariant.BODY1
        }

        @JvmStatic
        fun newChannelsFragment(channelId: String, showFavorites: Boolean): PlayerChannelListFragment2 {
            val fragment = PlayerChannelListFragment2()
            // The favorites and included flags are always opposite, so showFavorites = true stores
            // GET_FAVORITE_CHANNELS_ARG true and INCLUDED_CHANNELS_ARG false.
            fragment.arguments = bundleOf(
                Pair("GET_FAVORITE_CHANNELS_ARG", showFavorites),
                Pair("INCLUDED_CHANNELS_ARG", !showFavorites),
                Pair("CURRENTLY_PLAYING_CHANNEL_ID_ARG", channelId)
            )
            return fragment
        }
    }



}
