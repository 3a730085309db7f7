/*
 * Mutable record of a kind byte, a position and a length. getValue maps a few specific length
 * values to codes. updateBounds fills position and length from an item view's left and top edges.
 * toString formats the values according to the kind.
 */
package unnamed;

import android.view.View;

public final class TouchAnchor {
    public final byte kind;
    public int position;
    public int length;

    /**
     * Shared instance of kind 0 with position and length both zero.
     */
    public static final TouchAnchor DEFAULT = new TouchAnchor((byte) 0, 0, 0);

    public TouchAnchor(byte kind, int position, int length) {
        this.kind = kind;
        this.position = position;
        this.length = length;
    }

    /**
     * Position and length keep Java's default of 0.
     */
    public TouchAnchor(byte kind) {
        this.kind = kind;
    }

    /**
     * Any length not listed returns 0. For example, length 29 gives 12 and length 3 gives 0.
     */
    public int getValue() {
        switch (length) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 29:
                return 12;
            case 42:
                return 16;
            case 22:
                return 0x40000000;
            case 23:
                return 15;
            default:
                return 0;
        }
    }

    /**
     * The view's left edge goes into position and its top edge into length. Right and bottom are
     * read but their results are dropped.
     */
    public void updateBounds(final androidx.recyclerview.widget.i intRange) {
        final View itemView = intRange.itemView;
        this.position = itemView.getLeft();
        this.length = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }

    @Override
    public String toString() {
        // Kind 0 prints the class name with position and length. Kind 2 prints a closed range, so
        // position 4 with length 3 gives "[4,7]". Any other kind falls back to Object.toString.
        switch (kind) {
            case 0:
                return StringBuilderUtil.m(new StringBuilder(
                        TouchAnchor.class.getSimpleName()).append("[position = ").append(position).append(", length = "), length, "]");
            case 2:
                int position = this.position;
                // The 1 is only the builder's starting capacity; the builder grows as text is
                // appended.
                return new StringBuilder(1).append("[").append(position).append(",").append(position + length).append("]").toString();
        }
        return super.toString();
    }
}
