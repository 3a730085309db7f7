/*
 * Wraps the callback-based ZendeskService in cold Flows and maps its support-center types to the
 * app's Zendesk models. Each fetch method builds a callbackFlow that checks isInitialized(), hands
 * the service a callback holding the producer scope and this repository, and stays open in
 * awaitClose. The raw result is produced on the IO dispatcher and mapped on the default
 * dispatcher. Categories and article details report an uninitialized service as a
 * ZendeskResult.Error value, while sections, articles and search fail the flow with an exception.
 * fetchAllSectionsWithAllArticles chains the sections and articles flows to fill each section.
 */
package net.soldenia.core.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import net.soldenia.core.repository.di.Dispatcher
import net.soldenia.core.repository.di.OqeeDispatchers
import net.soldenia.core.repository.mapper.toZendeskArticle
import net.soldenia.core.repository.mapper.toZendeskArticles
import net.soldenia.core.repository.mapper.toZendeskCategories
import net.soldenia.core.repository.mapper.toZendeskSearchArticles
import net.soldenia.core.repository.mapper.toZendeskSections
import net.soldenia.core.repository.model.ZendeskResult
import net.soldenia.core.repository.model.zendesk.ZendeskArticle
import net.soldenia.core.repository.model.zendesk.ZendeskCategory
import net.soldenia.core.repository.model.zendesk.ZendeskSearchArticle
import net.soldenia.core.repository.model.zendesk.ZendeskSection
import net.soldenia.core.services.ZendeskService
import zendesk.core.ErrorResponse
import zendesk.support.Article
import zendesk.support.Category
import zendesk.support.SearchArticle
import zendesk.support.Section

class ZendeskSupportRepository(
    private val zendeskService: ZendeskService,
    @Dispatcher(OqeeDispatchers.DEFAULT) private val defaultDispatcher: CoroutineDispatcher,
    @Dispatcher(OqeeDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * When the service is not initialized, this emits one Error value and completes, so a
     * collector gets a result instead of an exception; otherwise the stream ends only when the
     * callback or the collector closes the channel.
     */
    fun fetchCategories(): Flow<ZendeskResult<List<ZendeskCategory?>?>> =
        callbackFlow<ZendeskResult<List<Category>>> {
            if (zendeskService.isInitialized()) {
                zendeskService.getCategories(CategoriesCallback(this, this@ZendeskSupportRepository))
                // callbackFlow needs this: if the block returns while the channel is still open,
                // the flow throws IllegalStateException.
                awaitClose {}
            } else {
                trySend(ZendeskResult.Error(badInitException()))
                close()
            }
        }
            .flowOn(ioDispatcher)
            .map {
                when (it) {
                    is ZendeskResult.Success -> ZendeskResult.Success(it.data?.toZendeskCategories())
                    is ZendeskResult.Error -> it
                }
            }
            .flowOn(defaultDispatcher)

    fun fetchArticleDetails(articleId: Long): Flow<ZendeskResult<ZendeskArticle?>> =
        callbackFlow<ZendeskResult<Article>> {
            if (zendeskService.isInitialized()) {
                zendeskService.getArticle(articleId, ArticleDetailsCallback(this, this@ZendeskSupportRepository))
                awaitClose { }
            } else {
                trySend(ZendeskResult.Error(badInitException()))
                close()
            }
        }
            .flowOn(ioDispatcher)
            .map {
                when (it) {
                    is ZendeskResult.Success -> ZendeskResult.Success(it.data?.toZendeskArticle())
                    is ZendeskResult.Error -> it
                }
            }
            .flowOn(defaultDispatcher)

    /**
     * Unlike fetchCategories, an uninitialized service fails this flow with the ApiException, so
     * collectors must catch it.
     */
    fun fetchSections(categoryId: Long): Flow<List<ZendeskSection>> =
        callbackFlow<List<Section>> {
            if (zendeskService.isInitialized()) {
                zendeskService.getSections(categoryId, SectionsCallback(this, this@ZendeskSupportRepository))
                awaitClose {}
            } else {
                close(badInitException())
            }
        }
            .flowOn(ioDispatcher)
            .map { it.toZendeskSections() }
            .flowOn(defaultDispatcher)

    fun fetchArticles(sectionId: Long): Flow<List<ZendeskArticle>> =
        callbackFlow<List<Article>> {
            if (zendeskService.isInitialized()) {
                zendeskService.getArticles(sectionId, 1, ArticlesCallback(this, this@ZendeskSupportRepository))
                awaitClose {}
            } else {
                close(badInitException())
            }
        }
            .flowOn(ioDispatcher)
            .map { it.toZendeskArticles() }
            .flowOn(defaultDispatcher)

    fun fetchAllSectionsWithAllArticles(
        categoryId: Long,
        maxArticlesPerSection: Int = 5,
    ): Flow<List<ZendeskSection>?> =
        flow {
            // Each list emitted by fetchSections is handled in turn, and its sections are
            // processed one after another, each waiting for its own articles request; a failure in
            // fetchSections propagates out of this flow.
            fetchSections(categoryId).collect { sections ->
                val sectionsFetched = sections.map { section ->
                    // Fonction pour récupérer les articles pour chaque section
                    val articles = fetchAllPagesOfArticles(section.id, maxArticlesPerSection)

                    // This changes the section object itself, and apply returns that same
                    // instance, so the emitted list shares objects with the upstream list.
                    section.apply { section.articles = articles.toMutableList() }
                }
                emit(sectionsFetched)
            }
        }
            .flowOn(defaultDispatcher)

    /**
     * Takes only the first emission of fetchArticles and keeps at most maxArticlesPerSection of
     * it. With 12 articles and the default 5, the first 5 are kept; a limit of 0 gives an empty
     * list, and a negative limit makes take throw IllegalArgumentException. first() throws
     * NoSuchElementException if the flow completes without emitting.
     */
    private suspend fun fetchAllPagesOfArticles(
        sectionId: Long,
        maxArticlesPerSection: Int = 5,
    ): List<ZendeskArticle> {
        val allArticles = mutableListOf<ZendeskArticle>()

        val articles = fetchArticles(sectionId).first() // Récupère les articles de la section

        // Si on a une limite sur le nombre d'articles à récupérer, on la respecte
        allArticles.addAll(articles.take(maxArticlesPerSection))

        return allArticles
    }

    /**
     * A null list from the service stays null after mapping.
     */
    fun searchArticles(query: String): Flow<List<ZendeskSearchArticle?>?> = callbackFlow<List<SearchArticle>?> {
        if (zendeskService.isInitialized()) {
            zendeskService.searchArticles(query, SearchArticlesCallback(this@callbackFlow, this@ZendeskSupportRepository))
            awaitClose {}
        } else {
            close(badInitException())
        }
    }
        .flowOn(ioDispatcher)
        .map { it?.toZendeskSearchArticles() }
        .flowOn(defaultDispatcher)

    internal fun badInitException() = ApiException(
        code = "1001",
        message = "Zendesk has not been initialized",
    )


    /**
     * With a null response, status.toString() yields the text "null" and message is null.
     */
    internal fun getErrorException(errorResponse: ErrorResponse?) = ApiException(
        code = errorResponse?.status.toString(),
        message = errorResponse?.reason,
    )

    /**
     * Puts the reason text in code and sets no message.
     */
    internal fun ErrorResponse.errorException() = ApiException(
        code = reason,
    )

    companion object {
        const val TAG = "ZendeskRepository"
        const val ZENDESK_EMPTY_CONTENT = "Empty Content"
        const val ZENDESK_SEARCH_DEBOUNCE = 1000L
    }
}
