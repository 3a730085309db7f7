/*
 * Exception type with no message, cause or data of its own.
 */
package net.soldenia.core.services

class NoLoginButBroadcastSent() : Exception()
