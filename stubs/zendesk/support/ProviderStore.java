// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

/** The providers of one set-up SDK. */
public class ProviderStore {
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }
}
