/*
 * Bundles comments with their users, while organizations may be absent and default to null.
 */
package net.soldenia.core.repository.model.zendesk

class ZendeskCommentsResponse(
    val comments: List<ZendeskCommentResponse>,
    val users: List<ZendeskUser>,
    val organizations: List<ZendeskOrganization>? = null
)
