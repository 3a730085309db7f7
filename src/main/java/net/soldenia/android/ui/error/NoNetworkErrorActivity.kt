package net.soldenia.android.ui.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.soldenia.androidmobile.R
import androidx.activity.compose.BackHandler
import unnamed.BaseNavigationActivity
import unnamed.CommonHelpers
import unnamed.ComposeContentInstaller
import net.soldenia.core.services.NetworkService
import unnamed.ErrorButton
import unnamed.PrimaryButtonStyle
import unnamed.NoNetworkContentHost
import androidx.compose.runtime.internal.composableLambdaInstance

class NoNetworkErrorActivity : BaseNavigationActivity() {
    @Composable
    fun NoNetworkContent() {
        // With no keys, this callback is created once and kept across recompositions. It does
        // nothing: the back key does not leave this screen, only the retry does.
        val onCheckConnection = remember<() -> Unit> { {} }
        BackHandler(
            onBack = onCheckConnection,
        )

        // Keyed on this, so the retry action always refers to the current activity: once a
        // network is back, the screen closes and the one below it goes on.
        val onRetry = remember(this) { { if (NetworkService.isNetworkAvailable()) finish() } }
        // The error screen offers a single retry button that uses onRetry.
        CommonHelpers.ResourceErrorScreen(
            buttons = listOf(
                ErrorButton(
                    title = R.string.load_error_view_button_retry_text,
                    style = PrimaryButtonStyle,
                    action = onRetry
                )
            ),
            title = R.string.error_no_network,
            description = R.string.error_no_network_desc
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ComposeContentInstaller.setContent(
            this,
            composableLambdaInstance(1668681132, true, NoNetworkContentHost(this))
        )
    }
}
