/*
 * Immutable description of a player error with its code, display texts and flags.
 */
package net.soldenia.core.services.player

import unnamed.ErrorText

data class PlayerError(
    val tag: String,
    val isFatal: Boolean,
    val code: Int,
    val title: ErrorText,
    val message: ErrorText?,
    val showDiagnosticButton: Boolean,
)
