/*
 * Wraps an mgc message held in b; setValue calls a() before writing the new yfc through v.
 */
package unnamed;

public final class ProtoValueHolder extends qrc {
    public ProtoValueHolder(urc v) {
        super(v);
    }

    public final yfc getValue() {
        return ((mgc) b).l();
    }

    public final void setValue(yfc v) {
        a();
        ((mgc) b).v(v);
    }
}
