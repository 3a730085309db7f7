package net.soldenia.player.core

import unnamed.GenericPlayerError

/** Exception thrown for any error which we don't expect in the Player. */
class UnexpectedPlayerException(cause: Throwable?) :
    PlayerException(
        GenericPlayerError("unexpected"),
        cause = cause,
        extras = emptyMap<String, String>()
    )
