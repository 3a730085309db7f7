package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.soldenia.core.model.PromosData

/**
 * The access state of a channel (ChannelData.access): watchable ([AllowedAccess]), locked
 * ([RestrictedAccess]) or watchable only during its promotions ([PromosWrapper]).
 */
sealed class PromoInfo : Parcelable {
    /** True when the channel is locked outright. */
    fun isLocked(): Boolean = this == RestrictedAccess
}

/** The channel is part of the subscription or free. */
@Parcelize
data object AllowedAccess : PromoInfo()

/** The channel is locked. */
@Parcelize
data object RestrictedAccess : PromoInfo()

/** The channel is watchable during the promotions of [promosInfo]. */
@Parcelize
data class PromosWrapper(val promosInfo: PromosData) : PromoInfo()
