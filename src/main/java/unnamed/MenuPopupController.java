/*
 * Lazily builds, configures and shows a menu popup anchored to a view. getPopup picks a cascading
 * popup on screens whose smaller side reaches a dimension resource, or a standard popup otherwise.
 * It applies the controller's settings and caches the result. onDismiss drops the cached popup, so
 * gravity, callback or anchor changes made after it was built only take effect on the next show.
 * It then forwards the dismissal to dismissListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import net.soldenia.androidmobile.R;

public class MenuPopupController {
   public final int popupMaxWidth;
   public final MenuModel menu;
   /**
    * Null until first use and again after each dismissal.
    */
   public PopupMenuPopup popup;
   public final Context context;
   public final boolean overflowOnly;
   public View anchorView;
   public boolean overlapAnchor;
   public final PopupDismissListener menuPresenterListener = new PopupDismissListener(this);
   public final int popupMaxHeight;
   public PopupWindow.OnDismissListener dismissListener;
   public SelectionListener2 callback;
   /**
    * 8388611 equals Gravity.START, so the popup aligns to the anchor's leading edge by default.
    */
   public int gravity = 8388611;

   public MenuPopupController(int maxHeight, int maxWidth, MenuModel menu, Context context, View anchorView, boolean overflowOnly) {
      this.context = context;
      this.menu = menu;
      this.anchorView = anchorView;
      this.overflowOnly = overflowOnly;
      this.popupMaxHeight = maxHeight;
      this.popupMaxWidth = maxWidth;
   }

   public final PopupMenuPopup getPopup() {
      if (this.popup == null) {
         // getRealSize measures the full display. The smaller of its two sides decides the popup
         // kind regardless of orientation.
         Display display = ((WindowManager)this.context.getSystemService("window")).getDefaultDisplay();
         Point displaySize = new Point();
         display.getRealSize(displaySize);

         // For example, a 1080×2340 display gives 1080, which is compared with the dimension in
         // pixels.
         int smallestWidth = Math.min(displaySize.x, displaySize.y);
         int minScreenWidth = this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
         PopupMenuPopup popup;
         // Wide enough screens get the cascading popup, others the standard one.
         if (smallestWidth >= minScreenWidth) {
            popup = new CascadingPopup(this.context, this.anchorView, popupMaxHeight, popupMaxWidth, overflowOnly);
         } else {
            popup = new StandardPopup(popupMaxHeight, popupMaxWidth, this.menu, this.context, this.anchorView, overflowOnly);
         }

         // Settings are copied once, at build time. Changing the fields later does not reach an
         // existing popup.
         popup.addMenu(this.menu);
         popup.setOnDismissListener(this.menuPresenterListener);
         popup.setAnchorView(this.anchorView);
         popup.setCallback(this.callback);
         popup.setOverlapAnchor(this.overlapAnchor);
         popup.setGravity(this.gravity);
         this.popup = popup;
         return this.popup;
      } else {
         return this.popup;
      }
   }

   public final boolean isShowing() {
      boolean showing;
      // False both before the first build and after a dismissal.
      if (this.popup != null && this.popup.isShowing()) {
         showing = true;
      } else {
         showing = false;
      }

      return showing;
   }

   public void onDismiss() {
      // The cache is cleared before the listener runs, so a listener that shows the menu again
      // gets a newly built popup.
      this.popup = null;
      PopupWindow.OnDismissListener dismissListener = this.dismissListener;
      if (dismissListener != null) {
         dismissListener.onDismiss();
      }
   }

   public final void showAt(int x, int y, boolean useGravity, boolean overlapAnchor) {
      PopupMenuPopup popup = this.getPopup();
      // The overlapAnchor argument is passed to setShowTitle, not setOverlapAnchor.
      popup.setShowTitle(overlapAnchor);
      if (useGravity) {
         // The gravity is resolved to left or right for the anchor's layout direction, and & 7
         // keeps the horizontal part. 5 is Gravity.RIGHT, so START in a right-to-left layout
         // shifts x left by the anchor width.
         int hgrav = Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7;
         if (hgrav == 5) {
            x -= this.anchorView.getWidth();
         }

         // Offsets and epicenter are set only when useGravity is true. Otherwise the popup keeps
         // whatever offsets it already had.
         popup.setHorizontalOffset(x);
         popup.setVerticalOffset(y);
         float density = this.context.getResources().getDisplayMetrics().density;
         // Half of a 48 dp square: at density 2.0 this is 48 px, giving bounds from x−48 to x+48.
         int halfSize = (int)((float)48 * density / (float)2);
         popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
      }

      popup.show();
   }
}
