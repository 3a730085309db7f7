package net.soldenia.player.core

import unnamed.GenericPlayerError

/** Unknown error thrown by the player or an unknown error was thrown without our knowledge */
class UnknownPlayerException(cause: Throwable?) :
    PlayerException(
        GenericPlayerError("unknown"),
        cause = cause ?: Exception("Unknown"),
        extras = emptyMap<String, String>()
    )
