// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

/** The providers of one set-up SDK. */
public class ProviderStore {
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();
    private final RequestProvider requestProvider;

    ProviderStore(String zendeskUrl) {
        requestProvider = new RequestProvider(zendeskUrl);
    }

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
