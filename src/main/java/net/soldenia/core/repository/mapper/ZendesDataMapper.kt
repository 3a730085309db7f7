/*
 * Converts Zendesk Support SDK articles, categories, sections and search results into the app's
 * own Zendesk models. Each single-item mapper returns null when a required value is missing. The
 * public list mappers use mapNotNull, so such items are dropped one by one rather than failing the
 * whole list. Search results reuse the article, category and section mappers.
 */
package net.soldenia.core.repository.mapper

import util.pairOrNull
import util.tripleOrNull

import net.soldenia.core.repository.model.zendesk.ZendeskArticle
import net.soldenia.core.repository.model.zendesk.ZendeskCategory
import net.soldenia.core.repository.model.zendesk.ZendeskSearchArticle
import net.soldenia.core.repository.model.zendesk.ZendeskSection

import zendesk.support.Article
import zendesk.support.Category
import zendesk.support.SearchArticle
import zendesk.support.Section

fun Article.toZendeskArticle(): ZendeskArticle? {
    // Only mapped when id, body and title are all present
    return tripleOrNull(id, body, title)?.let { (id, body, title) ->
        ZendeskArticle(
            id = id,
            body = body,
            title = title,
            lastUpdated = updatedAt,
            author = author?.name
        )
    }
}

/**
 * Input order is kept, and an empty list gives an empty list.
 */
fun List<Article>.toZendeskArticles(): List<ZendeskArticle> = mapNotNull { it.toZendeskArticle() }

fun List<Category>.toZendeskCategories(): List<ZendeskCategory> =
    mapNotNull { it.toZendeskCategory() }

private fun Category.toZendeskCategory(): ZendeskCategory? {
    return pairOrNull(id, name)?.let { (id, name) -> ZendeskCategory(id, name) }
}

/**
 * A search hit is kept only if its article maps; a category or section that does not map just
 * leaves that field null.
 */
private fun SearchArticle.toZendeskSearchArticle(): ZendeskSearchArticle? {
    return article.toZendeskArticle()?.let {
        ZendeskSearchArticle(
            article = it,
            category = category.toZendeskCategory(),
            section = section.toZendeskSection()
        )
    }
}

fun List<SearchArticle>.toZendeskSearchArticles(): List<ZendeskSearchArticle> =
    mapNotNull { it.toZendeskSearchArticle() }

/**
 * Only id is required here, while name and categoryId pass through even when null.
 */
private fun Section.toZendeskSection(): ZendeskSection? {
    return id?.let {
        ZendeskSection(
            id = it,
            name = name,
            categoryId = categoryId
        )
    }
}

fun List<Section>.toZendeskSections(): List<ZendeskSection> = mapNotNull { it.toZendeskSection() }
