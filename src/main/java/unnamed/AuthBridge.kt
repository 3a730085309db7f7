package unnamed

import android.webkit.JavascriptInterface
import kotlinx.coroutines.runBlocking
import net.soldenia.core.services.player.canalplus.requestIfcToken

/**
 * The player page's androidBridgeAuth: the page asks it for a JWT for each nonce
 * (`androidBridgeAuth.getJwt(nonce)`) and gets the IFC token the server issues for it, or an
 * empty string when the server gives none. The page calls it on the WebView's bridge thread,
 * which waits for the answer.
 */
class AuthBridge {
    @JavascriptInterface
    fun getJwt(nonce: String): String = runBlocking { requestIfcToken(nonce) }
}
