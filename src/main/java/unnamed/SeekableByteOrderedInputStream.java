/*
 * Byte-ordered input stream that seeks to absolute offsets by marking the start at construction
 * and resetting to it for backward moves.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInputStream extends ByteOrderedInputStream {

    public SeekableByteOrderedInputStream(byte[] in) {
        super(in);
        // The largest read limit keeps the start mark valid however far the stream is read.
        inputStream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedInputStream(InputStream in) {
        super(in);
        if (!in.markSupported()) {
            Logger3.error("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        inputStream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long byteOffset) throws IOException {
        long toSkip = byteOffset;
        // Backward: going from position 100 to 40 resets and skips 40; going forward from 100 to
        // 150 skips 50.
        if (position > byteOffset) {
            position = 0;
            inputStream.reset();
        } else {
            toSkip = byteOffset - position;
        }
        skipBytes((int) toSkip);
    }
}
