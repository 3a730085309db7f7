// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

/** What the app sends to open a request; the provider turns it into a Request. */
public class CreateRequest {
    private String subject;
    private String description;
    private String email;
    private String status;
    private Long ticketFormId;
    private List<?> customFields = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private final List<String> attachments = new ArrayList<>();

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getTicketFormId() {
        return ticketFormId;
    }

    public void setTicketFormId(Long ticketFormId) {
        this.ticketFormId = ticketFormId;
    }

    /** The app's own field values (id, value, kind), kept as it hands them. */
    public List<?> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<?> customFields) {
        this.customFields = customFields == null ? new ArrayList<>() : customFields;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<String> getTags() {
        return tags;
    }

    /** Upload tokens. */
    public List<String> getAttachments() {
        return attachments;
    }
}
