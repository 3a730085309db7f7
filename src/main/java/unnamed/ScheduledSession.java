/*
 * Extends NodeBase with one mutable SessionHandle reference, which stays null until it is
 * assigned.
 */
package unnamed;

public final class ScheduledSession extends NodeBase implements NodeContract {
    public SessionHandle session;
}
