/*
 * Collecting this flow collects the upstream through a SectionsMappedCollector, so callers see
 * converted section lists; nothing starts until collect.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.repository.model.zendesk.ZendeskSection
import zendesk.support.Section

class SectionsMappedFlow(private val upstream: Flow<List<Section>>) : Flow<List<ZendeskSection>> {
    override suspend fun collect(collector: FlowCollector<List<ZendeskSection>>) {
        upstream.collect(SectionsMappedCollector(collector))
    }
}
