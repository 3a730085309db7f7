/*
 * Exposes the help-center calls of ZendeskService as cold flows. Each fetch wraps one service call
 * in callbackFlow and hands a per-call callback the producer scope, so the callback can send the
 * result and close the channel. The producer then waits in awaitClose. The raw flow runs on the IO
 * dispatcher and its mapping wrapper runs on the default dispatcher.
 * fetchAllSectionsWithAllArticles chains the private section and article fetches in sequence.
 */
package net.soldenia.core.repository

import com.zendesk.service.ErrorResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.soldenia.core.repository.di.Dispatcher
import net.soldenia.core.repository.di.OqeeDispatchers
import net.soldenia.core.repository.model.Result
import net.soldenia.core.services.ZendeskService
import zendesk.support.Article
import zendesk.support.Category
import zendesk.support.SearchArticle
import zendesk.support.Section

class ZendeskRepository(
    private val zendeskService: ZendeskService,
    @Dispatcher(OqeeDispatchers.DEFAULT) private val defaultDispatcher: CoroutineDispatcher,
    @Dispatcher(OqeeDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) {
    companion object {
        const val ZENDESK_EMPTY_CONTENT = "Empty Content"
        const val TAG = "ZendeskRepository"
        const val ZENDESK_SEARCH_DEBOUNCE = 1000L
    }

    private fun badInitException() = Exception("Zendesk has not been initialized")

    /**
     * getErrorException accepts a null response, in which case nothing from the response goes into
     * the exception. The extension form is the one callbacks reach through with(repository)
     * blocks.
     */
    internal fun getErrorException(error: ErrorResponse?) = Exception(error?.c())
    internal fun ErrorResponse.errorException() = Exception(c())

    /**
     * Each flowOn applies to the operators above it, up to the previous flowOn. So the service
     * call and its callback channel run on ioDispatcher, while SearchArticlesMappedFlow's
     * conversion runs on defaultDispatcher. Every collection issues a new search.
     */
    fun searchArticles(query: String) = callbackFlow<List<SearchArticle>?> {
        zendeskService.searchArticles(query, SearchArticlesCallback(this, this@ZendeskRepository))
        // The callback closes the channel once the request completes
        awaitClose()
    }
        .flowOn(ioDispatcher)
        .mapSearchArticles()
        .flowOn(defaultDispatcher)

    private fun Flow<List<SearchArticle>?>.mapSearchArticles() = SearchArticlesMappedFlow(this)

    /**
     * Failures arrive as an error value inside the emitted result rather than as a thrown
     * exception, so callers must check the one emitted value.
     */
    fun fetchCategories() = callbackFlow<Result<List<Category>>> {
        zendeskService.fetchCategories(CategoriesCallback(this, this@ZendeskRepository))
        awaitClose()
    }
        .flowOn(ioDispatcher)
        .mapCategories()
        .flowOn(defaultDispatcher)

    private fun Flow<Result<List<Category>>>.mapCategories() = CategoriesMappedFlow(this)

    /**
     * Private; inside this class only fetchAllSectionsWithAllArticles uses it, and that caller
     * takes just the first emitted list.
     */
    private fun fetchSections(categoryId: Long) = callbackFlow<List<Section>> {
        zendeskService.fetchSections(categoryId, SectionsCallback(this, this@ZendeskRepository))
        awaitClose()
    }
        .flowOn(ioDispatcher)
        .mapSections()
        .flowOn(defaultDispatcher)

    private fun Flow<List<Section>>.mapSections() = SectionsMappedFlow(this)

    fun fetchAllSectionsWithAllArticles(categoryId: Long, maxArticlesPerSection: Int = 5) = flow {
        // Pairs each section of the category with at most maxArticlesPerSection of its articles
        val sections = fetchSections(categoryId).first()
        // associateWith keeps the sections' order in the resulting map. It fetches articles for
        // one section at a time, and each first() waits for its request before the next one
        // starts. A failed article fetch closes with an exception that aborts the whole flow. An
        // empty section list emits an empty map. Example: with maxArticlesPerSection 5, a section
        // of 8 articles maps to its first 5, and one with 3 articles keeps all 3.
        emit(sections.associateWith { section ->
            fetchArticles(section.id).first().take(maxArticlesPerSection)
        })
    }
        .flowOn(defaultDispatcher)

    /**
     * Emits the articles of one section, mapped through ArticlesMappedFlow. A service failure
     * surfaces as an exception, not as a value.
     */
    private fun fetchArticles(sectionId: Long) = callbackFlow<List<Article>> {
        zendeskService.fetchArticles(sectionId, ArticlesCallback(this, this@ZendeskRepository))
        awaitClose()
    }
        .flowOn(ioDispatcher)
        .mapArticles()
        .flowOn(defaultDispatcher)

    private fun Flow<List<Article>>.mapArticles() = ArticlesMappedFlow(this)

    /**
     * Unlike the list fetches, a failure here comes back as an error value inside the result, so
     * the single emitted value must be checked for success before its article is used.
     */
    fun fetchArticleDetails(articleId: Long) = callbackFlow<Result<Article>> {
        zendeskService.fetchArticleDetails(articleId, ArticleDetailsCallback(this, this@ZendeskRepository))
        awaitClose()
    }
        .flowOn(ioDispatcher)
        .mapArticleDetails()
        .flowOn(defaultDispatcher)

    private fun Flow<Result<Article>>.mapArticleDetails() = ArticleDetailsMappedFlow(this)
}
