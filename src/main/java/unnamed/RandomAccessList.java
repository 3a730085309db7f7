/*
 * A WrappedList that adds the RandomAccess marker and passes its four constructor arguments
 * unchanged to WrappedList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedList implements RandomAccess {

    public RandomAccessList(ListOwner type, Object element, List elementList, WrappedList parent) {
        super(type, element, elementList, parent);
    }
}
