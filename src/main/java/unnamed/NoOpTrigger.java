/*
 * Defines a Trigger with no members. Share INSTANCE rather than constructing new ones.
 */
package unnamed;

public final class NoOpTrigger implements Trigger {
    public static final NoOpTrigger INSTANCE = new NoOpTrigger();
}
