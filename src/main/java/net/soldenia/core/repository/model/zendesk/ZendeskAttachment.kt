/*
 * Mirrors a Zendesk Support SDK Attachment as a Kotlin data class whose fields are all nullable
 * and default to null, so instances can also be built by hand without an SDK object.
 */
package net.soldenia.core.repository.model.zendesk

import zendesk.support.Attachment

data class ZendeskAttachment(
    val id: Long? = null,
    val url: String? = null,
    val fileName: String? = null,
    val contentUrl: String? = null,
    val contentType: String? = null,
    val size: Long? = null,
    val width: Long? = null,
    val height: Long? = null,
    val thumbnails: List<ZendeskAttachment>? = null
) {
    companion object {
        /**
         * Copies the SDK fields in constructor order and converts the thumbnails by calling itself
         * on each one, so thumbnails nested inside thumbnails are converted too.
         */
        fun create(rawAttachment: Attachment): ZendeskAttachment {
            return ZendeskAttachment(
                rawAttachment.id,
                rawAttachment.url,
                rawAttachment.fileName,
                rawAttachment.contentUrl,
                rawAttachment.contentType,
                rawAttachment.size,
                rawAttachment.width,
                rawAttachment.height,
                rawAttachment.thumbnails.map { create(it) }
            )
        }
    }
}
