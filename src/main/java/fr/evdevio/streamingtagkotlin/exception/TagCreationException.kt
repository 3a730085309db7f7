package fr.evdevio.streamingtagkotlin.exception

/**
 * This exception could be catch when there is an exception during the tag creation
 */
class TagCreationException(
    message: String?,
    cause: Throwable?
) : Exception(message, cause)
