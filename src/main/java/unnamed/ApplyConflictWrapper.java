/*
 * Runs the applier and then always raises SnapshotApplyConflictException, so failOnConflict never
 * returns normally. Anything apply throws, and that conflict exception as well, passes through the
 * catch and is rethrown unchanged by sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotApplyConflictException;

public final class ApplyConflictWrapper extends ConflictHandler {
    public final SnapshotApplier applier;

    public ApplyConflictWrapper(SnapshotApplier applier) {
        this.applier = applier;
    }

    @Override
    public final void failOnConflict() {
        try {
            applier.apply();
            throw new SnapshotApplyConflictException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
