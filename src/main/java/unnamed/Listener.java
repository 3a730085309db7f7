/*
 * Subclasses supply execute; onStart is a hook that does nothing by default.
 */
package unnamed;

public abstract class Listener {
    public void onStart() {
    }

    public abstract void execute();
}
