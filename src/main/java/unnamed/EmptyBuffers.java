/*
 * Supplies one shared zero-length byte array, created once in the static initializer.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class EmptyBuffers
{
    public static final byte[] EMPTY_BYTES;

    static {
        ByteBuffer.wrap(EMPTY_BYTES = new byte[0]);
    }
}
