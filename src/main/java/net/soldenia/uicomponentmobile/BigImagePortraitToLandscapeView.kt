/*
 * Container that inflates a portrait image and a landscape image from one layout and exposes both
 * image views, looked up once at construction, so callers can fill each directly.
 */
package net.soldenia.uicomponentmobile

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

class BigImagePortraitToLandscapeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val portraitImage: ImageView
    val landscapeImage: ImageView

    init {
        inflate(context, R.layout.big_image_portrait_to_landscape, this)
        portraitImage = findViewById(R.id.big_image_portrait)
        landscapeImage = findViewById(R.id.big_image_landscape)
    }
}
