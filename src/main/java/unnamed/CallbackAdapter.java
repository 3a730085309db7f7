/*
 * Adapts a CallbackHolder to ValueCallback: invoke passes the value to the adapter held in the
 * holder's callbackRef and returns NoResult.INSTANCE, and both getters return the holder.
 */
package unnamed;

public final class CallbackAdapter extends ReferenceAdapter implements ValueCallback {
    public final CallbackHolder holder;

    public CallbackAdapter(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final CallableRef getCallable() {
        return holder;
    }

    @Override
    public final Object invoke(Object obj) {
        ((CallbackAdapter) this.holder.callbackRef.getValue()).call(obj);
        return NoResult.INSTANCE;
    }

    @Override
    public final OwnerRef getOwnerRef() {
        return holder;
    }
}
