package net.soldenia.core.repository.model.zendesk

import u8.b_2

/**
 * attachments holds plain strings, not ZendeskAttachment objects.
 */
data class ZendeskEndUserComment(
    val value: String,
    @field:b_2("uploads") val attachments: List<String>
)
