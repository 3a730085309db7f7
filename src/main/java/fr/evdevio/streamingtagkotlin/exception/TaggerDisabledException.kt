package fr.evdevio.streamingtagkotlin.exception

/**
 * Thrown when a disabled tagger is used. A disabled tagger cannot be reused.
 */
class TaggerDisabledException @JvmOverloads constructor(message: String = "This tagger has been disabled. You cannot reuse it. Please build a new one."): Exception(message)
