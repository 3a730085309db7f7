// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.List;

/** The comments of a request, with the users who wrote them and their organisations. */
public class CommentsResponse {
    private final List<CommentResponse> comments;
    private final List<User> users;
    private final List<Organization> organizations;

    CommentsResponse(List<CommentResponse> comments, List<User> users, List<Organization> organizations) {
        this.comments = comments;
        this.users = users;
        this.organizations = organizations;
    }

    public List<CommentResponse> getComments() {
        return comments;
    }

    public List<User> getUsers() {
        return users;
    }

    public List<Organization> getOrganizations() {
        return organizations;
    }
}
