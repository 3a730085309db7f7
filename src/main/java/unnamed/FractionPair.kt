/*
 * Picks a usable progress fraction from two sources, and collects both sources one after the
 * other.
 */
package unnamed

class FractionPair(
    val first: Fraction,
    val second: Fraction,
) {
    fun validFraction(): Double {
        val firstProgress = first.value()?.toDouble()
        if (firstProgress != null && firstProgress in 0.0..1.0) {
            return firstProgress
        }
        val secondProgress = second.value()?.toDouble()
        if (secondProgress != null && secondProgress in 0.0..1.0) {
            return secondProgress
        }
        // For example, first 1.5 and second -0.2 are both outside 0..1, so the result is 1.0.
        return 1.0
    }

    suspend fun collectBoth() {
        first.collect()
        second.collect()
    }
}
