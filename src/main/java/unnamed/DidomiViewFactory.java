/*
 * Supplies ViewSwitcher views through a static y method on one of two host classes, picked by
 * kind.
 */
package unnamed;

import android.view.View;
import android.widget.ViewSwitcher;

public final class DidomiViewFactory implements ViewSwitcher.ViewFactory {
    public final byte kind;
    public final androidx.fragment.app.q host;

    public DidomiViewFactory(androidx.fragment.app.q host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final View makeView() {
        byte kind = this.kind;
        androidx.fragment.app.q host = this.host;
        // Kind 0 casts host to io.didomi.sdk.gh and every other kind to io.didomi.sdk.ld; a host
        // of the other class throws ClassCastException.
        switch (kind) {
            case 0:
                return io.didomi.sdk.gh.y((io.didomi.sdk.gh) host);
            default:
                return io.didomi.sdk.ld.y((io.didomi.sdk.ld) host);
        }
    }
}
