/*
 * Task whose q, for mode 0 only, clears the holder's o field and removes the long-click listener
 * from the holder's button; any other mode returns without doing anything.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ButtonResetTask extends nq2 {
    public final byte mode;

    public ButtonResetTask(mq2 holder, byte b) {
        super(holder);
        this.mode = b;
    }

    @Override
    public void q() {
        switch (mode) {
            case 0:
                mq2 ref = this.b;
                ref.o = null;
                CheckableImageButton button = ref.g;
                button.setOnLongClickListener(null);
                ub4.Y(button, null);
                return;
            default:
                return;
        }
    }
}
