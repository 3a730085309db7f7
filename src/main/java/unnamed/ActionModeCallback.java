/*
 * Callback interface for an action mode covering creation, preparation, item clicks and
 * destruction, each given the mode.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
   boolean onActionItemClicked(u6 mode, MenuItem item);

   boolean onCreateActionMode(u6 mode, Menu menu);

   void onDestroyActionMode(u6 mode);

   boolean onPrepareActionMode(u6 mode, fs5 menu);
}
