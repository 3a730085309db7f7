/*
 * A value holder for one Compose AlignmentLine, equal to another holder exactly when the two lines
 * are equal; its hash is the line's own hash, and its text form reads "Value(alignmentLine=...)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.AlignmentLine;

public final class AlignmentValue {
    public final AlignmentLine alignmentLine;

    public AlignmentValue(AlignmentLine alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlignmentValue)) {
            return false;
        }
        AlignmentValue alignmentValue = (AlignmentValue) obj;
        // Intrinsics.areEqual treats two null lines as equal and otherwise defers to the line's
        // own equals.
        return Intrinsics.areEqual(this.alignmentLine, alignmentValue.alignmentLine);
    }

    @Override
    public final int hashCode() {
        return this.alignmentLine.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(alignmentLine=" + this.alignmentLine + ")";
    }
}
