package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.model.UsageTrackerData
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem

/**
 * The review prompt's rules past Play services: 15 app opens since the last review, this version not reviewed yet and
 * 30 days since the last review. A review shown is recorded (LaunchCountReviewSaver) and holds the next one back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReviewPromptRulesTest {
    @Before
    fun init() {
        TestPrefs.init(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun aRecordedReviewHoldsTheNextBack() = runBlocking {
        val tracker = UsageTrackerRepository(Dispatchers.Unconfined, SharedPrefService)
        val eligibility = ReviewPromptEligibility(Dispatchers.Unconfined, Dispatchers.Unconfined, SharedPrefService, tracker)
        tracker.saveUsageData(UsageTrackerData(appOpenCount = 15))
        // never reviewed
        assertTrue(eligibility.hasEnoughAppOpens())
        assertTrue(eligibility.hasValidStatusCode())
        assertTrue(eligibility.isInstallOldEnough())

        eligibility.isReviewPending = true
        LaunchCountReviewSaver(eligibility).save()
        assertFalse(eligibility.isReviewPending)
        // 14 opens later, on the same version, the same day
        tracker.saveUsageData(UsageTrackerData(appOpenCount = 29))
        assertFalse(eligibility.hasEnoughAppOpens())
        assertFalse(eligibility.hasValidStatusCode())
        assertFalse(eligibility.isInstallOldEnough())
        tracker.saveUsageData(UsageTrackerData(appOpenCount = 30))
        assertTrue(eligibility.hasEnoughAppOpens())
    }

    @Test
    fun anOpenOnANewDayRestartsTheDaysPlayTime() = runBlocking {
        val tracker = UsageTrackerRepository(Dispatchers.Unconfined, SharedPrefService)
        // yesterday's record: 10 minutes played
        tracker.saveUsageData(UsageTrackerData(appOpenCount = 3, todayReferenceMs = ShadowSystem.currentTimeMillis() - 86_400_000, todayAccumulatedPlayDuration = 600_000))
        tracker.recordAppOpen()
        assertEquals(0L, tracker.todayPlayDuration)
    }
}
