// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.soldenia.core.repository.model.zendesk.ZendeskTicketFormType;
import net.soldenia.core.repository.model.zendesk.ZendeskTicketFormsResponse;

import zendesk.core.ErrorResponse;
import zendesk.core.ZendeskCallback;

/**
 * Support requests kept in memory: the ticket forms the help desk offers (addTicketForm), the requests
 * the app opens, their comments, the files it uploads for them, and what the app has read. The help
 * desk's side answers through addAgentComment and setRequestStatus. Each call answers through its
 * callback, once.
 */
public class RequestProvider {
    static final int BAD_REQUEST = 400;
    static final int NOT_FOUND = 404;
    static final int UNPROCESSABLE = 422;
    /** How long an upload can wait for the request it goes with. */
    static final long UPLOAD_LIFETIME_MS = TimeUnit.DAYS.toMillis(3);

    private final String baseUrl;
    private final Map<Long, TicketForm> ticketForms = new LinkedHashMap<>();
    private final Map<String, Request> requests = new LinkedHashMap<>();
    private final Map<String, User> endUsers = new LinkedHashMap<>();
    private final Map<String, UploadResponse> uploads = new LinkedHashMap<>();
    private final Map<String, Integer> readCounts = new LinkedHashMap<>();
    private long nextId = 1;

    RequestProvider(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    public synchronized void addTicketForm(TicketForm form) {
        ticketForms.put(form.getId(), form);
    }

    /**
     * Every ticket form the help desk offers, in the order they were added, as the help desk's
     * ticket_forms listing gives them: active, visible to end users, with their field ids.
     */
    public void getAllTicketForms(ZendeskCallback<ZendeskTicketFormsResponse> callback) {
        List<ZendeskTicketFormType> forms = new ArrayList<>();
        synchronized (this) {
            int position = 0;
            for (TicketForm form : ticketForms.values()) {
                List<Long> fieldIds = new ArrayList<>();
                for (TicketField field : form.getTicketFields()) {
                    fieldIds.add(field.getId());
                }
                forms.add(new ZendeskTicketFormType(form.getId(), form.getName(), form.getName(), true, null,
                        position == 0, true, position, null, null, null, true, form.getName(), form.getName(),
                        null, fieldIds, baseUrl + "/api/v2/ticket_forms/" + form.getId() + ".json"));
                position++;
            }
        }
        callback.onSuccess(new ZendeskTicketFormsResponse(forms));
    }

    /** The forms of these ids, in the order asked; an unknown id fails the call. */
    public void getTicketFormsById(List<Long> ids, ZendeskCallback<List<TicketForm>> callback) {
        List<TicketForm> found = new ArrayList<>();
        Long missing = null;
        synchronized (this) {
            for (Long id : ids) {
                TicketForm form = ticketForms.get(id);
                if (form == null) {
                    missing = id;
                    break;
                }
                found.add(form);
            }
        }
        if (missing != null) {
            callback.onError(new ErrorResponse(NOT_FOUND, "No ticket form " + missing));
        } else {
            callback.onSuccess(found);
        }
    }

    /**
     * Opens a request from the requester's email, subject and description (or its first comment); the
     * uploads it names (by token) are taken by it and can no longer be deleted or reused.
     */
    public void createRequest(CreateRequest create, ZendeskCallback<Request> callback) {
        String description = create.getDescription();
        if ((description == null || description.trim().isEmpty()) && !create.getComments().isEmpty()) {
            description = create.getComments().get(0).getValue();
        }
        if (description == null || description.trim().isEmpty()) {
            callback.onError(new ErrorResponse(UNPROCESSABLE, "A request needs a description"));
            return;
        }
        if (create.getTicketFormId() != null && !hasTicketForm(create.getTicketFormId())) {
            callback.onError(new ErrorResponse(UNPROCESSABLE, "No ticket form " + create.getTicketFormId()));
            return;
        }
        RequestStatus status = parseStatus(create.getStatus());
        if (status == null) {
            callback.onError(new ErrorResponse(UNPROCESSABLE, "Bad status " + create.getStatus()));
            return;
        }
        Request request;
        synchronized (this) {
            List<UploadResponse> attached = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (String token : create.getAttachments()) {
                UploadResponse upload = token == null ? null : uploads.get(token);
                if (upload == null || upload.getExpiresAt().getTime() < now) {
                    callback.onError(new ErrorResponse(UNPROCESSABLE, "No upload " + token));
                    return;
                }
                attached.add(upload);
            }
            for (UploadResponse upload : attached) uploads.remove(upload.getToken());
            User requester = endUser(create.getEmail());
            String id = String.valueOf(nextId++);
            String subject = create.getSubject() == null || create.getSubject().isEmpty()
                    ? firstLine(description) : create.getSubject();
            request = new Request(id, baseUrl + "/api/v2/requests/" + id + ".json", subject, description, null, null,
                    null, requester.getId(), new Date(now), null, status);
            request.comments.add(newComment(request, requester, description));
            requests.put(id, request);
            readCounts.put(id, request.comments.size());
        }
        callback.onSuccess(request);
    }

    /** The requests opened here; status, when given, is a comma-separated list of the ones wanted. */
    public void getAllRequests(String status, ZendeskCallback<List<Request>> callback) {
        List<RequestStatus> wanted = new ArrayList<>();
        if (status != null && !status.trim().isEmpty()) {
            for (String name : status.split(",")) {
                RequestStatus one = parseStatus(name.trim());
                if (one == null) {
                    callback.onError(new ErrorResponse(BAD_REQUEST, "Bad status " + name));
                    return;
                }
                wanted.add(one);
            }
        }
        List<Request> result = new ArrayList<>();
        synchronized (this) {
            for (Request request : requests.values()) {
                if (wanted.isEmpty() || wanted.contains(request.getStatus())) result.add(request);
            }
        }
        callback.onSuccess(result);
    }

    /** The requests with comments not read yet on this device, each with its unread comments' ids. */
    public void getUpdatesForDevice(String deviceToken, ZendeskCallback<RequestUpdates> callback) {
        if (deviceToken == null || deviceToken.isEmpty()) {
            callback.onError(new ErrorResponse(BAD_REQUEST, "No device token"));
            return;
        }
        Map<String, List<Long>> updated = new LinkedHashMap<>();
        synchronized (this) {
            for (Request request : requests.values()) {
                Integer read = readCounts.get(request.getId());
                List<Long> unread = new ArrayList<>();
                for (int i = read == null ? 0 : read; i < request.comments.size(); i++) {
                    unread.add(request.comments.get(i).getId());
                }
                if (!unread.isEmpty()) updated.put(request.getId(), unread);
            }
        }
        callback.onSuccess(new RequestUpdates(updated));
    }

    /** The comments read so far: the first commentCount ones (a number, as text). */
    public void markConversationAsRead(String requestId, String commentCount, ZendeskCallback<Void> callback) {
        ErrorResponse error = null;
        synchronized (this) {
            Request request = requestId == null ? null : requests.get(requestId);
            int count = -1;
            try {
                count = Integer.parseInt(commentCount);
            } catch (NumberFormatException ignored) {
                // left at -1: refused below
            }
            if (request == null) {
                error = new ErrorResponse(NOT_FOUND, "No request " + requestId);
            } else if (count < 0 || count > request.comments.size()) {
                error = new ErrorResponse(BAD_REQUEST, "Bad comment count " + commentCount);
            } else {
                readCounts.put(requestId, Math.max(count, readCounts.getOrDefault(requestId, 0)));
            }
        }
        if (callback == null) return;
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onSuccess(null);
        }
    }

    /** The request's comments, oldest first, with their authors and the authors' organisations. */
    public void getAllComments(String requestId, ZendeskCallback<CommentsResponse> callback) {
        CommentsResponse response = null;
        synchronized (this) {
            Request request = requests.get(requestId);
            if (request != null) {
                List<CommentResponse> comments = new ArrayList<>();
                Map<Long, User> users = new LinkedHashMap<>();
                for (Comment comment : request.comments) {
                    comments.add(new CommentResponse(comment));
                    User author = userById(request, comment.getAuthorId());
                    if (author != null) users.put(author.getId(), author);
                }
                response = new CommentsResponse(comments, new ArrayList<>(users.values()), new ArrayList<>());
            }
        }
        if (response == null) {
            callback.onError(new ErrorResponse(NOT_FOUND, "No request " + requestId));
        } else {
            callback.onSuccess(response);
        }
    }

    /** The requester's reply; a closed request takes no more comments. */
    public void addComment(String requestId, String body, ZendeskCallback<Comment> callback) {
        if (body == null || body.trim().isEmpty()) {
            callback.onError(new ErrorResponse(UNPROCESSABLE, "Empty comment"));
            return;
        }
        Comment comment;
        synchronized (this) {
            Request request = requests.get(requestId);
            if (request == null) {
                callback.onError(new ErrorResponse(NOT_FOUND, "No request " + requestId));
                return;
            }
            if (request.getStatus() == RequestStatus.Closed) {
                callback.onError(new ErrorResponse(UNPROCESSABLE, "Request " + requestId + " is closed"));
                return;
            }
            comment = newComment(request, userById(request, request.getRequesterId()), body);
            request.comments.add(comment);
            if (request.getStatus() != RequestStatus.New) request.status = RequestStatus.Open;
            readCounts.put(requestId, request.comments.size());
        }
        callback.onSuccess(comment);
    }

    /** Keeps the file's details under a new token until a request takes it or it expires. */
    public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        if (file == null || !file.isFile()) {
            callback.onError(new ErrorResponse(BAD_REQUEST, "No file " + file));
            return;
        }
        UploadResponse upload;
        synchronized (this) {
            long id = nextId++;
            String name = fileName == null || fileName.isEmpty() ? file.getName() : fileName;
            String url = baseUrl + "/api/v2/attachments/" + id + ".json";
            Attachment attachment = new Attachment(id, url, name, baseUrl + "/attachments/token/" + id + "/?name=" + name,
                    mimeType, file.length(), null, null, null);
            upload = new UploadResponse(UUID.randomUUID().toString(),
                    new Date(System.currentTimeMillis() + UPLOAD_LIFETIME_MS), attachment);
            uploads.put(upload.getToken(), upload);
        }
        callback.onSuccess(upload);
    }

    /** Drops an upload that no request has taken yet. */
    public void deleteAttachment(String token, ZendeskCallback<Void> callback) {
        boolean removed;
        synchronized (this) {
            removed = token != null && uploads.remove(token) != null;
        }
        if (removed) {
            callback.onSuccess(null);
        } else {
            callback.onError(new ErrorResponse(NOT_FOUND, "No upload " + token));
        }
    }

    /** The help desk's reply to a request, by one of its agents. */
    public synchronized void addAgentComment(String requestId, User agent, String body) {
        Request request = requests.get(requestId);
        if (request == null) throw new IllegalArgumentException("No request " + requestId);
        request.comments.add(newComment(request, agent, body));
        request.lastCommentingAgents.remove(agent);
        request.lastCommentingAgents.add(agent);
        if (request.getStatus() == RequestStatus.New) request.status = RequestStatus.Open;
    }

    /** The help desk moves a request along (pending, solved, closed ...). */
    public synchronized void setRequestStatus(String requestId, RequestStatus status) {
        Request request = requests.get(requestId);
        if (request == null) throw new IllegalArgumentException("No request " + requestId);
        request.status = status;
    }

    private synchronized boolean hasTicketForm(Long id) {
        return ticketForms.containsKey(id);
    }

    private User endUser(String email) {
        String key = email == null || email.isEmpty() ? "" : email.toLowerCase(Locale.ROOT);
        User user = endUsers.get(key);
        if (user == null) {
            String name = key.isEmpty() ? "Anonymous" : key.substring(0, key.indexOf('@') < 0 ? key.length() : key.indexOf('@'));
            user = new User(nextId++, name, false, null);
            endUsers.put(key, user);
        }
        return user;
    }

    private User userById(Request request, Long id) {
        for (User user : endUsers.values()) {
            if (user.getId().equals(id)) return user;
        }
        for (User agent : request.lastCommentingAgents) {
            if (agent.getId().equals(id)) return agent;
        }
        return null;
    }

    private Comment newComment(Request request, User author, String body) {
        long id = nextId++;
        return new Comment(id, author == null ? null : author.getId(), request.getId(), body,
                baseUrl + "/api/v2/requests/" + request.getId() + "/comments/" + id + ".json", new Date());
    }

    private static RequestStatus parseStatus(String name) {
        if (name == null || name.isEmpty()) return RequestStatus.New;
        for (RequestStatus status : RequestStatus.values()) {
            if (status.name().equalsIgnoreCase(name)) return status;
        }
        return null;
    }

    private static String firstLine(String text) {
        String line = text.trim().split("\n", 2)[0];
        return line.length() > 50 ? line.substring(0, 50) : line;
    }
}
