// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

/** A file attached to a request or a comment. */
public class Attachment {
    private final Long id;
    private final String url;
    private final String fileName;
    private final String contentUrl;
    private final String contentType;
    private final Long size;
    private final Long width;
    private final Long height;
    private final List<Attachment> thumbnails;

    public Attachment(Long id, String url, String fileName, String contentUrl, String contentType,
                      Long size, Long width, Long height, List<Attachment> thumbnails) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.contentUrl = contentUrl;
        this.contentType = contentType;
        this.size = size;
        this.width = width;
        this.height = height;
        this.thumbnails = thumbnails == null ? new ArrayList<>() : new ArrayList<>(thumbnails);
    }

    public Long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public Long getSize() {
        return size;
    }

    public Long getWidth() {
        return width;
    }

    public Long getHeight() {
        return height;
    }

    public List<Attachment> getThumbnails() {
        return thumbnails;
    }
}
