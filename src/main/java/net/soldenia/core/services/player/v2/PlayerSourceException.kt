/*
 * Declares an exception that carries an ErrorText reason.
 */
package net.soldenia.core.services.player.v2

import unnamed.ErrorText

/**
 * Equality and hashCode depend only on reason, and Exception's message stays null.
 */
data class PlayerSourceException(val reason: ErrorText) : Exception()
