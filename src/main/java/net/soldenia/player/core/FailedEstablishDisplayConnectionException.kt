package net.soldenia.player.core

import unnamed.ErrorType

/** Exception thrown when the display connection cannot be established */
class FailedEstablishDisplayConnectionException(type: ErrorType, cause: Throwable?, extras: Map<*, *>) :
    PlayerException(type, cause, extras)
