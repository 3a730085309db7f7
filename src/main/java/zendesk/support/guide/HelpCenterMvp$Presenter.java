/*
 * Presenter contract for a help-center screen: configured via init, driven by load, pause and
 * resume events, and handling search submits, retryable errors and menu-item visibility.
 */
package zendesk.support.guide;

import fh.k_2;

import java.util.List;

import zendesk.core.RetryAction;

public interface HelpCenterMvp$Presenter {
    void init(HelpCenterConfiguration helpCenterConfiguration, List<k_2> uiConfigs);

    void onErrorWithRetry(HelpCenterMvp$ErrorType errorType, RetryAction retryAction);

    void onLoad();

    void onPause();

    void onResume(HelpCenterMvp$View view);

    void onSearchSubmit(String query);

    boolean shouldShowConversationsMenuItem();

    boolean shouldShowSearchMenuItem();
}
