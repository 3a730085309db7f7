/*
 * Value event for a closing panel that records whether the back key triggered it; equality and
 * hashing depend only on that flag, and toString renders it as Close(isClosingWithBackKey=...).
 */
package unnamed;

public final class CloseEvent2 implements PanelEvent {
    public final boolean isClosingWithBackKey;

    public CloseEvent2(boolean isClosingWithBackKey) {
        this.isClosingWithBackKey = isClosingWithBackKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof CloseEvent2)) {
            return false;
        }
        CloseEvent2 other = (CloseEvent2) obj;
        return this.isClosingWithBackKey == other.isClosingWithBackKey;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isClosingWithBackKey);
    }

    @Override
    public final String toString() {
        return ListToStringAppender.append(new StringBuilder("Close(isClosingWithBackKey="), this.isClosingWithBackKey, ')');
    }
}
