package unnamed

import net.soldenia.core.repository.model.PortalCategory

/**
 * A replay portal as its screen shows it (ReplayPortalContract.showPortal): its [title] and the
 * categories listed under it.
 */
data class ReplayPortal(
    val title: String?,
    val ids: List<PortalCategory>,
)
