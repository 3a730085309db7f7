/*
 * Describes a discovery query as a selector plus an active-scan flag, both stored in a Bundle. The
 * bundle is the lasting copy. The selector field is a cache that ensureSelector rebuilds from the
 * bundle, falling back to sp5.c. For that reason equals, hashCode and toString all call
 * ensureSelector before reading the selector.
 */
package unnamed;

import android.os.Bundle;

public final class DiscoveryRequest {
    public final Bundle bundle;
    public sp5 selector;

    public DiscoveryRequest(sp5 selector, boolean activeScan) {
        super();
        if (selector == null) {
            Logger3.l("selector must not be null");
            // Throwing null raises a NullPointerException after the message has been logged.
            throw null;
        }
        this.bundle = new Bundle();
        this.selector = selector;
        // Keeps the selector's own bundle so that ensureSelector can rebuild the selector if the
        // field is ever null.
        this.bundle.putBundle("selector", selector.a);
        this.bundle.putBoolean("activeScan", activeScan);
    }

    public final void ensureSelector() {
        if (this.selector == null) {
            this.selector = sp5.b(this.bundle.getBundle("selector"));
            if (this.selector == null) {
                this.selector = sp5.c;
            }
        }
    }

    public final boolean isActiveScan() {
        return this.bundle.getBoolean("activeScan");
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DiscoveryRequest) {
            final DiscoveryRequest discoveryRequest1 = (DiscoveryRequest) other;
            this.ensureSelector();
            final sp5 selector1 = this.selector;
            discoveryRequest1.ensureSelector();
            // Two requests are equal only when their selectors are equal and their active-scan
            // flags match.
            return selector1.equals(discoveryRequest1.selector) && this.isActiveScan() == discoveryRequest1.isActiveScan();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        this.ensureSelector();
        // The flag flips the lowest bit, so two requests that differ only in active scan get
        // different hashes.
        return this.selector.hashCode() ^ (this.isActiveScan() ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiscoveryRequest{ selector=");
        this.ensureSelector();
        sb.append(this.selector);
        sb.append(", activeScan=");
        sb.append(this.isActiveScan());
        sb.append(", isValid=");
        this.ensureSelector();
        final sp5 selector1 = this.selector;
        selector1.a();
        // isValid prints true when the selector's b collection holds no null entry.
        return DescriptorUtil.p(sb, !selector1.b.contains(null), " }");
    }
}
