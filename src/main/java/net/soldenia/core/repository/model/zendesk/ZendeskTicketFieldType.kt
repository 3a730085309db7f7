package net.soldenia.core.repository.model.zendesk

import u8.b_2

/**
 * Zendesk ticket field types.
 */
enum class ZendeskTicketFieldType {
    @b_2("checkbox")
    Checkbox,

    @b_2("date")
    Date,

    @b_2("decimal")
    Decimal,

    @b_2("description")
    Description,

    @b_2("integer")
    Integer,

    @b_2("partial_credit_card")
    PartialCreditCard,

    @b_2("priority")
    Priority,

    @b_2("status")
    Status,

    /**
     * This b_2 string is one word, unlike partial_credit_card.
     */
    @b_2("tickettype")
    TicketType,

    @b_2("regexp")
    Regexp,

    @b_2("subject")
    Subject,

    @b_2("tagger")
    Tagger,

    @b_2("text")
    Text,

    @b_2("textarea")
    TextArea,

    @b_2("multiselect")
    MultiSelect,

    /**
     * Unknown is the only entry without a b_2 string.
     */
    Unknown
}
