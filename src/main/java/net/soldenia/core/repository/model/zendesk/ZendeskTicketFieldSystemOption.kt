package net.soldenia.core.repository.model.zendesk

import zendesk.support.TicketFieldSystemOption

/**
 * Zendesk ticket form field system option.
 *
 * @param name the name of the option.
 * @param value the value of the option.
 */
data class ZendeskTicketFieldSystemOption(
    val name: String,
    val value: String,
) {
    companion object {
        /**
         * Same shape as ZendeskTicketFieldOption, but kept as a separate type so the two option
         * lists cannot be mixed up.
         */
        fun create(rawTicketFieldSystemOption: TicketFieldSystemOption) =
            ZendeskTicketFieldSystemOption(
                name = rawTicketFieldSystemOption.name,
                value = rawTicketFieldSystemOption.value
            )
    }
}
