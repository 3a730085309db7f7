/*
 * Defines a one-method contract that takes a log message string to report.
 */
package net.soldenia.core.services.providers

interface LogReporterProvider {
    fun reportLog(message: String)
}
