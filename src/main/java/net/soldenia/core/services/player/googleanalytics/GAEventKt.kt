/*
 * Writes an error log, under GAEvent's tag, naming a property whose stored and given values
 * differ.
 */
@file:JvmName("GAEventKt")

package net.soldenia.core.services.player.googleanalytics

import android.util.Log

fun logInconsistency(property: String, knownAs: Any?, given: Any?) {
    Log.e(
            GAEvent.TAG,
            "[logInconsistency] $property was " +
                    "<$knownAs> but actual is <$given>."
    )
}
