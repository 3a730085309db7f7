/*
 * Hands a tbb message to the pbb superclass and adds nothing else.
 */
package unnamed;

public final class ProtoMessageWrapper extends pbb {
    public ProtoMessageWrapper(tbb msg) {
        super(msg);
    }
}
