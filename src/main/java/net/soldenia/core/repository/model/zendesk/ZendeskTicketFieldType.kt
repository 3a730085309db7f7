package net.soldenia.core.repository.model.zendesk

import com.google.gson.annotations.SerializedName

/**
 * Zendesk ticket field types.
 */
enum class ZendeskTicketFieldType {
    @SerializedName("checkbox")
    Checkbox,

    @SerializedName("date")
    Date,

    @SerializedName("decimal")
    Decimal,

    @SerializedName("description")
    Description,

    @SerializedName("integer")
    Integer,

    @SerializedName("partial_credit_card")
    PartialCreditCard,

    @SerializedName("priority")
    Priority,

    @SerializedName("status")
    Status,

    /**
     * This SerializedName string is one word, unlike partial_credit_card.
     */
    @SerializedName("tickettype")
    TicketType,

    @SerializedName("regexp")
    Regexp,

    @SerializedName("subject")
    Subject,

    @SerializedName("tagger")
    Tagger,

    @SerializedName("text")
    Text,

    @SerializedName("textarea")
    TextArea,

    @SerializedName("multiselect")
    MultiSelect,

    /**
     * Unknown is the only entry without a SerializedName string.
     */
    Unknown
}
