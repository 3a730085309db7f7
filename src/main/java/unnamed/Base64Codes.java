/*
 * Builds the standard Base64 alphabet as a byte array once, in the static initializer, for shared
 * use.
 */
package unnamed;

public abstract class Base64Codes {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        STANDARD_ALPHABET = ByteSourceMapper.fromText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").variant;
        ByteSourceMapper.fromText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
