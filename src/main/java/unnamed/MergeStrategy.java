/*
 * Reads and replaces a current Node; merge returns null unless overridden.
 */
package unnamed;

public interface MergeStrategy {
    Node getCurrent();

    default Node merge(Node first, Node second, Node third) {
        return null;
    }

    void setCurrent(Node node);
}
