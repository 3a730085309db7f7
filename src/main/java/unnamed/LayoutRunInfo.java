/*
 * Immutable record of a run source, an offset and flags.
 */
package unnamed;

public final class LayoutRunInfo {

    public final long offset;
    public final int flags;
    public final RunSource source;
    public final boolean hasMask;

    public LayoutRunInfo(RunSource runSource, long j, int i) {
        this.source = runSource;
        this.offset = j;
        this.flags = i;
        // Computed once at construction, so later changes to isLive are not seen; a null or
        // non-live source gives false.
        this.hasMask = (runSource instanceof LiveRunSource) && ((LiveRunSource) runSource).isLive;
    }
}
