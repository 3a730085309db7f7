/*
 * Suspend lambda that loads VOD content: kind 0 fetches the VOD home, and any other kind fetches
 * the partner portal for the view model's portalId.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel

class HomeVodLoader(val viewModel: HomeVodViewModel, val kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> viewModel.vodRepository.getVodHome()
        else -> viewModel.vodRepository.getVodPartnerPortal(viewModel.portalId)
    }
}
