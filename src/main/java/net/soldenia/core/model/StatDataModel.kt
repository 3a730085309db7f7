package net.soldenia.core.model

import net.soldenia.stats.enums.Source

/**
 * A clicked item's stat data: the variant it was shown as and where it stood on the screen
 * (source, column, rank, line), copied into StatsManager's next event by
 * [net.soldenia.core.ui.services.StatModelDataService.reportStatHit].
 */
interface StatDataModel {
    val variant: String?
    val source: Source?
    val column: Int?
    val rank: Int?
    val line: Int?
}
