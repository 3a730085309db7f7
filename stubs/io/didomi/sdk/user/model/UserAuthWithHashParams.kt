// Stand-in for the Didomi consent SDK's signed user (see io/didomi/sdk/DidomiStandIn.kt).
package io.didomi.sdk.user.model

class UserAuthWithHashParams(
    val id: String,
    val algorithm: String,
    val secretId: String,
    val digest: String,
    val salt: String?,
)
