/*
 * Subclass of qrc that adds nothing: its constructor passes the given urc straight to qrc.
 */
package unnamed;

public final class ProtoDataBuilder extends qrc {
    public ProtoDataBuilder(urc message) {
        super(message);
    }
}
