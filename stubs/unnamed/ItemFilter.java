package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the web player SDK's listener-body builder (the SDK is not served here): given the
 * page's value expression, the script that sends the event through the androidBridgeEvent bridge,
 * e.g. androidBridgeEvent.transmitEvent('error', JSON.stringify(obj)).
 */
public final class ItemFilter implements Function1<Object, String> {
    public final JsEvent event;
    public final byte kind;

    public ItemFilter(JsEvent event, byte kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public String invoke(Object value) {
        return "androidBridgeEvent.transmitEvent('" + event.eventName + "', " + value + ")";
    }
}
