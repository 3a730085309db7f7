package unnamed;

/**
 * The outcome a request hands back to its screen; OnErrorEvent carries the API error and the
 * arguments of its message.
 */
public abstract class RequestOutcome {
}
