// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.Date;

/** An uploaded file: the token a request refers to it by, until it expires. */
public class UploadResponse {
    private final String token;
    private final Date expiresAt;
    private final Attachment attachment;

    public UploadResponse(String token, Date expiresAt, Attachment attachment) {
        this.token = token;
        this.expiresAt = expiresAt;
        this.attachment = attachment;
    }

    public String getToken() {
        return token;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public Attachment getAttachment() {
        return attachment;
    }
}
