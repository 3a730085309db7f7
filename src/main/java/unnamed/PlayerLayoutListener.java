/*
 * Layout listener with two behaviours chosen by type: type 0 sizes a player menu's bottom sheet
 * once from the anchor's width, and any other type forwards layout of a visible view to a
 * ContentSizedView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import net.soldenia.android.ui.player.menu.PlayerMenuFragment;

public final class PlayerLayoutListener implements View.OnLayoutChangeListener {
    public final byte type;
    public final View view;
    public final Object parent;

    public PlayerLayoutListener(byte type, View view, Object parent) {
        this.type = type;
        this.view = view;
        this.parent = parent;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                // Type 0 removes itself at once, so the sizing runs only on the first layout.
                v.removeOnLayoutChangeListener(this);
                PlayerMenuFragment fragment = (PlayerMenuFragment) this.parent;
                View anchor = (View) this.view;
                // Height follows 16:9 from the width: 1080 px wide gives 607.5, truncated to 607.
                fragment.playerHeight = (int) ((((float) anchor.getWidth()) / 16.0f) * 9.0f);
                int bottomMargin = fragment.playerHeight - ((Number) fragment.offsetLazy.getValue()).intValue();
                // Clamped at zero when the offset exceeds the player height.
                if (bottomMargin < 0) {
                    bottomMargin = 0;
                }
                BottomSheetBehavior behavior = fragment.bottomSheetBehavior;
                if (behavior != null) {
                    behavior.I(bottomMargin);
                }

                View bottomSheet = fragment.getBinding7().bottomSheet;
                ViewGroup.MarginLayoutParams params = (SheetLayoutParams) bottomSheet.getLayoutParams();
                params.bottomMargin = bottomMargin;
                View updatedBottomSheet = fragment.getBinding7().bottomSheet;
                if (updatedBottomSheet != null) {
                    updatedBottomSheet.setLayoutParams(params);
                }
                return;
            default:
                View target = (View) this.view;
                // Invisible or gone views are skipped.
                if (target.getVisibility() == View.VISIBLE) {
                    ((ContentSizedView) this.parent).handleLayout(target);
                }
        }
    }
}
