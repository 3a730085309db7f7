/*
 * Passes each upstream section list to the wrapped collector after converting it with
 * toZendeskSections, one output list per input list.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.mapper.toZendeskSections
import net.soldenia.core.repository.model.zendesk.ZendeskSection
import zendesk.support.Section

class SectionsMappedCollector(private val collector: FlowCollector<List<ZendeskSection>>) : FlowCollector<List<Section>> {
    override suspend fun emit(value: List<Section>) {
        collector.emit(value.toZendeskSections())
    }
}
