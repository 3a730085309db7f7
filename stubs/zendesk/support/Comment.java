// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.Date;

/**
 * A comment of a request. The app sets only its text (value) on the one it sends with a new request;
 * the provider fills in the rest when it records it.
 */
public class Comment {
    private String value;
    private Long id;
    private Long authorId;
    private String requestId;
    private String url;
    private Date createdAt;

    public Comment() {
    }

    Comment(Long id, Long authorId, String requestId, String body, String url, Date createdAt) {
        this.id = id;
        this.authorId = authorId;
        this.requestId = requestId;
        this.value = body;
        this.url = url;
        this.createdAt = createdAt;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getBody() {
        return value;
    }

    /** The body as HTML: its text with the markup characters escaped and line breaks kept. */
    public String getHtmlBody() {
        if (value == null) return null;
        return "<p>" + value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\n", "<br>") + "</p>";
    }

    public String getUrl() {
        return url;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
