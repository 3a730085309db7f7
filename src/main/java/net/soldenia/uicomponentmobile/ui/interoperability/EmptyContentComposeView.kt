/*
 * Exposes BaseEmptyContentView under this name, adding only a ZERO constant.
 */
package net.soldenia.uicomponentmobile.ui.interoperability

import android.content.Context
import android.util.AttributeSet
import unnamed.BaseEmptyContentView

class EmptyContentComposeView(context: Context, attrs: AttributeSet?) : BaseEmptyContentView(context, attrs) {

    companion object {
        const val ZERO = 0
    }
}
