/*
 * Singleton-style layout state labelled "Adaptive", built on LayoutDefaults.DEFAULT and passed up
 * to PanelLayoutBase.
 */
package unnamed;

public final class AdaptiveState extends PanelLayoutBase {
    public static final AdaptiveState INSTANCE = new AdaptiveState(LayoutDefaults.DEFAULT);

    public AdaptiveState(final LayoutContext layoutContext) {
        super(layoutContext);
    }

    /**
     * Any two AdaptiveState objects are equal whatever their context, so hashCode returns one
     * constant to stay consistent.
     */
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof AdaptiveState))
            return false;

        return true;
    }

    public final int hashCode() {
        return -1379655461;
    }

    public final String toString() {
        return "Adaptive";
    }
}
