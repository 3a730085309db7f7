package unnamed;

/**
 * The events of the "what's new" screen shown at start; WhatsNewDone tells that the user is done
 * with it.
 */
public abstract class WhatsNewEvent {
}
