/*
 * Builds one shared CodecHolder from a CodecInitializer when the class loads.
 */
package unnamed;

public abstract class DefaultCodec {

    public static final CodecHolder CODEC;

    static {
        CodecInitializer initializer = new CodecInitializer((byte) 26);
        CODEC = new CodecHolder(initializer, (byte) 0);
    }
}
