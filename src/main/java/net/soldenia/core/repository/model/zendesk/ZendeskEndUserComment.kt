/*
 * Comment text plus a list of attachment strings, which Gson maps to the JSON name uploads.
 */
package net.soldenia.core.repository.model.zendesk

import com.google.gson.annotations.SerializedName

data class ZendeskEndUserComment(
    val value: String,
    @field:SerializedName("uploads") val attachments: List<String>
)
