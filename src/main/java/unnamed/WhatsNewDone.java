/*
 * Stateless WhatsNewEvent singleton: any two instances are equal, share one fixed hash code and
 * print as the class name.
 */
package unnamed;

public final class WhatsNewDone extends WhatsNewEvent {
    public static final WhatsNewDone INSTANCE = new WhatsNewDone();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, so even a second instance equals INSTANCE.
        if (!(obj instanceof WhatsNewDone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1578251176;
    }

    @Override
    public final String toString() {
        return "WhatsNewDone";
    }
}
