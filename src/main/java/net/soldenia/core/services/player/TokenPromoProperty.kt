/*
 * Delegate that reads and writes tokenPromo on the receiver, ignoring thisRef and property; a
 * receiver that is not an IExoPlayer fails the cast.
 */
package net.soldenia.core.services.player

import kotlin.reflect.KProperty

private class TokenPromoProperty(private val receiver: Any) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String? = (receiver as IExoPlayer).tokenPromo

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        (receiver as IExoPlayer).tokenPromo = value
    }
}
