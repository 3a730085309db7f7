/*
 * Builds a parcelable replay tile for the UI from a repository Tile and an optional Portal. The
 * secondary constructor fills null fields with defaults: an empty id, empty PortalPictures, and
 * false for the parental code and incoming flags. The lock corner is LOCK only for a paid portal
 * whose local channel access reports that it is locked.
 */
package unnamed

import kotlinx.parcelize.Parcelize
import net.soldenia.core.repository.model.DeepLink
import net.soldenia.core.repository.model.Portal
import net.soldenia.core.repository.model.PortalAccessType
import net.soldenia.core.repository.model.PortalPictures
import net.soldenia.core.repository.model.Tile
import net.soldenia.core.services.ChannelEpgService

@Parcelize
data class UIReplayTile(
    val id: String,
    override val name: String?,
    override val pictures: PortalPictures,
    val needParentalCode: Boolean,
    override val lockCornerState: LockCornerState,
    val externalLinks: DeepLink?,
    val portal: Portal?,
    val incoming: Boolean
) : UiTile() {

    /**
     * A null portal, a portal that is not PAY, or a channel not found locally each give UNLOCK.
     */
    constructor(tile: Tile, portal: Portal?) : this(
        tile.id ?: "",
        tile.name,
        tile.pictures ?: PortalPictures(),
        tile.needParentalCode ?: false,
        // Paid portals show a lock when their channel is locked
        if (portal != null && portal.accessType == PortalAccessType.PAY &&
            ChannelEpgService.getLocalChannel(portal.channelId)?.access?.isLocked() == true
        ) LockCornerState.LOCK else LockCornerState.UNLOCK,
        tile.externalLinks,
        portal,
        tile.incoming ?: false
    )
}
