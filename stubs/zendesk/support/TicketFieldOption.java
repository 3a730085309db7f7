// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

/** A choice of a ticket field: the name shown and the value sent. */
public class TicketFieldOption {
    private final String name;
    private final String value;

    public TicketFieldOption(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
