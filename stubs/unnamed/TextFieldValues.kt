package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Stand-in (stubs/): Java can't call TextFieldValue's selection and composition getters (they
 * return the inline class TextRange, so their names are mangled); this hands on to them.
 */
object TextFieldValues {
    /** True when [a] and [b] have the same selection and the same composition range. */
    @JvmStatic
    fun sameSelectionAndComposition(a: TextFieldValue, b: TextFieldValue): Boolean =
        a.selection == b.selection && a.composition == b.composition
}
