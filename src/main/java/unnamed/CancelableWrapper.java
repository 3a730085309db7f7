/*
 * Adapts a call to the cancellation handler contract by passing each cancel request on to that
 * call.
 */
package unnamed;

public final class CancelableWrapper extends CancellationHandler {

    public final CallWrapper call;

    public CancelableWrapper(CallWrapper call) {
        this.call = call;
    }

    @Override // unnamed.CancellationHandler
    public final void onCancel() {
        call.cancel();
    }
}
