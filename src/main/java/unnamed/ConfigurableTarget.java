/*
 * Casts the given target to FocusOwnerImpl and asks it to move focus with fixed arguments; a
 * target of another class throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOwnerImpl;

public interface ConfigurableTarget {
    static void configureDefaults(ConfigurableTarget bringIntoViewParent) {
        ((FocusOwnerImpl) bringIntoViewParent).moveFocus(8, false, true);
    }
}
