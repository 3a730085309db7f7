/*
 * Enumerates four category item view holder types: portrait, small portrait, landscape and square.
 */
package net.soldenia.android.ui.list

enum class CategoryItemViewHolderType {
    PORTRAIT,
    SMALL_PORTRAIT,
    LANDSCAPE,
    SQUARE
}
