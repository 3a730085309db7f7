/*
 * Singleton-style button style labelled "Start", built on ButtonMode.START and passed up to
 * PillButtonStyle.
 */
package unnamed;

public final class StartState extends PillButtonStyle {
    public static final StartState INSTANCE = new StartState(ButtonMode.START);

    public StartState(final ButtonMode buttonMode) {
        super(buttonMode);
    }

    /**
     * Every StartState equals every other StartState, so hashCode returns one constant.
     */
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof StartState))
            return false;

        return true;
    }

    public final int hashCode() {
        return 1526979414;
    }

    public final String toString() {
        return "Start";
    }
}
