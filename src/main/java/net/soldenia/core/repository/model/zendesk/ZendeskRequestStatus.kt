package net.soldenia.core.repository.model.zendesk

import com.google.gson.annotations.SerializedName

/**
 * The status of a Zendesk Request.
 */
enum class ZendeskRequestStatus {
    /**
     * Each entry's SerializedName string is its name in lowercase.
     */
    @SerializedName("new")
    NEW,

    @SerializedName("open")
    OPEN,

    @SerializedName("pending")
    PENDING,

    @SerializedName("hold")
    HOLD,

    @SerializedName("solved")
    SOLVED,

    @SerializedName("closed")
    CLOSED,
}
