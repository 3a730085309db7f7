package unnamed

import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager

/**
 * The video analytics manager the Application builds at start (it hands it to
 * AnalyticsTracker.analyticsManager); the player's stats reporter sends its live, replay, VOD and
 * recording events through it.
 */
object GaStatsProvider {
    @JvmStatic
    fun gaVideoStatsManager(): GAVideoStatsManager =
        checkNotNull(AnalyticsTracker.analyticsManager) { "the Application sets the analytics manager at start" }
}
