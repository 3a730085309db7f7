/*
 * Hosts the account settings flow in a Compose navigation graph. onCreate sets the content to
 * AccountContent, which keeps one nav controller across recompositions, wraps it in an
 * AccountNavigator and starts at ManageAccountRoute. accountSettingsGraph receives the navigator,
 * the activity's finish as the exit callback, and the activity itself.
 */
package net.soldenia.android.ui.settings.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import unnamed.AccountNavigator
import unnamed.BaseScalableActivity
import unnamed.ManageAccountRoute
import unnamed.accountSettingsGraph

class ManageAccountActivity : BaseScalableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AccountContent(onFinish = ::finish)
        }
    }

    @Composable
    fun AccountContent(onFinish: () -> Unit) {
        val navController = rememberNavController()
        // Keyed on navController, so the same navigator is reused until the controller instance
        // changes.
        val navigator = remember(navController) { AccountNavigator(navController) }
        NavHost(
            navController = navController,
            startDestination = ManageAccountRoute,
            modifier = Modifier.fillMaxSize()
        ) {
            accountSettingsGraph(navigator, onFinish, this@ManageAccountActivity)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
