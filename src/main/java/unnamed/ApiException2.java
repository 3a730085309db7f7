package unnamed;

/**
 * Failures of the SCTE-35 ad server call (Scte35AdResponseParser.parseResponse): the server answered with its own
 * error object, or the HTTP call itself failed.
 */
public abstract class ApiException2 extends Exception {

    ApiException2(String message) {
        super(message);
    }

    /** The server's error object: its code, its message and the reason it gives. */
    public static final class ServerError extends ApiException2 {
        public final String code;
        public final String serverMessage;
        public final Scte35ErrorReason reason;

        public ServerError(String code, String message, Scte35ErrorReason reason) {
            super(message);
            this.code = code;
            this.serverMessage = message;
            this.reason = reason;
        }
    }

    /** The HTTP call did not succeed; the message names the status and the URL. */
    public static final class HttpError extends ApiException2 {
        public HttpError(String message) {
            super(message);
        }
    }
}
