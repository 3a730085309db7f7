/*
 * Callback contract for a `MenuModel`: one method signals an update, and the other is passed a
 * selected `MenuItem` and returns a boolean.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuEventListener {
  void onMenuUpdated(MenuModel menu);

  boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
