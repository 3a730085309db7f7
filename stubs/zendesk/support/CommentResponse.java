// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.Date;

/** A comment as the provider lists it for a request. */
public class CommentResponse {
    private final Comment comment;

    CommentResponse(Comment comment) {
        this.comment = comment;
    }

    public Long getId() {
        return comment.getId();
    }

    public Long getAuthorId() {
        return comment.getAuthorId();
    }

    public String getRequestId() {
        return comment.getRequestId();
    }

    public String getBody() {
        return comment.getBody();
    }

    public String getHtmlBody() {
        return comment.getHtmlBody();
    }

    public String getUrl() {
        return comment.getUrl();
    }

    public Date getCreatedAt() {
        return comment.getCreatedAt();
    }
}
