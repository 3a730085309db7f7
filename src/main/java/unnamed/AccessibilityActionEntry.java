/*
 * Holds an accessibility action as a label paired with a callback, with value equality. Two
 * entries are equal when both the label and the action are equal, with nulls allowed, and hashCode
 * combines the same two fields so equal entries hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityActionEntry {
    public final ActionCallback action;
    public final String label;

    public AccessibilityActionEntry(String label, ActionCallback action) {
        this.label = label;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityActionEntry)) {
            return false;
        }
        AccessibilityActionEntry accessibilityActionEntry = (AccessibilityActionEntry) obj;
        if (!Intrinsics.areEqual(this.label, accessibilityActionEntry.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, accessibilityActionEntry.action);
    }

    public final int hashCode() {
        // The label hash is multiplied by 31 and the action hash is added, with null counting as
        // 0; a null label and a null action give 0.
        int hashCode = (this.label != null ? this.label.hashCode() : 0) * 31;
        ActionCallback action = this.action;
        return hashCode + (action != null ? action.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
