/*
 * Describes a Compose text modifier made of a string, a style, a font resolver, overflow,
 * wrapping, line limits and an optional color. create copies every field onto a new TextNode.
 * update compares each field with the node and copies over the new values. From what changed, it
 * decides whether to refresh the layout cache and whether to invalidate semantics, layout or
 * drawing. equals and hashCode cover all eight fields.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class TextElement2(
    val text: String,
    val style: ContentKey,
    val fontFamily: FontResolver,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val color: ColorSource?,
) : ModifierNodeElement<TextNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement2) return false
        val that = other
        val otherColor = that.color
        if (color != otherColor) { return false }
        if (text != that.text) { return false }
        if (style != that.style) { return false }
        if (fontFamily != that.fontFamily) { return false }
        if (overflow != that.overflow) { return false }
        if (softWrap != that.softWrap) { return false }
        if (maxLines != that.maxLines) { return false }
        if (minLines != that.minLines) { return false }
        return true
    }

    override fun create(): TextNode {
        val textNode = TextNode()
        textNode.text = text
        textNode.style = style
        textNode.fontFamilyResolver = fontFamily
        textNode.overflow = overflow
        textNode.softWrap = softWrap
        textNode.maxLines = maxLines
        textNode.minLines = minLines
        textNode.color = color
        return textNode
    }

    override fun update(node: TextNode) {
        val textNode = node
        // sameColor is read before the color is overwritten; a color change alone counts as a draw
        // change and skips the style check.
        val sameColor = color == textNode.color
        textNode.color = color
        val newStyle = style
        // Drawing must be redone when the color or a draw-only style attribute changed.
        val drawChanged = if (sameColor) {
            val oldStyle = textNode.style
            if (newStyle !== oldStyle) {
                !newStyle.baseStyle.hasSameDrawAttributes(oldStyle.baseStyle)
            } else {
                false
            }
        } else {
            true
        }
        val textChanged = textNode.text != text
        if (textChanged) {
            textNode.text = text
            // New text also drops any substitution held on the node.
            textNode.substitution = null
        }
        // Checked against the node's old style before it is replaced, so a style that differs only
        // in draw attributes leaves layoutChanged false here.
        var layoutChanged = !textNode.style.hasSameLayoutAttributes(newStyle)
        textNode.style = newStyle
        if (textNode.minLines != minLines) {
            textNode.minLines = minLines
            layoutChanged = true
        }
        if (textNode.maxLines != maxLines) {
            textNode.maxLines = maxLines
            layoutChanged = true
        }
        if (textNode.softWrap != softWrap) {
            textNode.softWrap = softWrap
            layoutChanged = true
        }
        if (textNode.fontFamilyResolver != fontFamily) {
            textNode.fontFamilyResolver = fontFamily
            layoutChanged = true
        }
        if (textNode.overflow != overflow) {
            textNode.overflow = overflow
            layoutChanged = true
        }
        // The cache is given every layout input again, even the unchanged ones. Its state is
        // shifted left by two bits with 2 ORed in before it is marked dirty; for example, state 1
        // becomes 6.
        if (textChanged || layoutChanged) {
            val cache = textNode.layoutCache()
            val cachedText = textNode.text
            val cachedStyle = textNode.style
            val cachedFontResolver = textNode.fontFamilyResolver
            val cachedOverflow = textNode.overflow
            val cachedSoftWrap = textNode.softWrap
            val cachedMaxLines = textNode.maxLines
            val cachedMinLines = textNode.minLines
            cache.text = cachedText
            cache.style = cachedStyle
            cache.fontFamilyResolver = cachedFontResolver
            cache.overflow = cachedOverflow
            cache.softWrap = cachedSoftWrap
            cache.maxLines = cachedMaxLines
            cache.minLines = cachedMinLines
            cache.state = cache.state shl 2 or 2L
            cache.markDirty()
        }
        // A detached node skips invalidation, but its fields and cache are still updated above.
        if (textNode.isAttached) {
            // Semantics is refreshed on new text, or on a draw change only when semantics has
            // already been computed for the node.
            if (textChanged || (drawChanged && textNode.semanticsResult != null)) {
                SemanticsUtils.invalidateSemantics(textNode)
            }
            if (textChanged || layoutChanged) {
                // A text or layout change invalidates drawing as well as layout.
                ChannelFactory.invalidateLayout(textNode)
                SideSheetLayout.invalidateDrawing(textNode)
            }
            if (drawChanged) {
                SideSheetLayout.invalidateDrawing(textNode)
            }
        }
    }

    override fun hashCode(): Int {
        return ((HashCodes.mixBoolean(NumberHashes.mixInt(overflow, (ListToStringAppender.mixObject(style, text.hashCode() * 31, 31) + fontFamily.hashCode()) * 31, 31), 31, softWrap) + maxLines) * 31 + minLines) * 31 + (color?.hashCode() ?: 0)
    }
}
