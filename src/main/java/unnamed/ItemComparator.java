/*
 * Callback deciding whether dropped items and added items count as equal.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemComparator {
    boolean areEqual(ArrayList droppedItems, ArrayList addedItems);
}
