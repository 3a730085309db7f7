/*
 * Lists the two fast-scroll axes, each with an integer value: HORIZONTAL 1, VERTICAL 0.
 */
package net.soldenia.android.ui.views.fastscroll

enum class FastScrollDirection(val value: Int) {
    HORIZONTAL(1),
    VERTICAL(0);

    companion object
}
