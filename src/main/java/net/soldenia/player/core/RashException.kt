package net.soldenia.player.core

import unnamed.RashError

/** Rash error */
class RashException(
    /** The description of the error */
    val description: String,
    cause: Exception?,
    extras: Map<*, *> = emptyMap<String, String>()
) : PlayerException(RashError, cause, extras)
