/*
 * Mutable holder implementing ImageItemScope. It keeps eight slot callbacks, show and hide
 * callbacks, an enabled flag and a sheet state. Fields are public and can be set directly or
 * through the interface setters, and nothing here invokes the stored callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ViewTransitionHost implements ImageItemScope {

    public boolean enabled;

    public SlotCallback contentSlot;

    public SlotCallback footerSlot;

    public SlotCallback actionSlot;

    public SlotCallback headerSlot;

    public SlotCallback leadingSlot;

    public SlotCallback subtitleSlot;

    public SlotCallback trailingSlot;

    public SlotCallback titleSlot;

    public Function1 onShow;

    public Function1 onHide;

    public DrawableDrawer sheetState;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * A FocusVisibilityCheck is stored in a Function1 field, so it is held as a one-argument
     * function. setOnHide stores its check the same way.
     */
    @Override
    public final void setOnShow(FocusVisibilityCheck block) {
        this.onShow = block;
    }

    @Override
    public final void setEnabled(boolean value) {
        this.enabled = value;
    }

    @Override
    public final void setSheetState(DrawableDrawer sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public final void setOnHide(FocusVisibilityCheck block) {
        this.onHide = block;
    }
}
