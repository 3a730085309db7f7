package net.soldenia.core.services

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One page of "what's new": its title, its picture and the label of its action button. */
data class WhatsNewItem(
    val title: String,
    @DrawableRes val image: Int,
    @StringRes val actionLabel: Int,
)
