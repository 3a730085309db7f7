/*
 * Holds the error codes that get no toast: canShowToast returns false for any listed code, such as
 * 1603, and true for every other code.
 */
package net.soldenia.core.services.player

enum class HiddenPlayerError(val code: Int) {
    DASH_ERROR_CODE_TOO_MANY_STREAMS(1602),
    DASH_ERROR_CODE_TOO_MANY_DEVICES(1603),
    RASH_ERROR_CODE_TOO_MANY_STREAMS(5302),
    RASH_ERROR_CODE_TOO_MANY_DEVICES(5303);

    companion object {
        fun canShowToast(code: Int) = entries.firstOrNull { it.code == code } == null
    }
}
