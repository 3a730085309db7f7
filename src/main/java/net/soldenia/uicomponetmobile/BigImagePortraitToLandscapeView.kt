/*
 * Shows the same image url twice with two independent Glide requests. The poster is drawn with
 * rounded corners. The background copy is darkened, center-cropped and then passed through
 * whatever blur transformations the caller supplies.
 */
package net.soldenia.uicomponetmobile

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import net.soldenia.androidmobile.R
import transformation.BlackOverlayShadow

class BigImagePortraitToLandscapeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val backgroundBlur: ImageView
    private val poster: ImageView

    companion object {
        const val UNSET = 0
    }

    init {
        // imageview inflate and set imagewview
        inflate(context, R.layout.big_image_portrait_to_landscape, this)

        // `!!` fails immediately if the inflated layout lacks either id.
        backgroundBlur = findViewById<ImageView>(net.soldenia.androidmobile.R.id.background_blur)!!
        poster = findViewById<ImageView>(net.soldenia.androidmobile.R.id.poster)!!
    }

    fun loadImages(url: String, blurTransformation: List<BitmapTransformation>?) {
        Glide.with(context)
            .load(url)
            .transform(RoundedCorners(16))
            .into(poster)

        // background blur with overlay shadow
        val transforms = listOf<BitmapTransformation>(BlackOverlayShadow(), CenterCrop()) + blurTransformation.orEmpty()

        Glide.with(context)
            .load(url)
            .transform(*transforms.toTypedArray())
            .into(backgroundBlur)
    }
}
