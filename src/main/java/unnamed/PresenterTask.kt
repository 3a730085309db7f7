package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.TokenService

/**
 * The settings menu's suspend block that SettingsClickAction case 0 launches on the presenter's
 * scope (kind 14, the only kind the tree creates): the rights row (REGULAR_WITH_SPINNER) refreshes
 * the user's rights. Its spinner shows while the rights token is fetched again; then the screen
 * says it worked (onRightsRefreshed) or shows the error. [completion] is the compiled lambda's
 * continuation slot: its callers pass null.
 */
class PresenterTask(
    private val presenter: SettingsMenuPresenter,
    private val item: SettingMenuItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 14) { "PresenterTask kind $kind" }
        val view = presenter.activity
        // The row's place in the list the screen shows, where its spinner is.
        val position = presenter.entries.indexOf(item)
        view.showOrHideLoaderAtPosition(position, true)
        try {
            // The refresh blocks until the new token is loaded; a new token refreshes the
            // channels' rights (RightsService.onRightsTokenChanged).
            withContext(Dispatchers.IO) { TokenService.rightsToken.refresh(true) }
            view.onRightsRefreshed()
        } catch (e: ApiException) {
            view.onError(e.mapApiErrorToMessage())
        } finally {
            view.showOrHideLoaderAtPosition(position, false)
        }
    }
}
