/*
 * Describes a page by type, with content and collection parts and helpers over them.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class MultiPage(
    val type: MultiPageType? = null,
    val content: MultiPageContent? = null,
    val collection: MultiPageContent? = null
) {
    val isCollection: Boolean
        get() = type == MultiPageType.COLLECTION

    val isContent: Boolean
        get() = type == MultiPageType.CONTENT

    /**
     * The ?. chain yields null when collection or segmentation is missing, which is unequal to
     * SEGMENTS, so the result is false.
     */
    val isSegmentedCollection: Boolean
        get() = collection?.segmentation?.type == SegmentationType.SEGMENTS

    val isSegmentedContent: Boolean
        get() = content?.segmentation?.type == SegmentationType.SEGMENTS
}
