package net.soldenia.player.core

import unnamed.ErrorType

/** An error which occurs when the content playback is not secure. */
open class CryptoException(type: ErrorType, cause: Throwable?, extras: Map<*, *>) :
    RendererException(type, cause, extras) {

    /** The display is disconnected */
    class DisplayDisconnected(type: ErrorType, cause: Throwable?, extras: Map<*, *>) :
        CryptoException(type, cause, extras)

    /** Unable to establish a secure output with a display */
    class DrmInsufficientOutputProtection(
        type: ErrorType,
        cause: Throwable?,
        extras: Map<*, *>
    ) : CryptoException(type, cause, extras)

    /** The device has insufficient security. */
    class DrmInsufficientSecurity(type: ErrorType, cause: Throwable?, extras: Map<*, *>) :
        CryptoException(type, cause, extras)
}
