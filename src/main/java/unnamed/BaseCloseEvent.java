package unnamed;

/**
 * The events of a web socket's life as its listener reports them (the socket closed with a code
 * and a reason, …); each kind of event is a subclass.
 */
public abstract class BaseCloseEvent {
}
