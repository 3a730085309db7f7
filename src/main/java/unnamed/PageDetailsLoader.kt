/*
 * Loads replay, diffusion or record page content for one content id through the interactor's page
 * repository. Each call is wrapped in a Result, so failures come back as values instead of being
 * thrown.
 */
package unnamed

import net.soldenia.core.repository.model.page.PageContent

/**
 * Helper class to load page details (replay, diffusion and record)
 */
class PageDetailsLoader(val interactor: ProgramDetailsInteractor, val contentId: String) {
    suspend fun loadReplayDetails(): Result<PageContent> =
        runCatching { interactor.pageRepository.getReplayDetails(contentId) }

    suspend fun loadDiffusionDetails(): Result<PageContent> =
        runCatching { interactor.pageRepository.getDiffusionDetails(contentId) }

    suspend fun loadRecordDetails(): Result<PageContent> =
        runCatching { interactor.pageRepository.getRecordDetails(contentId) }
}
