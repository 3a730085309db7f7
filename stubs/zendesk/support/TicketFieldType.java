// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

/** The kinds of ticket form fields. */
public enum TicketFieldType {
    Subject, Description, Text, TextArea, Checkbox, Date, Integer, Decimal, Regexp, PartialCreditCard,
    Tagger, MultiSelect, Status, Priority, TicketType, Unknown
}
