/*
 * Inflates a layout holding two image views into this view: one for a circle-cropped avatar
 * picture and one behind it for a tintable background. `loadAvatar` fetches the picture through
 * Glide and sets the background tint from a color string. `setAvatarDrawable` sets the picture
 * directly and does not change the tint.
 */
package net.soldenia.core.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import image.ImgSize
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.loadFormattedImgUrl
import utils.isCompatible

class AvatarImageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val avatarImage: ImageView
    private val avatarBackground: ImageView

    companion object {
        const val UNSET = 0

    }

    init {
        // Passing `this` as the root attaches the inflated children to this view, which the
        // `findViewById` calls below need in order to find them.
        View.inflate(context, net.soldenia.androidmobile.R.layout.avatar_image, this)

        avatarImage = findViewById(net.soldenia.androidmobile.R.id.avatarImage)
        avatarBackground = findViewById(net.soldenia.androidmobile.R.id.avatarBackground)
    }

    fun setAvatarDrawable(drawable: Drawable?) {
        if (drawable == null) {
            avatarImage.setImageDrawable(null)
            // Clearing cancels any pending Glide request for this view, so an earlier `loadAvatar`
            // call cannot later overwrite the empty image.
            Glide.with(context).clear(avatarImage)
        } else {
            avatarImage.setImageDrawable(drawable)
        }
    }

    /**
     * The picture and the tint are set independently: an empty url clears the picture but a color
     * is still applied, and the reverse also holds.
     */
    fun loadAvatar(url: String?, color: String?, version: String?) {
        if (url.isNullOrEmpty() || !context.isCompatible()) {
            avatarImage.setImageDrawable(null)
            Glide.with(context).clear(avatarImage)
        } else {
            Glide.with(context).loadFormattedImgUrl(FormattedImgUrl(url, ImgSize.H200, version))
                .transform(CircleCrop()).into(avatarImage)
        }

        if (color.isNullOrEmpty()) {
            avatarBackground.imageTintList = null
        } else {
            // `color` must be a string that `Color.parseColor` accepts, such as "#RRGGBB";
            // otherwise it throws.
            avatarBackground.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
        }
    }

    fun getImg(): ImageView {
        return avatarImage
    }

    fun setBackgroundVisibility(isItVisible: Boolean) {
        avatarBackground.visibility = if (isItVisible) {
            View.VISIBLE
        } else {
            // `INVISIBLE` keeps the background's space in layout, unlike `GONE`.
            View.INVISIBLE
        }
    }
}
