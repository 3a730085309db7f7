/*
 * Fills wb3 properties from the View given by wp1.s: focusable content, gated by a.n, and any
 * focused descendant.
 */
package unnamed;

import android.view.View;

public final class FocusAwareNode extends zy5 implements yb3 {

    @Override
    public final void A(wb3 properties) {
        View view = wp1.s(this);
        properties.c(a.n && wp1.s(this).hasFocusable());
        View findFocus = view.findFocus();
        if (findFocus != null) {
            properties.d(pb3.a(findFocus, view));
        }
    }
}
