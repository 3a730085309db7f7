/*
 * Receives nested pre-scroll calls. Its scroll factor defaults to zero.
 */
package unnamed;

public interface NestedScrollConsumer {
    default float getScrollFactor() {
        return 0.0f;
    }
    void onNestedPreScroll(DrmConfig chain, int ratio, int[] logBits, int[] payload);
}
