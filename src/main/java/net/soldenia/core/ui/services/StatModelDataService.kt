package net.soldenia.core.ui.services

import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import net.soldenia.core.model.StatDataModel
import net.soldenia.stats.StatsManager

/**
 * This class observes a lifecycle and calls [StatsManager.clearModelData] each time it is
 * resumed.
 */
internal class StatModelDataService : LifecycleObserver {
    companion object {
        /**
         * Copies the hit's variant and source position into StatsManager.
         */
        fun reportStatHit(hit: StatDataModel) {
            StatsManager.setVariantId(hit.variant)
            StatsManager.setElementSourceData(
                source = hit.source,
                column = hit.column,
                rank = hit.rank,
                line = hit.line,
            )
        }
    }

    /** A clicked item (SearchFragment): its stat data go into StatsManager's next event. */
    fun recordClick(hit: StatDataModel) = reportStatHit(hit)

    /**
     * Runs on every resume of the observed lifecycle, not only the first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        StatsManager.clearModelData()
    }
}
