/*
 * When collected, this flow collects its upstream through CategoriesMappedCollector, so each
 * category result reaches the caller already mapped, one output for each input.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.model.Result
import net.soldenia.core.repository.model.zendesk.ZendeskCategory
import zendesk.support.Category

class CategoriesMappedFlow(private val upstream: Flow<Result<List<Category>>>) : Flow<Result<List<ZendeskCategory>?>> {
    override suspend fun collect(collector: FlowCollector<Result<List<ZendeskCategory>?>>) {
        upstream.collect(CategoriesMappedCollector(collector))
    }
}
