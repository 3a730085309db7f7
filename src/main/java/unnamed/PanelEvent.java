package unnamed;

/**
 * An event of the player's panel (the panel closes, with or without the back key, …); each kind of
 * event is a class implementing it.
 */
public interface PanelEvent {
}
