/*
 * Holds a fragment-host object and, when asked, calls V() on its d field.
 */
package unnamed;

public final class PendingTransactionRunner {
    public final androidx.fragment.app.u fragmentManager;

    public PendingTransactionRunner(androidx.fragment.app.u fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void executePendingTransactions() {
        this.fragmentManager.d.V();
    }
}
