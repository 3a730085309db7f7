/*
 * Reads a whole InputStream into one byte array: readBytes fills a queue of growing buffers until
 * end of stream, then concatBuffers joins them into an array of exactly the bytes read, with
 * 2147483639 bytes as the limit.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams
{

    static {
        new jo0();
    }

    /**
     * n is the total number of bytes read; the queue head is used first and any unfilled space in
     * the last buffer is dropped.
     */
    public static byte[] concatBuffers( final ArrayDeque arrayDeque, int n ) {
        if ( arrayDeque.isEmpty() ) {
            return new byte[0];
        }
        final byte[] array = (byte[])arrayDeque.remove();
        if ( array.length == n ) {
            return array;
        }
        int remaining = n - array.length;
        final byte[] copyOf = Arrays.copyOf( array, n );
        // Example: buffers of 128 and 512 bytes with n = 300 take the first buffer whole, then
        // copy 172 bytes of the second at offset 128.
        while ( remaining > 0 ) {
            final byte[] next = (byte[])arrayDeque.remove();
            final int min = Math.min( remaining, next.length );
            System.arraycopy( next, 0, copyOf, n - remaining, min );
            remaining -= min;
        }
        return copyOf;
    }

    public static byte[] readBytes(final InputStream inputStream) throws IOException {
        // Fails with NullPointerException at once on a null stream.
        inputStream.getClass();
        final ArrayDeque arrayDeque = new ArrayDeque( 20 );
        // Integer.highestOneBit(0) is 0, so the first buffer holds 128 bytes.
        int bufferSize = Math.min( 8192, Math.max( 128, Integer.highestOneBit( 0 ) * 2 ) );
        int totalRead = 0;
        while ( totalRead < 2147483639 ) {
            int min = Math.min( bufferSize, 2147483639 - totalRead );
            final byte[] buffer = new byte[min];
            arrayDeque.add( buffer );
            int offset = 0;
            while ( offset < min ) {
                final int read = inputStream.read( buffer, offset, min - offset );
                if ( read == -1 ) {
                    return concatBuffers( arrayDeque, totalRead );
                }
                offset += read;
                totalRead += read;
            }
            // next buffer grows fourfold while small, twofold afterwards, clamped to the int range
            bufferSize = gf.W( (long) bufferSize * ( bufferSize < 4096 ? 4 : 2 ) );
        }
        // At the limit, a one-byte probe separates a stream that ended exactly there from one with
        // more data.
        final int read2 = inputStream.read();
        if ( read2 == -1 ) {
            return concatBuffers( arrayDeque, 2147483639 );
        }
        throw new OutOfMemoryError( "input is too large to fit in a byte array" );
    }
}
