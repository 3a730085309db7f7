/*
 * Popup-window dismiss listener that forwards each dismissal to the menu popup controller's
 * dismiss method.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final MenuPopupController menuPopupController;

    public PopupDismissListener(MenuPopupController menuPopupController) {
        this.menuPopupController = menuPopupController;
    }

    @Override
    public final void onDismiss() {
        // Runs on every dismissal of the window it is set on; the controller is not null-checked.
        this.menuPopupController.dismiss();
    }
}
