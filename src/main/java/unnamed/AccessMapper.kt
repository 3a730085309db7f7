package unnamed

import kotlin.math.max
import net.soldenia.core.services.providers.TimeProvider

/** Maps a channel's access (ChannelData.access) to the lock state shown on its content. */
object AccessMapper {

    /**
     * Allowed access is unlocked and restricted access locked; access through promotions is
     * unlocked for now when a promotion covers the later of [start] (epoch seconds, 0 for "now")
     * and the current time, else locked.
     */
    @JvmStatic
    fun toLockState(access: PromoInfo, source: ChannelSource, start: Long? = 0L): LockState =
        when (access) {
            AllowedAccess -> LockState.UNLOCKED
            RestrictedAccess -> LockState.LOCKED
            is PromosWrapper -> {
                val time = max((start ?: 0L) * 1000L, TimeProvider.currentTimeMillis)
                if (access.promosInfo.isPromoAvailableForTime(time)) LockState.TEMPORARY_UNLOCKED else LockState.LOCKED
            }
        }
}
