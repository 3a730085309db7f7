package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import net.soldenia.android.ui.login.LoginWebViewActivity
import net.soldenia.androidmobile.R

/**
 * LoginWebViewActivity's composable blocks: kind 0 is the screen's content (Content), kind 1 the
 * title bar's back button, which acts as the back key (LoginActivityAction 1). Built with the
 * change flags of a recomposition instead of a kind, it restarts Content with them (forced).
 */
class LoginComposableLambda private constructor(
    val activity: LoginWebViewActivity,
    val kind: Byte,
    val changed: Int,
) : (Composer, Int) -> Unit {
    constructor(activity: LoginWebViewActivity, kind: Byte) : this(activity, kind, -1)

    constructor(activity: LoginWebViewActivity, changed: Int) : this(activity, 0, changed)

    private val backButton: @Composable () -> Unit = {
        IconButton(onClick = { LoginActivityAction(activity, 1)() }) {
            Icon(painterResource(R.drawable.ic_toolbar_navigation_back), contentDescription = null)
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        if (changed >= 0) {
            activity.Content(composer, ComposeInternals.updateChangedFlags(changed or 1))
            return
        }
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        when (kind.toInt()) {
            1 -> (backButton as (Composer, Int) -> Unit)(composer, 0)
            else -> activity.Content(composer, 0)
        }
    }
}
