package unnamed;

import android.content.res.Resources;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * Stand-in for the web player SDK's WebChromeClient (the SDK is not served here): it writes the
 * page's console messages to the log.
 */
public final class ConsoleChromeClient extends WebChromeClient {
    public final Resources resources;

    public ConsoleChromeClient(Resources resources) {
        this.resources = resources;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.i("WebConsole", consoleMessage.message() + " (" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
        return true;
    }
}
