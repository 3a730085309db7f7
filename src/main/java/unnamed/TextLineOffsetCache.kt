/*
 * Measures the horizontal position of a text offset and keeps the last result, or, when built with
 * a lambda, adds that lambda's results into the same float. Each method casts source to its own
 * type, so the constructor used decides which method can run.
 */
package unnamed

class TextLineOffsetCache {

    var cachedValue: Float = 0.0f
    var cachedKey: Int = -1
    val source: Any

    fun measureCharOffset(offset: Int, trimWhitespace: Boolean, inclusive: Boolean, isLeadingEdge: Boolean): Float {
        val layoutSource = this.source as TextLayoutSource
        // Whether the offset sits exactly on the start or end of its line
        val atLineBoundary = if (trimWhitespace) {
            val line = LayoutUtils.lineForOffset(layoutSource.layout, offset, trimWhitespace)
            val lineStart = layoutSource.layout.getLineStart(line)
            val lineEnd = layoutSource.lineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        val upstream = isLeadingEdge
        val key = if (upstream) (if (atLineBoundary) 0 else 1) else if (atLineBoundary) 2 else 3
        // Packs the offset and the two flags into one key: offset 7 on the leading edge, not at a
        // line boundary, gives 7*4+1 = 29, so each offset has four separate slots.
        val final = offset * 4 + key
        if (cachedKey == final) {
            return cachedValue
        }
        val measured = if (upstream) {
            layoutSource.charLeftOffset(offset, trimWhitespace)
        } else {
            layoutSource.charRightOffset(offset, trimWhitespace)
        }
        // Only inclusive calls replace the single cached entry; other calls measure but keep the
        // earlier entry.
        if (inclusive) {
            this.cachedKey = final
            this.cachedValue = measured
        }
        return measured
    }

    suspend fun accumulate(amount: Float) {
        val lambda = this.source as FloatUpdateLambda
        val prev = lambda.invoke(amount)
        this.cachedValue = prev + this.cachedValue
    }

    constructor(source: TextLayoutSource) {
        this.source = source
        this.cachedKey = -1
    }

    constructor(capacity: Int, lambda: FloatUpdateLambda) {
        this.source = lambda
        this.cachedKey = capacity
    }
}
