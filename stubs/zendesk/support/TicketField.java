// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

/** A field of a ticket form. */
public class TicketField {
    private final long id;
    private final TicketFieldType type;
    private final String title;
    private final String titleInPortal;
    private final String description;
    private final String regexpForValidation;
    private final List<TicketFieldOption> ticketFieldOptions;
    private final List<TicketFieldSystemOption> ticketFieldSystemOptions;

    public TicketField(long id, TicketFieldType type, String title, String titleInPortal, String description,
                       String regexpForValidation, List<TicketFieldOption> ticketFieldOptions,
                       List<TicketFieldSystemOption> ticketFieldSystemOptions) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.titleInPortal = titleInPortal;
        this.description = description;
        this.regexpForValidation = regexpForValidation;
        this.ticketFieldOptions = ticketFieldOptions == null ? new ArrayList<>() : new ArrayList<>(ticketFieldOptions);
        this.ticketFieldSystemOptions = ticketFieldSystemOptions == null
                ? new ArrayList<>() : new ArrayList<>(ticketFieldSystemOptions);
    }

    public long getId() {
        return id;
    }

    public TicketFieldType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleInPortal() {
        return titleInPortal;
    }

    public String getDescription() {
        return description;
    }

    public String getRegexpForValidation() {
        return regexpForValidation;
    }

    public List<TicketFieldOption> getTicketFieldOptions() {
        return ticketFieldOptions;
    }

    public List<TicketFieldSystemOption> getTicketFieldSystemOptions() {
        return ticketFieldSystemOptions;
    }
}
