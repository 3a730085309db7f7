package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the web player SDK's event list (the SDK is not served here): the page events that
 * PlayerWebView2 listens to and JsBridge hands on. The first passes the page's value as it is
 * (the state name), the second as JSON text (the error object).
 */
public enum JsEvent {
    STATE_CHANGED("playerStateChange"),
    ERROR("error");

    public static final List<JsEvent> entries = Arrays.asList(values());

    public final String eventName;

    JsEvent(String eventName) {
        this.eventName = eventName;
    }
}
