/*
 * Shows the unauthorized TV plan message as a resource-based error screen with two buttons: log
 * off as primary and quit as secondary. onCreate installs the Compose content through
 * AuthActionHelper.
 */
package net.soldenia.android.ui.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import net.soldenia.androidmobile.R
import unnamed.AuthActionHelper
import unnamed.BaseNavigationActivity
import unnamed.SecondaryButtonStyle
import unnamed.CommonHelpers
import unnamed.ComposeContentInstaller
import unnamed.ErrorButton
import unnamed.PrimaryButtonStyle
import androidx.compose.runtime.internal.composableLambdaInstance

class UnauthorizedTvPlanActivity : BaseNavigationActivity() {
    @Composable
    fun content(onLogout: () -> Unit, onQuit: () -> Unit) {
        CommonHelpers.ResourceErrorScreen(
            description = R.string.error_unauthorized_tv_plan_message,
            buttons = listOf(
                ErrorButton(
                    title = R.string.log_off,
                    style = PrimaryButtonStyle,
                    action = onLogout,
                ),
                ErrorButton(
                    title = R.string.quit,
                    style = SecondaryButtonStyle,
                    action = onQuit,
                ),
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ComposeContentInstaller.setContent(
            this,
            composableLambdaInstance(-379254108, true, AuthActionHelper(this, 17.toByte()))
        )
    }
}
