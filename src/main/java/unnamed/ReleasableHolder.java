/*
 * Holds a j33 resource reference and clears it to null on release.
 */
package unnamed;

public final class ReleasableHolder extends f50 {
    public j33 resource;

    @Override
    public final void release() {
        resource = null;
    }
}
