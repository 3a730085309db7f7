package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.SharedFlow
import net.soldenia.android.ui.login.LoginWebViewActivity

/**
 * The restart of LoginWebViewActivity.WebViewContent (kind 20): composes it again with the same
 * flow, callback and change flags (forced).
 */
class ArgsRestartCallback(
    val activity: LoginWebViewActivity,
    val resultFlow: SharedFlow<*>,
    val onResult: (Any?) -> Any?,
    val changed: Int,
    val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        activity.WebViewContent(resultFlow, onResult, composer, ComposeInternals.updateChangedFlags(changed or 1))
    }
}
