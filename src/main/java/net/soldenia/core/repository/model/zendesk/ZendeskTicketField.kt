/*
 * Turns a Zendesk SDK TicketField into an app-side data class, mapping its type through
 * toZendeskTicketFieldType and its options and system options through their own create functions.
 * Only userEntry and isError are var, so the same instance can carry what the user typed and its
 * validation state.
 */
package net.soldenia.core.repository.model.zendesk

import zendesk.support.TicketField

/**
 * Zendesk ticket form field.
 *
 * @param userEntry the user input.
 * @param isError indicates if the field input has an error.
 */
data class ZendeskTicketField(
    val id: Long,
    val type: ZendeskTicketFieldType,
    val title: String,
    val titleInPortal: String? = null,
    val description: String? = null,
    val regexpForValidation: String? = null,
    val ticketFieldOptions: List<ZendeskTicketFieldOption>? = null,
    val ticketFieldSystemOptions: List<ZendeskTicketFieldSystemOption>? = null,
    var userEntry: String? = null,
    var isError: Boolean? = null,
) {
    companion object {
        fun create(rawTicketField: TicketField): ZendeskTicketField {
            // Each option is converted one by one and order is kept; an empty SDK list yields an
            // empty list, never null.
            val ticketFieldOptions = rawTicketField.ticketFieldOptions.map {
                ZendeskTicketFieldOption.create(it)
            }
            val ticketFieldSystemOptions = rawTicketField.ticketFieldSystemOptions.map {
                ZendeskTicketFieldSystemOption.create(it)
            }
            // userEntry and isError are not passed, so every created field starts with both null.
            return ZendeskTicketField(
                id = rawTicketField.id,
                type = rawTicketField.type.toZendeskTicketFieldType(),
                title = rawTicketField.title,
                titleInPortal = rawTicketField.titleInPortal,
                description = rawTicketField.description,
                regexpForValidation = rawTicketField.regexpForValidation,
                ticketFieldOptions = ticketFieldOptions,
                ticketFieldSystemOptions = ticketFieldSystemOptions
            )
        }
    }
}
