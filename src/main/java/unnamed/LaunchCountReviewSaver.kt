/*
 * Saves the state of the last rating review: the current app open count, the current time and a
 * fixed version code, then clears the pending flag.
 */
package unnamed

import net.soldenia.core.services.providers.TimeProvider

class LaunchCountReviewSaver(val reviewEligibility: ReviewPromptEligibility) {
    suspend fun save() {
        reviewEligibility.prefs.writeLastLaunchCountRatingReview(reviewEligibility.usageTrackerRepository.loadUsageData().appOpenCount)
        reviewEligibility.prefs.writeLastAppRatingReviewDateTime(TimeProvider.Companion.getCurrentTimeMillis())
        reviewEligibility.prefs.writeLastAppRatingVersionCode(192)
        // Cleared only after all three writes, so a failing load or write leaves the review
        // pending.
        reviewEligibility.isReviewPending = false
    }
}
