/*
 * Holds a controller and state, handing the state to controller.a during construction.
 */
package unnamed;

public final class ListenerBinding {
    public final n15 controller;
    public u15 state;

    public ListenerBinding(n15 controller, u15 state) {
        this.controller = controller;
        this.state = state;
        this.controller.a(this.state);
    }
}
