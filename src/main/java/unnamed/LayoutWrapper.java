/*
 * Final subclass of tab that only passes a wab to its constructor.
 */
package unnamed;

public final class LayoutWrapper extends tab {
    public LayoutWrapper(wab base) {
        super(base);
    }
}
