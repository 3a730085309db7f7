package unnamed;

/**
 * The one-shot events a screen's view model hands to its screen (an API error to show, an error
 * message to toast). Each kind of event is a subclass; the screen tells them apart by type.
 */
public abstract class ViewEvent {
}
