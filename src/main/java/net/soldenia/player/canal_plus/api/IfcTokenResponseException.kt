/*
 * Plain Exception carrying only a message string and no cause.
 */
package net.soldenia.player.canal_plus.api

internal class IfcTokenResponseException(message: String) : Exception(message)
