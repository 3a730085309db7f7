package unnamed

import net.soldenia.core.repository.model.PortalPictures
import net.soldenia.core.repository.model.PortalPlaceholders

/** A replay collection of the home rows, with the pictures of its portal. */
data class ReplayCollectionContent(
    override val id: String,
    val access: PromoInfo,
    val pictures: PortalPictures?,
    val placeholders: PortalPlaceholders?,
) : ContentType<String>
