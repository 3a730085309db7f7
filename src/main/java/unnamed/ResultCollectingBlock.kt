package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import net.soldenia.android.ui.login.LoginWebViewActivity
import kotlin.coroutines.Continuation

/**
 * The effect of LoginWebViewActivity.WebViewContent (kind 10): collects the view model's login
 * outcomes and hands each one to [onResult] for as long as the effect runs.
 */
class ResultCollectingBlock(
    val resultFlow: SharedFlow<*>,
    val onResult: (Any?) -> Any?,
    val activity: LoginWebViewActivity,
    val completion: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultFlow.collect { onResult(it) }
    }
}
