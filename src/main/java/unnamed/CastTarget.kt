package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.soldenia.core.model.CanalStreamPlayerSourceUrl
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl

/**
 * The source of a live channel as screens hand it on (the CHANNEL_SOURCE_URL_KEY extra, the
 * subscription payload, the live player): the OTT stream, the Canal stream, or both. The live
 * player plays url and falls back to fallbackUrl when url is null.
 */
@Parcelize
data class CastTarget(
    @JvmField val url: OttStreamPlayerSourceUrl? = null,
    @JvmField val fallbackUrl: CanalStreamPlayerSourceUrl? = null,
) : PlayerSourceUrl, Parcelable
