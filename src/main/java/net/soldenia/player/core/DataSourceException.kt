package net.soldenia.player.core

import unnamed.ErrorType

/** An error occurring while loading data. */
open class DataSourceException(type: ErrorType, cause: Throwable?, extras: Map<*, *>) :
    PlayerException(type, cause, extras)
