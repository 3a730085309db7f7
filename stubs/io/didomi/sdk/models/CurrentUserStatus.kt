// Stand-in for the Didomi consent SDK's user status (see io/didomi/sdk/DidomiStandIn.kt).
package io.didomi.sdk.models

class CurrentUserStatus(
    val vendors: Map<String, VendorStatus>,
    val purposes: Map<String, PurposeStatus>,
    val consentString: String,
) {
    class VendorStatus(val id: String, val enabled: Boolean)
    class PurposeStatus(val id: String, val enabled: Boolean)
}
