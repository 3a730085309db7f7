package unnamed;

/**
 * Two shared CodecSpec constants, built once when the class loads, both with byte 0.
 */
public abstract class CodecConstants {
    
    public static final CodecSpec defaultCodec;
    public static final CodecSpec fallbackCodec;
    
    static {
        defaultCodec = new CodecSpec(new SwitchLambda((byte)18), (byte)0);
        fallbackCodec = new CodecSpec(LongValueSupplier.ZERO, (byte)0);
    }
}
