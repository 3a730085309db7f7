/*
 * Two card origins: the default one or show-more.
 */
package net.soldenia.android.ui.composable

enum class CardSource {
    DEFAULT,
    SHOW_MORE,
}
