package net.soldenia.player.core

import unnamed.ErrorType

/** Behind live window exception in stream */
class BehindLiveWindowException(type: ErrorType, cause: Throwable?, extras: Map<*, *>) :
    PlayerException(type, cause, extras)
