/*
 * Appends one value as a new slot of an existing group in a Compose SlotWriter while no insertion
 * is running. A value that is a RememberObserver is first added to the node state's item list and
 * registered with its registry. The writer's current slot window is saved, moved to the new slot
 * for the write, then restored. If the new slot landed at or before the saved window, the window
 * is shifted by one so it still covers the same values.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SlotWriter;

public final class AppendSlotOperation extends SlotOperation {
    public static final AppendSlotOperation INSTANCE = new AppendSlotOperation(0, 2, 1);

    public AppendSlotOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void appendSlot(OpArgs opArgs, InsertContext insertContext, SlotWriter slotWriter, NodeState nodeState, Observer observer) {
        Key2 key2 = (Key2) opArgs.get(0);
        Object o = opArgs.get(1);
        if (o instanceof RememberObserver) {
            RememberObserver rememberObserver = (RememberObserver) o;
            ((ItemList2) nodeState.items).add(rememberObserver);
            ((ObserverRegistry) nodeState.registry).register(rememberObserver);
        }
        // Appending is meant only outside an insert, so any non-zero insertCount is reported
        // through Checks.check before the slot table is changed.
        if (slotWriter.insertCount != 0) {
            Checks.check("Can only append a slot if not current inserting");
        }
        // The window is saved here because allocate and the writes below move currentIndex and
        // currentEnd to the new slot.
        int i = slotWriter.currentIndex;
        int i2 = slotWriter.currentEnd;
        int indexOfKey = slotWriter.indexOfKey(key2);
        // The new slot goes at the slot position of the group that follows the key's group, which
        // is the end of that group's slots.
        int allocate = slotWriter.allocate(slotWriter.groups, slotWriter.locate(indexOfKey + 1));
        slotWriter.currentIndex = allocate;
        slotWriter.currentEnd = allocate;
        slotWriter.writeHeader(1, indexOfKey);
        // Allocation pushes later slots up by one. For example, with a saved window of 5..8 and a
        // new slot at 3, the restored window becomes 6..9.
        if (i >= allocate) {
            i++;
            i2++;
        }
        slotWriter.slots[allocate] = o;
        slotWriter.currentIndex = i;
        slotWriter.currentEnd = i2;
    }
}
