/*
 * Contract for passing a vertical scroll delta on to a handler, with a default scroll factor.
 */
package unnamed;

public interface NestedScrollHandler {
    void dispatchScroll(DrmConfig drmConfig, int deltaY, int[] consumedY, LoadMoreCallback onLoadMore, int[] offsetInWindow);

    /**
     * The default is 0, so an implementation that does not override this reports no scroll factor.
     */
    default float getScrollFactor() {
        return 0.0f;
    }
}
