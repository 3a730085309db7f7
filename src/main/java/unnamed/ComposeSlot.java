/*
 * Keeps one layout entry: a layout direction, a config, params, a text style and a payload, plus a
 * snapshot-backed flag that marks the entry as needing work. The flag starts true. copy rewrites
 * the fields in place and sets the flag back to true whenever an identity field or the payload
 * changes, so any snapshot reader of the flag is notified.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

public final class ComposeSlot {
    public LayoutDirection owner;
    public f92 config;
    public yc3 params;
    public TextStyle contentKey;
    public Object payload;
    public final wv6 dirty;
    public long stamp;

    public ComposeSlot(LayoutDirection owner, f92 config, yc3 params, TextStyle contentKey, Object payload) {
        this.owner = owner;
        this.config = config;
        this.params = params;
        this.contentKey = contentKey;
        this.payload = payload;
        // Starts true so the first reader treats a new slot as needing work.
        this.dirty = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.stamp = 0;
    }

    /**
     * A set mask bit keeps the slot's current value instead of the argument: bit 1 keeps the
     * owner, bit 2 the config and bit 8 the text style. Params and payload are always taken from
     * the slot. For example, with mask 9 and a new config, the owner and style are kept, the
     * config differs, so all four fields are rewritten and the flag is set.
     */
    public static void copy(ComposeSlot composeSlot, LayoutDirection owner, f92 config, TextStyle contentKey, int mask) {
        if ((mask & 1) != 0) {
            owner = composeSlot.owner;
        }
        if ((mask & 2) != 0) {
            config = composeSlot.config;
        }
        yc3 params = composeSlot.params;
        if ((mask & 8) != 0) {
            contentKey = composeSlot.contentKey;
        }
        Object payload = composeSlot.payload;
        LayoutDirection currentOwner = composeSlot.owner;
        wv6 state = composeSlot.dirty;
        // Owner is compared by reference, as LayoutDirection is an enum; the other fields are
        // compared with null-safe equals.
        if (owner == currentOwner && Intrinsics.areEqual(config, composeSlot.config) && Intrinsics.areEqual(params, composeSlot.params) && Intrinsics.areEqual(contentKey, composeSlot.contentKey)) {
            if (!Intrinsics.areEqual(payload, composeSlot.payload)) {
                composeSlot.payload = payload;
                state.setValue(Boolean.TRUE);
            }
        } else {
            composeSlot.owner = owner;
            composeSlot.config = config;
            composeSlot.params = params;
            composeSlot.contentKey = contentKey;
            state.setValue(Boolean.TRUE);
        }
    }

}
