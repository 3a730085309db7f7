/*
 * Receives diagnostic error codes and decides, per code, whether a diagnostic button may show.
 */
package net.soldenia.core.services.diag

interface DiagHelper {
    fun onNewDiagnostic(errorCode: Int)
    fun canShowDiagnosticButton(errorCode: Int): Boolean
}
