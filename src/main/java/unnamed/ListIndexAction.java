/*
 * Function over a ListOwner whose behaviour is chosen by the ordinal. Ordinal 0 maps a key to the
 * index of the first item with an equal key, or -1 if none matches. Any other ordinal treats the
 * argument as an Integer index, launches a coroutine that scrolls to it, and returns TRUE.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ListIndexAction implements Function1 {
    public final byte ordinal;
    public final ListOwner owner;

    public ListIndexAction(ListOwner owner, byte ordinal) {
        this.ordinal = ordinal;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.ordinal) {
            case 0:
                // The provider is fetched anew on every call, so the search sees the item list as
                // it is at that moment.
                ItemProvider itemsProvider = (ItemProvider) this.owner.itemsProvider.invoke();
                int itemCount = itemsProvider.getItemCount();
                int i = 0;
                while (true) {
                    if (i >= itemCount) {
                        i = -1;
                        break;
                    } else if (!itemsProvider.getKey(i).equals(obj)) {
                        i++;
                    } else {
                        break;
                    }
                }
                return Integer.valueOf(i);
            default:
                int intValue = (Integer) obj;
                ItemProvider itemsProvider2 = (ItemProvider) this.owner.itemsProvider.invoke();
                if (intValue < 0 || intValue >= itemsProvider2.getItemCount()) {
                    ja4.a("Can't scroll to index " + intValue + ", it is out of bounds [0, " + itemsProvider2.getItemCount() + ')');
                }
                // The scroll runs asynchronously in the owner's scope, so TRUE is returned before
                // it completes.
                BuildersKt.launch(this.owner.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateQuotaBlock(this.owner, intValue, null, (byte) 2));
                return Boolean.TRUE;
        }
    }
}
