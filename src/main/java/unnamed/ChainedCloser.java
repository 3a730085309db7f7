/*
 * Joins two cleanup actions: perform runs the first and then always the second, even if the first
 * throws; if both throw, the second's exception is the one that escapes.
 */
package unnamed;

public final class ChainedCloser extends CleanupAction {
    public final CleanupAction first;
    public final CleanupAction second;

    public ChainedCloser(CleanupAction first, CleanupAction second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void perform() {
        CleanupAction second = this.second;
        try {
            this.first.perform();
        }
        finally {
            second.perform();
        }
    }
}
