/*
 * Events passed through AppEventService. The data classes and objects compare by value, and
 * pending-queue matching relies on that.
 */
package net.soldenia.core.services.event

sealed interface AppEvent {
    data class ApiException(val code: String, val extras: Map<String, String>? = null) : AppEvent

    data object IncompatibleError : AppEvent

    data object LoginError : AppEvent

    data object ProfileError : AppEvent

    data object TokenRefreshError : AppEvent
}
