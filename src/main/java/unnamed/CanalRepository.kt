package unnamed

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/**
 * The web player's own client of the operator API (CanalPlusPlayer2.canalRepository): the HTTP
 * client the graph hands the player and the JSON format of its bodies. The page asks for its IFC
 * token through JwtBridge; LambdaInvoker kind 19 posts the IfcTokenRequest with them.
 */
class CanalRepository(@JvmField val httpClient: OkHttpClient) {
    /** As the first generation's web player: fields the app does not know are skipped. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }
}
