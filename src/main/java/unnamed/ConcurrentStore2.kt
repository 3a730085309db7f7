package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import net.soldenia.core.model.FormattedImgUrl

/**
 * The image loader that the ui components (ProgressRing, AvatarImageView) are handed: it turns an
 * image url of the server into the url of the [imageSize] version that Glide loads, carries the
 * bitmap transformations applied to every image it loads, and clears what it loaded into a view.
 */
class ConcurrentStore2 @JvmOverloads constructor(
    val imageSize: ImageSize,
    val transformations: List<Transformation<Bitmap>> = emptyList(),
) {
    /** The model Glide loads for [imageUrl]: its formatted url, or null for no image. */
    fun resolveModel(imageUrl: String?): Any? {
        if (imageUrl.isNullOrEmpty()) return null
        return FormattedImgUrl(imageUrl, imageSize).value.ifEmpty { null }
    }

    /** Cancels the load of [view] and frees what it held, when Glide may still be used. */
    fun clear(context: Context, view: ImageView) {
        if (ContextChecks.isValid(context)) {
            Glide.with(context).clear(view)
        }
    }
}
