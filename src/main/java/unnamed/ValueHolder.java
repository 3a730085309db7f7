/*
 * Wrapper that keeps a single HeldState reference in a final field.
 */
package unnamed;

public final class ValueHolder {
    public final HeldState holder;

    public ValueHolder(HeldState holder) {
        this.holder = holder;
    }
}
