/*
 * Describes a text node for Compose: it holds the text, style, layout options and callbacks, and
 * builds a TextNode from them. On update it copies them onto an existing node and sorts each
 * difference into draw, text, layout or callback changes. Those flags decide whether the node's
 * layoutCache is reset and, when the node is attached, which of semantics, measurement and draw
 * are invalidated. equals and hashCode cover all twelve properties; the three callbacks compare by
 * reference, so a new lambda instance counts as a change.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

class TextElement(
    val text: AnnotatedString,
    val style: TextStyle,
    val fontResolver: FontResolver,
    val onTextLayout: Function1<Any, Unit>?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<Any?>?,
    val onPlaceholderLayout: Function1<List<Any?>, Unit>?,
    val color: ColorSource?,
    val callback: Function1<Any, Unit>?,
) : ModifierNodeElement<TextNode>() {

    override fun hashCode(): Int {
        var result = text.hashCode() * 31
        result = ModifierHashing.combine(style, result, 31)
        result = (fontResolver.hashCode() + result) * 31
        result = (result + (onTextLayout?.hashCode() ?: 0)) * 31
        result = ((Hashing.combineBoolean(IntHashing.combine(overflow, result, 31), 31, softWrap) + maxLines) * 31 + minLines) * 31
        result = (result + (placeholders?.hashCode() ?: 0)) * 31
        result = (result + (onPlaceholderLayout?.hashCode() ?: 0)) * 961
        result = (result + (color?.hashCode() ?: 0)) * 31
        return result + (callback?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false
        if (color != other.color) return false
        if (text != other.text) {
            return false
        }
        if (style != other.style) {
            return false
        }
        if (placeholders != other.placeholders) {
            return false
        }
        if (fontResolver != other.fontResolver || onTextLayout !== other.onTextLayout || callback !== other.callback) {
            return false
        }
        if (overflow != other.overflow) {
            return false
        }
        if (softWrap != other.softWrap) {
            return false
        }
        if (maxLines != other.maxLines) {
            return false
        }
        if (minLines != other.minLines) {
            return false
        }
        if (onPlaceholderLayout !== other.onPlaceholderLayout) {
            return false
        }
        return true
    }

    override fun create(): TextNode {
        val node = TextNode()
        node.text = text
        node.style = style
        node.fontResolver = fontResolver
        node.onTextLayout = onTextLayout
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
        node.placeholders = placeholders
        node.onPlaceholderLayout = onPlaceholderLayout
        node.color = color
        node.callback = callback
        return node
    }

    override fun update(node: TextNode) {
        // A different color source always counts as a draw change. With the same color, a draw
        // change needs a different style object whose span style differs in non-layout attributes.
        // node.color is read before it is overwritten.
        val sameColor = color == node.color
        node.color = color
        val drawChanged = if (sameColor) {
            if (style !== node.style) {
                !style.spanStyle.hasSameNonLayoutAttributes(node.style.spanStyle)
            } else {
                false
            }
        } else {
            true
        }

        // The same characters with different annotations still count as a text change, but
        // textSubstitution is dropped only when the characters themselves differ.
        val sameChars = node.text.text == text.text
        val sameAnnotations = node.text.annotations == text.annotations
        val textChanged = !(sameChars && sameAnnotations)
        if (textChanged) {
            node.text = text
        }
        if (!sameChars) {
            node.textSubstitution = null
        }

        // Compared against the node's old style before it is replaced. The checks below flag a
        // layout change for each option that differs, and copy it onto the node.
        var layoutChanged = !node.style.hasSameLayoutAffectingAttributes(style)
        node.style = style
        if (node.placeholders != placeholders) {
            node.placeholders = placeholders
            layoutChanged = true
        }
        if (node.minLines != minLines) {
            node.minLines = minLines
            layoutChanged = true
        }
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            layoutChanged = true
        }
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            layoutChanged = true
        }
        if (node.fontResolver != fontResolver) {
            node.fontResolver = fontResolver
            layoutChanged = true
        }
        if (node.overflow != overflow) {
            node.overflow = overflow
            layoutChanged = true
        }

        // Callbacks compare by reference; a new instance resets the cache and remeasures, just as
        // a layout change does.
        var callbacksChanged = false
        if (node.onTextLayout !== onTextLayout) {
            node.onTextLayout = onTextLayout
            callbacksChanged = true
        }
        if (node.onPlaceholderLayout !== onPlaceholderLayout) {
            node.onPlaceholderLayout = onPlaceholderLayout
            callbacksChanged = true
        }
        if (node.callback !== callback) {
            node.callback = callback
            callbacksChanged = true
        }

        if (textChanged || layoutChanged || callbacksChanged) {
            // Copies the node's now-current values into the layout cache and clears the cached
            // paragraph, layout result and sizes, so the next measurement lays the text out again.
            val cache = node.layoutCache
            val currentText = node.text
            val currentStyle = node.style
            val currentFontResolver = node.fontResolver
            val currentOverflow = node.overflow
            val currentSoftWrap = node.softWrap
            val currentMaxLines = node.maxLines
            val currentMinLines = node.minLines
            val currentPlaceholders = node.placeholders
            cache.text = currentText
            val sameLayoutStyle = currentStyle.hasSameLayoutAffectingAttributes(cache.style)
            cache.style = currentStyle
            // When layout-affecting style attributes differ from the cache's, dirtyFlags shifts
            // left by 2 once more before the shift below. Example: dirtyFlags 1 becomes 4 here,
            // then (4 shl 2) or 2 = 18 below; without a style change, 1 becomes (1 shl 2) or 2 =
            // 6.
            if (!sameLayoutStyle) {
                // Style change invalidates the cached measurements
                cache.dirtyFlags = cache.dirtyFlags shl 2
                cache.paragraphIntrinsics = null
                cache.layoutResult = null
                cache.cachedInputWidth = -1
                cache.cachedHeight = -1
            }
            cache.fontResolver = currentFontResolver
            cache.overflow = currentOverflow
            cache.softWrap = currentSoftWrap
            cache.maxLines = currentMaxLines
            cache.minLines = currentMinLines
            cache.placeholders = currentPlaceholders
            cache.dirtyFlags = (cache.dirtyFlags shl 2) or 2L
            cache.paragraphIntrinsics = null
            cache.layoutResult = null
            cache.cachedInputWidth = -1
            cache.cachedHeight = -1
        }
        // Invalidates only when attached. Semantics are refreshed on text changes, or on draw
        // changes once a semanticsLayoutResult exists. Any text, layout or callback change
        // remeasures and redraws; a draw change alone only redraws.
        if (node.isAttached) {
            if (textChanged || (drawChanged && node.semanticsLayoutResult != null)) {
                node.invalidateSemantics()
            }
            if (textChanged || layoutChanged || callbacksChanged) {
                node.invalidateMeasurement()
                node.invalidateDraw()
            }
            if (drawChanged) {
                node.invalidateDraw()
            }
        }
    }
}
