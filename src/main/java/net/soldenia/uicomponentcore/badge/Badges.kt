/*
 * Row or column of Badge views built from a list of texts. setBadges discards the current children
 * and adds one wrap-content Badge per text, separating neighbours with badge_spacing along the
 * layout's orientation. setTextSize only stores a dimension resource id, so it affects badges
 * created by the next setBadges call, not those already shown.
 */
package net.soldenia.uicomponentcore.badge

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import net.soldenia.uicomponentcore.R

class Badges @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs, 0) {

    private val badgeSpacing =
        context.resources.getDimensionPixelSize(R.dimen.badge_spacing)
    /**
     * Holds a dimension resource id, not a pixel size; null leaves each Badge at its style's
     * default size.
     */
    private var textSize: Int? = null

    init {
        if (isInEditMode) {
            setBadges(
                listOf(
                    "Lorem",
                    "Ipsum",
                    "Dolor",
                    "Sit",
                    "Amet"
                )
            )
        }
    }

    /**
     * Method for setting up custom text badge.
     * @param badges The text list to be displayed as badges.
     */
    fun setBadges(badges: List<CharSequence>) {
        removeAllViews()
        badges.forEachIndexed { index, item ->
            addView(
                Badge(context, null).apply {
                    text = item
                    // Badge.setTextSize(Int) resolves this resource id into pixels.
                    this@Badges.textSize?.let { size ->
                        setTextSize(size)
                    }
                },
                LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Example: horizontally, three badges get start margins 0, spacing and
                    // spacing; vertically, the spacing goes to topMargin instead, and the first
                    // badge keeps zero margins either way.
                    if (orientation == HORIZONTAL && index > 0) {
                        marginStart = badgeSpacing
                        topMargin = 0
                        marginEnd = 0
                        bottomMargin = 0
                    } else if (orientation == VERTICAL && index > 0) {
                        marginStart = 0
                        topMargin = badgeSpacing
                        marginEnd = 0
                        bottomMargin = 0
                    }
                }
            )
        }
    }

    fun setTextSize(resId: Int) {
        textSize = resId
    }
}
