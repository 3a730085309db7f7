/*
 * Wraps a byte tag that picks a toString label, and offers a static helper that turns a base64
 * image data URL into an in-memory stream. The helper checks the prefix, the comma and the
 * ";base64" marker in turn, logging a warning and returning null at the first failure.
 */
package unnamed

import android.os.ParcelFileDescriptor
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.nio.charset.StandardCharsets
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.model.VodCollection
import net.soldenia.core.repository.model.VodCollectionType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Only variant 4 gets its own label; every other value falls back to the default Object text.
 */
class ByteSourceMapper(@JvmField val variant: Byte) {

    override fun toString(): String {
        return when (variant.toInt()) {
            4 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: ByteSourceMapper? = null

        @JvmStatic
        fun imageDataUrlToStream(str: String): ByteArrayInputStream? {
            if (!str.startsWith("data:image")) {
                Logger3.warn("Not a valid image data URL.")
                return null
            }
            // The first comma splits header from payload, so "data:image/png;base64,AAAA" gives
            // index 21 and header "data:image/png;base64".
            val commaIndex = str.indexOf(',')
            if (commaIndex == -1) {
                Logger3.warn("Missing comma in data URL.")
                return null
            }
            if (!str.substring(0, commaIndex).endsWith(";base64")) {
                Logger3.warn("Not a base64 image data URL.")
                return null
            }
            val base64Data = str.substring(commaIndex + 1)
            // Flag 0 is Base64.DEFAULT, and a malformed payload makes decode throw
            // IllegalArgumentException instead of returning null.
            val imageBytes = Base64.decode(base64Data, 0)
            return ByteArrayInputStream(imageBytes)
        }

    }
}
