/*
 * A BaseNode that carries one NodeElement, fixed at construction.
 */
package unnamed;

public final class ElementNode extends BaseNode {
    public final NodeElement element;

    public ElementNode(NodeElement element) {
        super();
        this.element = element;
    }
}
