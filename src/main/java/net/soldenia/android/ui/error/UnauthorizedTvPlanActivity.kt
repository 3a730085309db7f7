package net.soldenia.android.ui.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import net.soldenia.androidmobile.R
import unnamed.ActionCallback
import unnamed.AuthActionHelper
import unnamed.BaseNavigationActivity
import unnamed.ButtonSpec
import unnamed.CommonHelpers
import unnamed.ComposableContent
import unnamed.ComposeContentInstaller
import unnamed.ErrorButton
import unnamed.ImageSpec

class UnauthorizedTvPlanActivity : BaseNavigationActivity() {
    @Composable
    fun UnauthorizedContent(onLogout: ActionCallback, onQuit: ActionCallback) {
        CommonHelpers.ResourceErrorScreen(
            description = R.string.error_unauthorized_tv_plan_message,
            buttons = listOf(
                ErrorButton(
                    buttonSource = R.string.log_off,
                    buttonSpec = ImageSpec,
                    buttonAction = onLogout,
                ),
                ErrorButton(
                    buttonSource = R.string.quit,
                    buttonSpec = ButtonSpec,
                    buttonAction = onQuit,
                ),
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ComposeContentInstaller.setContent(
            this,
            ComposableContent(-379254108, AuthActionHelper(this, 17.toByte()), true)
        )
    }
}
