/*
 * Exception taking an optional message and cause, both defaulting to null.
 */
package fr.evdevio.streamingtagkotlin.exception

class BadAuthResponseFromServer @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
