/*
 * Pairs an upload token and its expiry time with the uploaded attachment.
 */
package net.soldenia.core.repository.model.zendesk

import java.util.Date

data class ZendeskUploadResponse(val token: String, val expiresAt: Date, val attachment: ZendeskAttachment)
