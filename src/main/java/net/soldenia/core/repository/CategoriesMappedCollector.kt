/*
 * Converts each category result before re-emitting it. A success has its list passed through
 * toZendeskCategories, a null list stays null, and an error result is forwarded as is, keeping the
 * success-or-error shape for the downstream collector.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.mapper.toZendeskCategories
import net.soldenia.core.repository.model.Result
import net.soldenia.core.repository.model.zendesk.ZendeskCategory
import zendesk.support.Category

class CategoriesMappedCollector(private val collector: FlowCollector<Result<List<ZendeskCategory>?>>) : FlowCollector<Result<List<Category>>> {
    override suspend fun emit(value: Result<List<Category>>) {
        collector.emit(when(value) {
            is Result.Success -> Result.Success(value.data?.toZendeskCategories())
            is Result.Error -> value
        })
    }
}
