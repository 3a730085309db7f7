package net.soldenia.core.repository.model.zendesk

import zendesk.support.TicketFieldOption

/**
 * Zendesk ticket form field option.
 *
 * @param name the name of the option.
 * @param value the value of the option.
 */
data class ZendeskTicketFieldOption(
    val name: String,
    val value: String,
) {
    companion object {
        /**
         * Copies the raw option's name and value into a plain, comparable data object.
         */
        fun create(rawTicketFieldOption: TicketFieldOption) = ZendeskTicketFieldOption(
            name = rawTicketFieldOption.name,
            value = rawTicketFieldOption.value
        )
    }
}
