/*
 * Holds one float as a copyable Node keyed by an id, where copy keeps the value under a new id.
 */
package unnamed;

public final class FloatVector1D extends Node {
    public float value;

    public FloatVector1D(float value, long id) {
        super(id);
        this.value = value;
    }

    @Override
    public final void copyFrom(Node node) {
        // Only the value is taken and the id stays as it is; any other Node subtype throws
        // ClassCastException.
        this.value = ((FloatVector1D) node).value;
    }

    @Override
    public final Node copy(long id) {
        return new FloatVector1D(this.value, id);
    }
}
