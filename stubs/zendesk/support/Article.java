// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.Date;

/** A help centre article, inside a section. */
public class Article {
    private final Long id;
    private final Long sectionId;
    private final String title;
    private final String body;
    private final User author;
    private final Date updatedAt;

    public Article(Long id, Long sectionId, String title, String body, User author, Date updatedAt) {
        this.id = id;
        this.sectionId = sectionId;
        this.title = title;
        this.body = body;
        this.author = author;
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return id;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public User getAuthor() {
        return author;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
