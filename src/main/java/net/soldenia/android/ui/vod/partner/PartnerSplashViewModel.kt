/*
 * Decides at creation whether a partner splash should be exposed. It does this by comparing the
 * current time with grace deadlines stored per portal under the keys "VOD_<id>" and "REPLAY_<id>".
 * The state starts with null data, which means no splash, and receives the splash data only when a
 * deadline has passed. markSplashShown writes a new deadline for each id present and clears the
 * state, so it belongs after the splash has been displayed.
 */
package net.soldenia.android.ui.vod.partner

import android.util.Log
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import net.soldenia.core.repository.model.SplashscreenData
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.providers.TimeProvider
import unnamed.PartnerSplashState
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

class PartnerSplashViewModel @AssistedInject constructor(
    @Assisted private val splashscreenData: SplashscreenData,
    @Assisted("vodPortalId") private val vodPortalId: String?,
    @Assisted("replayPortalId") private val replayPortalId: String?,
    private val sharedPrefService: SharedPrefService
    ) : ViewModel() {

    companion object {
        /**
         * 4 hours is 14,400,000 ms, used when the splash data gives no recurrenceDuration.
         */
        private val DEFAULT_GRACE_PERIOD = 4.hours.inWholeMilliseconds
    }

    @AssistedFactory
    interface Factory {
        fun create(
            data: SplashscreenData,
            @Assisted("vodPortalId") vodPortalId: String?,
            @Assisted("replayPortalId") replayPortalId: String?
        ): PartnerSplashViewModel
    }

    private val mutableState: MutableStateFlow<PartnerSplashState> = MutableStateFlow(
        PartnerSplashState(null)
    )
    val state = mutableState.asStateFlow()

    init {
        if (shouldShowSplash()) {
            // The returned old value is discarded, so this acts as a plain assignment.
            mutableState.getAndUpdate { PartnerSplashState(splashscreenData) }
        }
    }

    /**
     * The VOD deadline is checked first, and if it has passed the replay id is ignored. Otherwise
     * the replay deadline decides. With a VOD deadline of 2000 and now at 1500, a null replay id
     * gives false. With a replay deadline of 1000, the result is true. When both ids are null, the
     * result is false.
     */
    private fun shouldShowSplash(): Boolean {
        if (vodPortalId != null) {
            val gracePeriodVodKey = "VOD_$vodPortalId"
            val vodPartnerGracePeriod =
                sharedPrefService.getSplashscreenGracePeriod(gracePeriodVodKey)
            // Compare timestamps
            if (TimeProvider.getCurrentTimeMillis() >= vodPartnerGracePeriod) {
                return true
            }
        }

        if (replayPortalId == null) {
            Log.i("PartnerSplashViewModel", "data received but do not show splash")
            return false
        }

        val gracePeriodReplayKey = "REPLAY_$replayPortalId"
        val replayPartnerGracePeriod =
            sharedPrefService.getSplashscreenGracePeriod(gracePeriodReplayKey)
        if (TimeProvider.getCurrentTimeMillis() < replayPartnerGracePeriod) {
            Log.i("PartnerSplashViewModel", "data received but do not show splash")
            return false
        }

        return true
    }

    fun markSplashShown() {
        val now = TimeProvider.getCurrentTimeMillis()
        // Seconds are converted to milliseconds, so 3600 gives 3,600,000. Because this reads the
        // current state, a call made after the state was cleared, or when no splash was set, falls
        // back to the 4-hour default.
        val duration = state.value.splashscreenData?.recurrenceDuration?.seconds?.inWholeMilliseconds
            ?: DEFAULT_GRACE_PERIOD
        // With now = 1,000,000 and the default period, the stored deadline is 15,400,000.
        val gracePeriodMaxDate = now + duration

        // Both portal ids get the same deadline, so either one suppresses the splash until then.
        vodPortalId?.let {
            sharedPrefService.updateSplashscreenGracePeriod(
                "VOD_$vodPortalId",
                gracePeriodMaxDate
            )
        }

        replayPortalId?.let {
            sharedPrefService.updateSplashscreenGracePeriod(
                "REPLAY_$replayPortalId",
                gracePeriodMaxDate
            )
        }

        mutableState.getAndUpdate { PartnerSplashState(null) }
    }
}
