package net.soldenia.core.model

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder as ImageRequest
import com.bumptech.glide.RequestManager as ImageLoader

/**
 * Helper to resolve and load image url on the BFF
 */
fun ImageLoader.loadFormattedImgUrl(formattedImgUrl: FormattedImgUrl): ImageRequest<Drawable> =
    `as`(Drawable::class.java).load(formattedImgUrl.value)
