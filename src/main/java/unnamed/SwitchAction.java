/*
 * A Runnable that performs one of several small actions, chosen by a kind byte fixed at
 * construction. It casts the stored target to the type that kind expects. Kinds 6, 15 and 16 are
 * handled, and any other kind throws.
 */
package unnamed;

import android.view.Window;

import java.util.concurrent.CopyOnWriteArrayList;

import net.soldenia.android.ui.search.IUiSearchViewModel;
import net.soldenia.androidmobile.R;
import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Runnable {
    public final byte kind;
    public final Object target;

    public SwitchAction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        // A target whose type does not match its kind fails with ClassCastException when run.
        switch (b) {
            case 6:
                ((Function0) obj).invoke();
                return;
            case 15:
                Window window = (Window) obj;
                // A null window is ignored. Flag 128 is FLAG_KEEP_SCREEN_ON, so clearing it lets
                // the screen turn off again.
                if (window != null) {
                    window.clearFlags(128);
                    return;
                }
                return;
            case 16:
                ((IUiSearchViewModel) obj).resetSearchField();
                return;
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + b);
        }
    }
}
