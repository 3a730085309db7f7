package unnamed

import android.content.res.TypedArray
import net.soldenia.androidmobile.R

/** The attribute sets (R.styleable arrays) that the views read their XML attributes with. */
object Styleables {
    /** ComposeButtonView: 0 text, 1 icon, 2 gons style, 3 corner radius, 4 pattern, 5 text size, 6 purpose */
    @JvmField
    val composeButton: IntArray = R.styleable.ComposeButtonView
}

/** The attribute at [index] as a float, or [default] when the XML does not set it. */
fun TypedArray.getFloatAttribute(index: Int, default: Float): Float = getFloat(index, default)
