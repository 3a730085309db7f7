package net.soldenia.core.model

import android.graphics.drawable.Drawable
import unnamed.ImageLoader
import unnamed.ImageRequest

/**
 * Helper to resolve and load image url on the BFF
 */
fun ImageLoader.loadFormattedImgUrl(formattedImgUrl: FormattedImgUrl): ImageRequest =
    c(Drawable::class.java).I(formattedImgUrl.value)
