/*
 * Converts Zendesk Support SDK objects into the app's own Zendesk models through extension
 * functions. Converters that need certain fields return nullable results and build the model only
 * when toTripleOrNull or toPairOrNull yields a value. The list converters use mapNotNull, so an
 * item that converts to null is dropped and the rest of the list is kept. Nested objects reuse the
 * same converters: requests pull in status, last comment and agents, and search results pull in
 * article, category and section. Users and uploads wrap their attachments.
 */
package net.soldenia.core.repository.mapper

import net.soldenia.core.repository.model.zendesk.ZendeskArticle
import net.soldenia.core.repository.model.zendesk.ZendeskAttachment
import net.soldenia.core.repository.model.zendesk.ZendeskCategory
import net.soldenia.core.repository.model.zendesk.ZendeskCommentResponse
import net.soldenia.core.repository.model.zendesk.ZendeskCommentsResponse
import net.soldenia.core.repository.model.zendesk.ZendeskOrganization
import net.soldenia.core.repository.model.zendesk.ZendeskRequest
import net.soldenia.core.repository.model.zendesk.ZendeskRequestStatus
import net.soldenia.core.repository.model.zendesk.ZendeskSearchArticle
import net.soldenia.core.repository.model.zendesk.ZendeskSection
import net.soldenia.core.repository.model.zendesk.ZendeskTicketField
import net.soldenia.core.repository.model.zendesk.ZendeskTicketForm
import net.soldenia.core.repository.model.zendesk.ZendeskUploadResponse
import net.soldenia.core.repository.model.zendesk.ZendeskUser

import zendesk.support.Article
import zendesk.support.Attachment
import zendesk.support.Category
import zendesk.support.Comment
import zendesk.support.CommentResponse
import zendesk.support.CommentsResponse
import zendesk.support.Organization
import zendesk.support.Request
import zendesk.support.RequestStatus
import zendesk.support.SearchArticle
import zendesk.support.Section
import zendesk.support.TicketField
import zendesk.support.TicketForm
import zendesk.support.UploadResponse
import zendesk.support.User

/**
 * Builds an article only when toTripleOrNull yields id, body and title. updatedAt is copied as it
 * is, and a null author gives a null author name.
 */
fun Article.toZendeskArticle(): ZendeskArticle? {
    return toTripleOrNull(this.id, this.body, this.title)
        ?.let { (id, body, title) ->
            ZendeskArticle(
                id = id,
                body = body,
                title = title,
                lastUpdated = this.updatedAt,
                author = this.author?.name,
            )
        }
}

/**
 * Drops each article whose converter returns null, so the result can be shorter than the input;
 * for example, three articles of which one converts to null give a list of two.
 */
fun List<Article>.toZendeskArticles(): List<ZendeskArticle> {
    return this.mapNotNull { it.toZendeskArticle() }
}

/**
 * Wrapping is left to ZendeskAttachment.create with the raw SDK object, so this converter has no
 * nullable result, unlike most others here.
 */
private fun Attachment.toZendeskAttachment(): ZendeskAttachment {
    return ZendeskAttachment.create(rawAttachment = this)
}

fun List<Category>.toZendeskCategories(): List<ZendeskCategory> {
    return mapNotNull { it.toZendeskCategory() }
}

/**
 * Needs both id and name through toPairOrNull. Category lists drop a null result, while a search
 * result keeps it as a null category.
 */
private fun Category.toZendeskCategory(): ZendeskCategory? {
    return toPairOrNull(id, name)?.let {
        ZendeskCategory(
            id = it.first,
            name = it.second,
        )
    }
}

/**
 * Only the author, body and request ids decide whether a result exists. createdAt, url, id and
 * htmlBody are copied as they are.
 */
fun CommentResponse.toZendeskCommentResponse(): ZendeskCommentResponse? {
    return toTripleOrNull(this.authorId, this.body, this.requestId)?.let { (authorId, body, requestId) ->
        ZendeskCommentResponse(
            authorId = authorId,
            body = body,
            requestId = requestId,
            createdAt = this.createdAt,
            url = this.url,
            id = this.id,
            htmlBody = this.htmlBody,
        )
    }
}

/**
 * The comment and user lists decide whether a result exists, while organizations are only
 * filtered. Each nested list loses the entries that convert to null.
 */
fun CommentsResponse.toZendeskCommentsResponse(): ZendeskCommentsResponse? {
    return toPairOrNull(this.comments, this.users)?.let { (comments, users) ->
        ZendeskCommentsResponse(
            comments = comments.mapNotNull { it.toZendeskCommentResponse() },
            users = users.mapNotNull { it.toZendeskUser() },
            organizations = this.organizations.mapNotNull { it.toZendeskOrganization() },
        )
    }
}

fun Organization.toZendeskOrganization(): ZendeskOrganization? {
    return toPairOrNull(this.id, this.name)?.let { (id, name) ->
        ZendeskOrganization(
            id = id,
            name = name,
        )
    }
}

/**
 * Only id, subject and description decide whether a request is built; every other field is
 * optional. Status, last comment and agents go through the matching converters in this file, and
 * agents that convert to null are left out.
 */
fun Request.toZendeskRequest(): ZendeskRequest? {
    return toTripleOrNull(this.id, this.subject, this.description)?.let { (id, subject, description) ->
        ZendeskRequest(
            id = id,
            subject = subject,
            description = description,
            url = this.url,
            status = this.status?.toZendeskRequestStatus(),
            priority = this.priority,
            type = this.type,
            organizationId = this.organizationId,
            requesterId = this.requesterId,
            collaboratorIds = this.collaboratorIds,
            dueAt = this.dueAt,
            createdAt = this.createdAt,
            commentCount = this.commentCount,
            lastComment = this.lastComment?.toZendeskCommentResponse(),
            lastCommentingAgents = this.lastCommentingAgents.mapNotNull { it.toZendeskUser() }
        )
    }
}

/**
 * Used as an expression, this when must cover every RequestStatus case, so a new case stops
 * compilation here until it gets a mapping.
 */
fun RequestStatus.toZendeskRequestStatus(): ZendeskRequestStatus {
    return when (this) {
        RequestStatus.New -> ZendeskRequestStatus.NEW
        RequestStatus.Open -> ZendeskRequestStatus.OPEN
        RequestStatus.Pending -> ZendeskRequestStatus.PENDING
        RequestStatus.Hold -> ZendeskRequestStatus.HOLD
        RequestStatus.Solved -> ZendeskRequestStatus.SOLVED
        RequestStatus.Closed -> ZendeskRequestStatus.CLOSED
    }
}

fun List<Request>.toZendeskRequests(): List<ZendeskRequest> {
    return this.mapNotNull { it.toZendeskRequest() }
}

/**
 * The article alone decides whether a result exists. Category and section are converted too, but
 * they may end up null without dropping the result.
 */
private fun SearchArticle.toZendeskSearchArticle(): ZendeskSearchArticle? {
    val zArticle = this.article.toZendeskArticle()
    return zArticle?.let {
        ZendeskSearchArticle(
            article = zArticle,
            category = this.category.toZendeskCategory(),
            section = this.section.toZendeskSection(),
        )
    }
}

fun List<SearchArticle>.toZendeskSearchArticles() = mapNotNull { it.toZendeskSearchArticle() }

/**
 * Only the id is required. It is turned into a Long, and name and categoryId are copied as they
 * are.
 */
private fun Section.toZendeskSection(): ZendeskSection? {
    return this.id?.let {
        ZendeskSection(
            id = it.toLong(),
            name = this.name,
            categoryId = categoryId,
        )
    }
}

fun List<Section>.toZendeskSections(): List<ZendeskSection> = mapNotNull { it.toZendeskSection() }

/**
 * Uses map rather than mapNotNull because each field converter returns a non-null value, so the
 * output always has as many fields as the input.
 */
private fun List<TicketField>.toZendeskTicketField() = map { it.toZendeskTicketField() }

/**
 * A form needs an id, a name and its field list. The fields are then converted one for one, so a
 * form with five fields yields five ZendeskTicketField values.
 */
fun TicketForm.toZendeskTicketForm(): ZendeskTicketForm? {
    return toTripleOrNull(id, name, ticketFields)?.let { (id, name, ticketFields) ->
        ZendeskTicketForm(
            id = id,
            name = name,
            ticketFields = ticketFields.toZendeskTicketField(),
        )
    }
}

fun List<TicketForm>.toZendeskTicketForms(): List<ZendeskTicketForm> {
    return this.mapNotNull { it.toZendeskTicketForm() }
}

/**
 * Needs token, expiry and attachment; the attachment is then wrapped through
 * ZendeskAttachment.create.
 */
fun UploadResponse.toZendeskUploadResponse(): ZendeskUploadResponse? {
    return toTripleOrNull(this.token, this.expiresAt, this.attachment)?.let { (token, expiresAt, attachment) ->
        ZendeskUploadResponse(
            token = token,
            expiresAt = expiresAt,
            attachment = attachment.toZendeskAttachment(),
        )
    }
}

/**
 * isAgent counts as a required value alongside id and name. A null photo gives a null photo field.
 */
fun User.toZendeskUser(): ZendeskUser? {
    return toTripleOrNull(this.id, this.name, this.isAgent)?.let { (id, name, isAgent) ->
        ZendeskUser(
            id = id,
            name = name,
            agent = isAgent,
            photo = this.photo?.toZendeskAttachment(),
        )
    }
}

/**
 * Delegates to ZendeskTicketField.create with the SDK field, so it never yields null.
 */
private fun TicketField.toZendeskTicketField(): ZendeskTicketField {
    return ZendeskTicketField.create(this)
}

/**
 * Does the same as the CommentResponse converter but for the SDK's Comment type. It produces the
 * same ZendeskCommentResponse, so comments from either source can be handled alike.
 */
fun Comment.toZendeskCommentResponse(): ZendeskCommentResponse? {
    return toTripleOrNull(this.authorId, this.body, this.requestId)?.let { (authorId, body, requestId) ->
        ZendeskCommentResponse(
            authorId = authorId,
            body = body,
            requestId = requestId,
            createdAt = this.createdAt,
            url = this.url,
            id = this.id,
            htmlBody = this.htmlBody,
        )
    }
}
