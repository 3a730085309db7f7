/*
 * Menu click listener that serves two menus. Kind 0 passes the clicked context menu item's key to
 * its state's onItemClick callback. Any other kind runs the stored text classification's action
 * with the stored context. first and second must match the types the chosen branch expects. Both
 * branches return true, marking the click as handled, and neither reads the MenuItem argument.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MenuClickHandler(final Object o, final Object o2, final byte kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        switch (this.kind) {
            default: {
                Context context = (Context) this.first;
                TextClassification textClassification = (TextClassification) this.second;
                TextClassificationHelper.performAction(context, textClassification);
                return true;
            }
            case 0: {
                final ContextMenuState menuState = (ContextMenuState) this.first;
                final ContextMenuItem item = (ContextMenuItem) this.second;
                menuState.onItemClick.invoke(item.key);
                return true;
            }
        }
    }
}
