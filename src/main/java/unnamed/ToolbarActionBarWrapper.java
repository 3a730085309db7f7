/*
 * Action bar implementation backed by a Toolbar through a ToolbarWrapper that holds the toolbar,
 * its title and display options. The constructor wires the window callback and a menu-item click
 * listener and sets the initial title, while menu callbacks are installed lazily by ensureMenu on
 * first need, for instance from performShortcut. A delayed overflow request is posted to the next
 * animation frame after cancelling any pending one, which dismissPopupMenus also cancels.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ToolbarActionBarWrapper extends ActionBarBase {
   public final Window.Callback windowCallback;
   public final TaggedAdapter menuCallback;
   public final ToolbarWrapper toolbarWrapper;
   public boolean menuPrepared;
   public boolean expanded;
   public boolean unusedFlag;
   /**
    * setExpanded dispatches only when at least one listener is registered, checking just the first
    * one for null.
    */
   public final ArrayList listeners = new ArrayList();
   public final HideRunnable hideRunnable = new HideRunnable(this, (byte)23);

   public ToolbarActionBarWrapper(Toolbar toolbar, CharSequence title, WindowCallbackWrapper callback) {
      ModelCache clickListener = new ModelCache(this, (byte)14);
      this.toolbarWrapper = new ToolbarWrapper(toolbar, false);
      this.windowCallback = callback;
      this.toolbarWrapper.windowCallback = callback;
      toolbar.setOnMenuItemClickListener(clickListener);
      boolean titleSet = this.toolbarWrapper.titleSet;
      // A title already set on the wrapper wins; otherwise the given title is stored, and shown on
      // the toolbar only when display option bit 8 is on.
      if (!titleSet) {
         ToolbarWrapper wrapper = this.toolbarWrapper;
         wrapper.title = title;
         if ((wrapper.displayOpts & 8) != 0) {
            toolbar.setTitle(title);
            if (titleSet) {
               ViewCompatHelper.setPaneTitle(toolbar.getRootView(), title);
            }
         }
      }

      this.menuCallback = new TaggedAdapter(this, (byte)17);
   }

   public final Menu ensureMenu() {
      ToolbarWrapper wrapper = this.toolbarWrapper;
      // menuPrepared limits the callback setup to the first call; later calls just return the
      // toolbar's menu. The menu view gets the callbacks too when it already exists.
      if (!this.menuPrepared) {
         MenuCallback presenterCallback = new MenuCallback(this, (byte)9, false);
         ComponentAdapter builderCallback = new ComponentAdapter(this, (byte)13);
         Toolbar toolbar = wrapper.toolbar;
         toolbar.mActionMenuPresenterCallback = presenterCallback;
         toolbar.mMenuBuilderCallback = builderCallback;
         ActionMenuView menuView = toolbar.mMenuView;
         if (menuView != null) {
            menuView.mActionMenuPresenterCallback = presenterCallback;
            menuView.mMenuBuilderCallback = builderCallback;
         }

         this.menuPrepared = true;
      }

      return wrapper.toolbar.getMenu();
   }

   @Override
   public final boolean isOverflowMenuShowing() {
      ActionMenuView menuView = this.toolbarWrapper.toolbar.mMenuView;
      if (menuView != null) {
         ActionMenuPresenter presenter = menuView.mPresenter;
         // The result comes from the presenter's hideOverflowMenu call; with no menu view or
         // presenter it is false.
         if (presenter != null && presenter.hideOverflowMenu()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean hideOverflowMenu() {
      PopupHolder presenter = this.toolbarWrapper.toolbar.mExpandedMenuPresenter;
      if (presenter != null) {
         ActionViewHolder item = presenter.currentExpandedItem;
         // Returns true only when an action view is currently expanded, after collapsing it; false
         // with no expanded-menu presenter or no expanded item.
         if (item != null) {
            if (presenter == null) {
               item = null;
            }

            if (item != null) {
               item.collapseActionView();
            }

            return true;
         }
      }

      return false;
   }

   @Override
   public final void setExpanded(boolean expanded) {
      // Repeating the current value does nothing, so dispatch happens only on a real change.
      if (expanded != this.expanded) {
         this.expanded = expanded;
         ArrayList listeners = this.listeners;
         if (listeners.size() > 0) {
            Objects.requireNonNull(listeners.get(0));
            MenuVisibility.dispatch();
         }
      }
   }

   @Override
   public final int getDisplayOptions() {
      return this.toolbarWrapper.displayOpts;
   }

   @Override
   public final Context getContext() {
      return this.toolbarWrapper.toolbar.getContext();
   }

   @Override
   public final boolean showOverflowMenuDelayed() {
      ToolbarWrapper wrapper = this.toolbarWrapper;
      View toolbarView = wrapper.toolbar;
      HideRunnable runnable = this.hideRunnable;
      // Removing the runnable first keeps at most one pending post however often this is called;
      // postOnAnimation runs it on the next animation frame. Always returns true.
      toolbarView.removeCallbacks(runnable);
      View animatedView = wrapper.toolbar;
      WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
      animatedView.postOnAnimation(runnable);
      return true;
   }

   @Override
   public final void dismissPopupMenus() {
      // Cancels a post still pending from showOverflowMenuDelayed; one that already ran is
      // unaffected.
      this.toolbarWrapper.toolbar.removeCallbacks(this.hideRunnable);
   }

   @Override
   public final boolean performShortcut(int keyCode, KeyEvent event) {
      Menu menu = this.ensureMenu();
      if (menu != null) {
         // Type 1 is KeyCharacterMap.NUMERIC, so qwerty mode is on unless the device's keyboard is
         // numeric.
         menu.setQwertyMode(KeyCharacterMap.load(event.getDeviceId()).getKeyboardType() != 1);
         return menu.performShortcut(keyCode, event, 0);
      }

      return false;
   }

   @Override
   public final boolean onKeyEvent(KeyEvent event) {
      // Action 1 is ACTION_UP, so the overflow opens on key release, while every event, down or
      // up, reports as handled.
      if (event.getAction() == 1) {
         this.showOverflowMenu();
      }

      return true;
   }

   @Override
   public final boolean showOverflowMenu() {
      return this.toolbarWrapper.toolbar.showOverflowMenu();
   }

   @Override
   public final void setWindowTitle(CharSequence title) {
      ToolbarWrapper wrapper = this.toolbarWrapper;
      // Same rule as the constructor: ignored once the wrapper's title is set, stored otherwise,
      // and pushed to the toolbar only when display bit 8 is on.
      if (!wrapper.titleSet) {
         Toolbar toolbar = wrapper.toolbar;
         wrapper.title = title;
         if ((wrapper.displayOpts & 8) != 0) {
            toolbar.setTitle(title);
            if (wrapper.titleSet) {
               ViewCompatHelper.setPaneTitle(toolbar.getRootView(), title);
            }
         }
      }
   }
}
