// Stand-in for the Didomi consent SDK's events (see io/didomi/sdk/DidomiStandIn.kt).
package io.didomi.sdk.events

class HidePreferencesEvent
class NoticeClickAgreeEvent
class NoticeClickDisagreeEvent
class SyncReadyEvent(val statusApplied: Boolean)
class SyncErrorEvent(val error: String)

/** Every event is ignored unless the listener overrides it. */
open class EventListener {
    open fun hidePreferences(event: HidePreferencesEvent) {}
    open fun noticeClickAgree(event: NoticeClickAgreeEvent) {}
    open fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {}
    open fun syncReady(event: SyncReadyEvent) {}
    open fun syncError(event: SyncErrorEvent) {}
}
