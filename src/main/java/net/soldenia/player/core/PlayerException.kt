/*
 * Base for player errors; equality and hashing use the concrete class, error type, cause text and
 * extras map.
 */
package net.soldenia.player.core

import unnamed.ErrorType

/** Base player exception */
abstract class PlayerException(
    /** The type of error */
    open val type: ErrorType,
    final override val cause: Throwable?,
    /** Extra data related to the error */
    val extras: Map<*, *>
) : Exception(cause) {
    final override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // A subclass instance never equals an instance of its parent or a sibling class.
            javaClass != other?.javaClass -> false
            else -> {
                other as PlayerException
                type == other.type &&
                    cause?.toString() == other.cause?.toString() &&
                    extras == other.extras
            }
        }
    }

    final override fun hashCode(): Int {
        var result = type.hashCode()
        // Hashes the cause's text, not the cause object, matching equals; a null cause adds 0.
        result = 31 * result + (cause?.toString()?.hashCode() ?: 0)
        result = 31 * result + extras.hashCode()
        return result
    }
}
