/*
 * Abstract base that implements EventSink and DelegateHolder and declares no members.
 */
package unnamed;

public abstract class BaseEventSource implements EventSink, DelegateHolder {
}
