/*
 * Decodes an image source into a bitmap while holding a semaphore permit, so the permit count caps
 * how many decodes run at once, and returns it wrapped with a flag that the header listener may
 * set during decoding.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

public class BitmapDecodingSource(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable?,
    private val bitmapSink: DecodeOptions,
    private val resource: Semaphore
) : DecodingStep {

    // Decodes while holding a permit and closes the closeable once decoding is done.
    override suspend fun decode(): DecodedImage {
        return resource.withPermit {
            // use on a nullable AutoCloseable closes it only when it is non-null, after the block
            // returns or throws.
            closeable.use {
                // The listener gets this mutable holder, and its value is read only after
                // decodeBitmap returns.
                val sampled = Ref.BooleanRef()

                val bitmap: Bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this, sampled))

                DecodedImage(BitmapHolder(bitmap), sampled.element)
            }
        }
    }
}
