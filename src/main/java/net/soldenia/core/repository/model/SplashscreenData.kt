/*
 * Holds a splash screen payload: its pictures, how long it shows and recurs, and its buttons, each
 * with a type read from the JSON names close_splashscreen, link or subscribe. Every property may
 * be null, and buttons alone defaults to an empty list when absent.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashscreenData(
    val pictures: SplashPictures? = null,
    @Json(name = "display_time") val displayTime: Long? = null,
    @Json(name = "recurrence_duration") val recurrenceDuration: Long? = null,
    val buttons: List<Button>? = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class Button(
        val type: Type? = null,
        val label: String? = null,
        val focused: Boolean? = null,
        val deeplink: String? = null
    ) {
        enum class Type {
            @Json(name = "close_splashscreen") CLOSE,
            @Json(name = "link") LINK,
            @Json(name = "subscribe") SUBSCRIBE,
        }
    }
}
