package net.soldenia.core.services

import android.content.Context
import zendesk.core.Zendesk
import zendesk.core.ZendeskCallback
import zendesk.support.Article
import zendesk.support.Category
import zendesk.support.HelpCenterProvider
import zendesk.support.RequestProvider
import zendesk.support.SearchArticle
import zendesk.support.Section
import zendesk.support.Support

/**
 * Hands the repositories' requests to the support SDK's providers. The SDK is set up once for the
 * process (Zendesk.init, then Support.init); until then isInitialized() is false and the
 * repositories answer with their "not initialized" error instead of calling in here.
 */
class ZendeskService(context: Context) {

    companion object {
        /** Articles asked for per page of a section. */
        const val ARTICLES_PER_PAGE = 30
    }

    private val helpCenterProvider: HelpCenterProvider?
        get() = Support.INSTANCE.provider()?.helpCenterProvider()

    /** Null until the SDK is set up. */
    val requestProvider: RequestProvider?
        get() = Support.INSTANCE.provider()?.requestProvider()

    fun isInitialized(): Boolean = Zendesk.INSTANCE.isInitialized && Support.INSTANCE.isInitialized

    fun getCategories(callback: ZendeskCallback<List<Category>>) {
        helpCenterProvider?.getCategories(callback)
    }

    fun getSections(categoryId: Long, callback: ZendeskCallback<List<Section>>) {
        helpCenterProvider?.getSections(categoryId, callback)
    }

    fun getArticles(sectionId: Long, page: Int, callback: ZendeskCallback<List<Article>>) {
        helpCenterProvider?.getArticles(sectionId, page, ARTICLES_PER_PAGE, callback)
    }

    fun getArticle(articleId: Long, callback: ZendeskCallback<Article>) {
        helpCenterProvider?.getArticle(articleId, callback)
    }

    fun searchArticles(query: String, callback: ZendeskCallback<List<SearchArticle>?>) {
        helpCenterProvider?.searchArticles(query, callback)
    }
}
