package unnamed

import kotlinx.coroutines.launch
import net.soldenia.android.ui.replay.ReplayPortalContract
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.ReplayRepository

/**
 * Loads a replay portal for its screen (ReplayPortalActivity): the loader shows while the portal
 * loads, then the portal's name and categories, or the error.
 */
class ReplayPortalPresenter(private val view: ReplayPortalContract) : BasePresenter() {

    fun getPortal(portalId: String) {
        launch {
            view.showLoading(true)
            try {
                val portal = ReplayRepository.getPortalContent(portalId)
                if (portal != null) {
                    view.showPortal(ReplayPortal(portal.name, portal.categories.orEmpty()))
                } else {
                    view.showError()
                }
            } catch (e: ApiException) {
                view.showError(e)
            } finally {
                view.showLoading(false)
            }
        }
    }
}
