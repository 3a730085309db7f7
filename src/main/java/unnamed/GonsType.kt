package unnamed

/**
 * The variant of a gons button, read from the view's gons-style attribute: the gons purposes take
 * it in place of the pattern attribute, so it has the pattern's variants.
 */
enum class GonsType {
    FILLED,
    OUTLINED,
    GHOST;

    companion object {
        /** The attribute's value; an unknown value gives FILLED, as an unknown purpose gives a filled button. */
        @JvmStatic
        fun fromValue(value: Int): GonsType = entries.getOrElse(value) { FILLED }
    }
}
