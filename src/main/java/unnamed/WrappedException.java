/*
 * Runtime exception that records which FailureSource failed, alongside the underlying cause.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public final FailureSource source;
    public final Throwable cause;

    public WrappedException(FailureSource source, Throwable cause) {
        // Passing the cause to super also makes the exception message the cause's string form.
        super(cause);
        this.source = source;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
