/*
 * One comment tied to a request, where request id, body and author id are required and the other
 * fields are optional.
 */
package net.soldenia.core.repository.model.zendesk

import java.util.Date

data class ZendeskCommentResponse(
    val requestId: String,
    val body: String,
    val authorId: Long,
    val url: String? = null,
    val id: Long? = null,
    val htmlBody: String? = null,
    val createdAt: Date? = null
)
