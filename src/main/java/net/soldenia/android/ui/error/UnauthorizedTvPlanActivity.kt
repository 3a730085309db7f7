package net.soldenia.android.ui.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import net.soldenia.androidmobile.R
import unnamed.ActionCallback
import unnamed.AuthActionHelper
import unnamed.BaseNavigationActivity
import unnamed.ButtonSpec
import unnamed.CommonHelpers
import unnamed.ComposeContentInstaller
import unnamed.ErrorButton
import unnamed.ImageSpec
import androidx.compose.runtime.internal.composableLambdaInstance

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
            composableLambdaInstance(-379254108, true, AuthActionHelper(this, 17.toByte()))
        )
    }
}
