/*
 * Starts login. onCreate installs Compose content, and createLoginIntent builds the Intent that
 * opens LoginWebViewActivity with a login type and an optional redirect URL as extras.
 * loginResultLauncher is registered when the activity is constructed, as registerForActivityResult
 * requires, and hands results to ActionDispatcher2.
 */
package net.soldenia.android.ui.login

import android.content.Intent
import android.os.Bundle
import unnamed.ComposeContentInstaller
import unnamed.LoginType
import unnamed.ActionDispatcher2
import unnamed.ContentLambda3
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.ComponentActivity

class LoginActivity : ComponentActivity() {
    val loginResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActionDispatcher2(this, 4.toByte())
    )

    fun createLoginIntent(loginType: LoginType, redirectUrl: String?) =
        Intent(this@LoginActivity, LoginWebViewActivity::class.java).apply {
            // LoginWebViewActivity.onCreate reads this key back as a serializable LoginType, so
            // the key string must match on both sides. A null redirectUrl is stored as a null
            // extra.
            putExtra("LOGIN_TYPE_KEY", loginType)
            putExtra("REDIRECT_URL_KEY", redirectUrl)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = ContentLambda3(this, 24.toByte())
        ComposeContentInstaller.install(this, composableLambdaInstance(-268003819, true, content))
    }
}
