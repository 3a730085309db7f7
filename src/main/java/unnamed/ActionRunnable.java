/*
 * Runs one of two calls on an ActionTarget, chosen by a byte code: code 0 calls update(false), and
 * any other code calls refresh().
 */
package unnamed;

public final class ActionRunnable implements Runnable {

    public final byte action;
    public final ActionTarget target;

    public ActionRunnable(ActionTarget targetOrRunnable, byte action) {
        this.action = action;
        this.target = targetOrRunnable;
    }

    @Override
    public void run() {
        byte code = this.action;
        ActionTarget refreshable = this.target;

        // Only 0 is special; every other value, negative ones included, falls through to refresh.
        switch (code) {
            case 0:
                refreshable.update(false);
                break;

            default:
                refreshable.refresh();
                break;
        }
    }
}
