/*
 * Immutable screen state pairing optional content and error with loading and refreshing flags; the
 * two-argument constructor leaves error null and refreshing false.
 */
package unnamed;

public final class DisplayState {
    public final b46 error;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final uf6 state;
    /**
     * No content and not loading.
     */
    public static final DisplayState EMPTY = new DisplayState(null, false);

    public DisplayState(uf6 state, boolean isLoading) {
        this(state, null, isLoading, false);
    }

    public DisplayState(uf6 state, b46 error, boolean isLoading, boolean isRefreshing) {
        this.state = state;
        this.error = error;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
    }
}
