package unnamed;

import org.json.JSONException;

/**
 * Stand-in for the web player SDK's error listener (the SDK is not served here): told each error
 * the page reports through PlayerWebView2, as the page's JSON text.
 */
public interface ErrorListener {
    void onError(String error) throws JSONException;
}
