/*
 * Final wrapper that passes its SourceHandle unchanged to the BaseSourceWrapper constructor.
 */
package unnamed;

public final class ByteSourceWrapper extends BaseSourceWrapper {
    public ByteSourceWrapper(SourceHandle source) {
        super(source);
    }
}
