/*
 * Completion handler that disposes its callback on completion and reports false for the cancelling
 * phase.
 */
package unnamed;

public final class ErrorOnlySubscriber extends ContinuationBase {
    public final Disposable2 callback;

    public ErrorOnlySubscriber(Disposable2 callback) {
        this.callback = callback;
    }

    @Override
    public boolean isOnCancelling() {
        return false;
    }

    @Override
    public void onCompletion(Throwable arg) {
        callback.dispose();
    }
}
