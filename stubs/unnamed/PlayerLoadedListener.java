package unnamed;

/**
 * Stand-in for the web player SDK's page listener (the SDK is not served here): told when the
 * player page has finished loading in PlayerWebView2.
 */
public interface PlayerLoadedListener {
    void onPlayerLoaded();
}
