package unnamed;

/**
 * An update of the live channel being watched, which the live player hands back to the screen that
 * opened it (the channel number to show, …); each kind of update is a class implementing it.
 */
public interface ChannelUpdate {
}
