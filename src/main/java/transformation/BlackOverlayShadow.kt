package transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Darkens an image with a half-transparent black overlay, so that what is drawn over it (the
 * poster over its blurred background) stands out.
 */
class BlackOverlayShadow : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val result = pool.get(toTransform.width, toTransform.height, config)
        val canvas = Canvas(result)
        canvas.drawBitmap(toTransform, 0f, 0f, null)
        canvas.drawColor(OVERLAY_COLOR)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }

    override fun equals(other: Any?): Boolean = other is BlackOverlayShadow

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "transformation.BlackOverlayShadow"
        val OVERLAY_COLOR = Color.argb(128, 0, 0, 0)
    }
}
