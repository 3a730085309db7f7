package unnamed

/**
 * Checks a code typed in a NumericCodeView before it is sent: the view shows each missing digit
 * as '*', so a code is valid only when it is not empty and holds digits only.
 */
object CodeValidator {
    @JvmStatic
    fun isValid(code: String): Boolean = code.isNotEmpty() && code.all { it.isDigit() }
}
