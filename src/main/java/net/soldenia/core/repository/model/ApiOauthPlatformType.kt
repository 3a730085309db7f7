/*
 * Pairs each of its two constants with a fixed platform string.
 */
package net.soldenia.core.repository.model

public enum class ApiOauthPlatformType(
    val platform: String,
) {
    MOBILE("androidmobile"),

    TV("androidtv_store"),
}
