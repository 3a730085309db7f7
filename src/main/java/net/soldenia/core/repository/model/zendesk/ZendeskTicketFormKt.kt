/*
 * Maps each listed TicketFieldType value from the zendesk.support library onto the
 * ZendeskTicketFieldType value of the same name, so the rest of the module works with its own
 * field-type enum rather than the library's.
 */
package net.soldenia.core.repository.model.zendesk

import zendesk.support.TicketFieldType

/**
 * Being internal, this mapping is only visible inside its module; any value without an arm of its
 * own falls to the else branch and becomes Unknown rather than failing.
 */
internal fun TicketFieldType.toZendeskTicketFieldType(): ZendeskTicketFieldType =
    when (this) {
        TicketFieldType.Checkbox -> ZendeskTicketFieldType.Checkbox
        TicketFieldType.Date -> ZendeskTicketFieldType.Date
        TicketFieldType.Decimal -> ZendeskTicketFieldType.Decimal
        TicketFieldType.Description -> ZendeskTicketFieldType.Description
        TicketFieldType.Integer -> ZendeskTicketFieldType.Integer
        TicketFieldType.PartialCreditCard -> ZendeskTicketFieldType.PartialCreditCard
        TicketFieldType.Priority -> ZendeskTicketFieldType.Priority
        TicketFieldType.Status -> ZendeskTicketFieldType.Status
        TicketFieldType.TicketType -> ZendeskTicketFieldType.TicketType
        TicketFieldType.Regexp -> ZendeskTicketFieldType.Regexp
        TicketFieldType.Subject -> ZendeskTicketFieldType.Subject
        TicketFieldType.Tagger -> ZendeskTicketFieldType.Tagger
        TicketFieldType.Text -> ZendeskTicketFieldType.Text
        TicketFieldType.TextArea -> ZendeskTicketFieldType.TextArea
        TicketFieldType.MultiSelect -> ZendeskTicketFieldType.MultiSelect
        else -> ZendeskTicketFieldType.Unknown
    }
