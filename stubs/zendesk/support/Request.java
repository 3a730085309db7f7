// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** A support request (ticket) as the provider keeps it. */
public class Request {
    private final String id;
    private final String url;
    private final String subject;
    private final String description;
    private final String type;
    private final String priority;
    private final Long organizationId;
    private final Long requesterId;
    private final List<Long> collaboratorIds = new ArrayList<>();
    private final Date createdAt;
    private final Date dueAt;
    final List<Comment> comments = new ArrayList<>();
    final List<User> lastCommentingAgents = new ArrayList<>();
    RequestStatus status;

    Request(String id, String url, String subject, String description, String type, String priority,
            Long organizationId, Long requesterId, Date createdAt, Date dueAt, RequestStatus status) {
        this.id = id;
        this.url = url;
        this.subject = subject;
        this.description = description;
        this.type = type;
        this.priority = priority;
        this.organizationId = organizationId;
        this.requesterId = requesterId;
        this.createdAt = createdAt;
        this.dueAt = dueAt;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getPriority() {
        return priority;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getRequesterId() {
        return requesterId;
    }

    public List<Long> getCollaboratorIds() {
        return collaboratorIds;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getDueAt() {
        return dueAt;
    }

    public synchronized RequestStatus getStatus() {
        return status;
    }

    public synchronized Integer getCommentCount() {
        return comments.size();
    }

    public synchronized Comment getLastComment() {
        return comments.isEmpty() ? null : comments.get(comments.size() - 1);
    }

    public synchronized List<User> getLastCommentingAgents() {
        return new ArrayList<>(lastCommentingAgents);
    }
}
