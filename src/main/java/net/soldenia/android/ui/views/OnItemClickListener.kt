/*
 * Single-method listener that receives the clicked view and its item of type T.
 */
package net.soldenia.android.ui.views

import android.view.View

fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, data: T)
}
