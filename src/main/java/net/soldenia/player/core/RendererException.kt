package net.soldenia.player.core

import unnamed.ErrorType

/** An error that occurs when rendering a media format. */
open class RendererException(type: ErrorType, cause: Throwable?, extras: Map<*, *>) :
    PlayerException(type, cause, extras)
