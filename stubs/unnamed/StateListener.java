package unnamed;

/**
 * Stand-in for the web player SDK's state listener (the SDK is not served here): told each state
 * name ("PLAYING", "SEEKING" ...) that the page reports through PlayerWebView2.
 */
public interface StateListener {
    void onStateChanged(String state);
}
