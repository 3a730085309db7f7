package unnamed

import androidx.core.view.isVisible
import androidx.media3.ui.PlayerView
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.withContext
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.providers.TimeProvider
import kotlinx.coroutines.CoroutineDispatcher

class ReviewPromptEligibility(
    val ioDispatcher: CoroutineDispatcher
    , private val defaultDispatcher: CoroutineDispatcher
    , val prefs: SharedPrefService
    , val usageTrackerRepository: UsageTrackerRepository
) {

    public var shouldShowPrompt: Boolean = false
        private set

    /** Set when leaving the player, by canShowAfterPlayback; cleared once a review was shown. */
    var isReviewPending: Boolean = false

    /**
     * Asks the in-app review over [activity], in its lifecycle (ContinuationTask case 0: a review
     * shown is recorded by LaunchCountReviewSaver, a failure is logged).
     */
    fun requestAppRating(activity: ComponentActivity) {
        activity.lifecycleScope.launch { ContinuationTask(activity, this@ReviewPromptEligibility, 0)(this) }
    }

    /**
     * Runs the checks in order and stops at the first failure with shouldShowPrompt false; only
     * when all pass does the install age decide it.
     */
    suspend fun checkShouldShowPrompt(context: Context) {
        // A non-zero status means the required services are not available
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
            this.shouldShowPrompt = false
            return
        }

        if (!hasEnoughAppOpens()) {
            this.shouldShowPrompt = false
            return
        }

        if (!hasValidStatusCode()) {
            this.shouldShowPrompt = false
            return
        }

        this.shouldShowPrompt = isInstallOldEnough()
    }

    suspend fun hasEnoughAppOpens(): Boolean {
        val appOpens = this.usageTrackerRepository.loadUsageData().appOpenCount
        val storedOpenCount = withContext(this.ioDispatcher) {
            prefs.readLastLaunchCountRatingReview()
        }
        // Needs at least 15 opens since the stored count, e.g. 20 opens against a stored 5 gives
        // 15 and passes.
        return (appOpens - storedOpenCount) >= 15
    }

    suspend fun hasValidStatusCode(): Boolean {
        val statusCode = withContext(this.ioDispatcher) {
            // The version code of the last review (0 before any): this version (192) asks once.
            prefs.readLastAppRatingVersionCode()
        }
        return statusCode != 192
    }

    suspend fun isInstallOldEnough(): Boolean {
        val installTime = withContext(this.ioDispatcher) {
            // The time of the last review (0 before any).
            prefs.readLastAppRatingReviewDateTime()
        }
        val now = TimeProvider.getCurrentTimeMillis()
        // 2592000000 ms is 30 days.
        return (now - installTime) >= 2592000000
    }

    suspend fun canShowAfterPlayback(playerSession: PlayerView): Boolean {
        if (!shouldShowPrompt) return false
        // Requires at least 300000 ms (5 minutes) played today.
        if (usageTrackerRepository.todayPlayDuration < 300000) return false
        if (!hasNoRecentPlayerError()) return false
        return withContext(this.defaultDispatcher) {
            if (playerSession.videoSurfaceView  ==  null) {
                return@withContext false
            }
            playerSession.videoSurfaceView!!.getVisibility() == 0 && playerSession.isVisible
        }
    }

    suspend fun hasNoRecentPlayerError(): Boolean {
        val lastError = this.usageTrackerRepository.loadUsageData().lastPlayerErrorOccurrenceMs
        val now = TimeProvider.getCurrentTimeMillis()
        // 1800000 ms is 30 minutes since the last player error.
        return (now - lastError) >= 1800000
    }
}
