// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

/** A ticket form: the fields a request of this kind asks for. */
public class TicketForm {
    private final Long id;
    private final String name;
    private final List<TicketField> ticketFields;

    public TicketForm(Long id, String name, List<TicketField> ticketFields) {
        this.id = id;
        this.name = name;
        this.ticketFields = ticketFields == null ? new ArrayList<>() : new ArrayList<>(ticketFields);
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<TicketField> getTicketFields() {
        return ticketFields;
    }
}
