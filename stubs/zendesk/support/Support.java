// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import zendesk.core.Zendesk;

/** The support part of the SDK: its providers exist once it is set up on an initialised Zendesk. */
public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public synchronized void init(Zendesk zendesk) {
        if (zendesk.isInitialized() && providerStore == null) {
            providerStore = new ProviderStore(zendesk.getZendeskUrl());
        }
    }

    public synchronized boolean isInitialized() {
        return providerStore != null;
    }

    /** Null until init. */
    public synchronized ProviderStore provider() {
        return providerStore;
    }
}
