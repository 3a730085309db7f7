package net.soldenia.core.repository.model.zendesk

import java.util.Date

/**
 * Zendesk request.
 *
 * @param id unique identifier of the ticket.
 * @param url of the ticket.
 * @param subject of the ticket.
 * @param description of the ticket.
 * @param status of the ticket.
 * @param requesterId unique identifier of the zendesk user who created the ticket.
 * @param organizationId unique identifier of the organization of the user who created the ticket.
 * @param collaboratorIds list of unique identifiers of the users that have been copied in the
 * ticket.
 * @param dueAt date when the ticket will expire.
 * @param createdAt date of creation of the ticket.
 * @param commentCount the number of comments in the ticket.
 * @param lastComment the last comment in the ticket.
 */
class ZendeskRequest(
    val id: String,
    val subject: String,
    val description: String,
    val url: String? = null,
    val status: ZendeskRequestStatus? = null,
    val priority: String? = null,
    val type: String? = null,
    val organizationId: Long? = null,
    val requesterId: Long? = null,
    val collaboratorIds: List<Long>? = null,
    val dueAt: Date? = null,
    val createdAt: Date? = null,
    val commentCount: Int? = null,
    val lastComment: ZendeskCommentResponse? = null,
    val lastCommentingAgentsIds: List<Long>? = null,
    val lastCommentingAgents: List<ZendeskUser>? = null,
) {
    /**
     * Not a constructor parameter, so every new request starts as read (false). It is the only
     * mutable property; it must be set after creation and is not covered by the constructor
     * defaults above.
     */
    var isUnread = false
}
