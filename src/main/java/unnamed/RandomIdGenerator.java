/*
 * Builds a 22-character identifier from a random UUID. Its 16 bytes plus a copy of the first byte
 * fill a 17-byte buffer. The first byte is then combined with variantMask and versionBits, and the
 * buffer is Base64-encoded and cut to 22 characters.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomIdGenerator {
    public static final byte versionBits = Byte.parseByte("", 2);
    public static final byte variantMask = Byte.parseByte("", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[16 + 1]).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        // Keep the original first byte in the spare last slot before masking it.
        bytes[16] = bytes[0];
        byte masked = (byte) (bytes[0] & variantMask);
        bytes[0] = (byte) (masked | versionBits);
        byte[] encoded = Base64.encode(bytes, 11);
        // 22 Base64 characters carry 132 bits: the first 16 bytes plus 4 bits of the copied byte.
        return new String(encoded, Charset.defaultCharset()).substring(0, 22);
    }
}
