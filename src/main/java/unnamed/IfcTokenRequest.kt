package unnamed

import kotlinx.serialization.Serializable

/**
 * The body of the IFC token request the web player posts for its page (LambdaInvoker kind 19):
 * the same body as the first generation's CanalIfcTokenBody (`{"nonce": ...}`, UserApi.canalIfcToken).
 */
@Serializable
data class IfcTokenRequest(val nonce: String)
