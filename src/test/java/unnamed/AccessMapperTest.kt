package unnamed

import net.soldenia.core.model.PromosData
import net.soldenia.core.repository.model.Promo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The lock badge of home and EPG entries (AccessMapper.toLockState): a channel open through a
 * promotion is unlocked for now only when the promotion covers the later of the programme's
 * start and the current time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccessMapperTest {

    private val promoAccess = PromosWrapper(
        PromosData(listOf(Promo(startDate = "2020-01-01", endDate = "2099-12-31", dailyStartTime = "00:00:00", dailyEndTime = "23:59:59")))
    )

    @Test
    fun promotionUnlocksOnlyWhileItCoversTheProgramme() {
        assertEquals(LockState.TEMPORARY_UNLOCKED, AccessMapper.toLockState(promoAccess, ChannelSource.LIVE, 0L))
        // 2100-01-01T12:00:00Z, after the promotion's last day.
        assertEquals(LockState.LOCKED, AccessMapper.toLockState(promoAccess, ChannelSource.LIVE, 4_102_488_000L))
        assertEquals(LockState.UNLOCKED, AccessMapper.toLockState(AllowedAccess, ChannelSource.REPLAY))
        assertEquals(LockState.LOCKED, AccessMapper.toLockState(RestrictedAccess, ChannelSource.CHANNEL))
    }
}
