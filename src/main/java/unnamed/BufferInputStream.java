/*
 * Adapts either a ByteBuffer (mode 0) or another InputStream (mode 1) to the InputStream API, and
 * every override switches on the mode set by the constructor. Buffer mode reads, skips and rewinds
 * by moving the buffer's own position, and it is the only mode with mark and reset. Stream mode
 * passes calls through, and the int field serves as the available() figure: 1073741824 at first,
 * then 0 once any read returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BufferInputStream extends InputStream {
    public final byte mode;
    public final Object source;
    // Mark position for a buffer; reported by available() for a wrapped stream.
    public int markPosition;

    public BufferInputStream(InputStream inputStream) {
        this.mode = 1;
        this.source = inputStream;
        this.markPosition = 1073741824;
    }

    @Override
    public final int available() {
        switch (this.mode) {
            case 0:
                return ((ByteBuffer)source).remaining();
            default:
                return markPosition;
        }
    }

    @Override
    public void close() throws IOException {
        // Buffer mode falls to InputStream.close, which does nothing, so the buffer stays usable.
        switch (this.mode) {
            case 1:
                ((InputStream)source).close();
                break;
            default:
                super.close();
        }
    }

    @Override
    public void mark(int readlimit) {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    // readlimit is ignored and the whole buffer stays reachable, so reset can
                    // rewind any distance; the lock pairs with reset.
                    markPosition = ((ByteBuffer)source).position();
                }
                break;
            default:
                // Stream mode keeps InputStream's default mark, which does nothing, and its
                // default reset throws IOException.
                super.mark(readlimit);
        }
    }

    @Override
    public boolean markSupported() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.markSupported();
        }
    }

    @Override
    public final int read(byte[] bArr, int off, int len) throws IOException {
        Object obj = source;
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer)obj;
                // Returns -1 only when the buffer is empty; otherwise it copies min(len,
                // remaining), so with 5 bytes left and len 8 it copies and returns 5, and len 0
                // returns 0.
                int min = !byteBuffer.hasRemaining() ? -1 : Math.min(len, byteBuffer.remaining());
                if (byteBuffer.hasRemaining()) {
                    byteBuffer.get(bArr, off, min);
                }
                return min;
            default:
                int read = ((InputStream)obj).read(bArr, off, len);
                if (read == -1) {
                    markPosition = 0;
                }
                return read;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    // -1 is the value the buffer constructor sets, so a reset before any mark
                    // fails.
                    if (markPosition != -1) {
                        ((ByteBuffer)this.source).position(markPosition);
                    } else {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                }
                break;
            default:
                super.reset();
        }
    }

    @Override
    public final long skip(long j) throws IOException {
        Object obj = this.source;
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer)obj;
                // With 4 bytes left at position 10, skipping 100 gives min 4 and moves to 14; min
                // never exceeds remaining, so the int cast cannot overflow.
                long min = !byteBuffer.hasRemaining() ? -1 : Math.min(j, (long)byteBuffer.remaining());
                if (byteBuffer.hasRemaining()) {
                    byteBuffer.position((int)(((long)byteBuffer.position()) + min));
                }
                return min;
            default:
                return ((InputStream)obj).skip(j);
        }
    }

    public BufferInputStream(ByteBuffer byteBuffer) {
        mode = (byte) 0;
        markPosition = -1;
        source = byteBuffer;
    }

    @Override
    public int read(byte[] b) throws IOException {
        switch (this.mode) {
            case 1:
                int read = ((InputStream)source).read(b);
                if (read == -1) {
                    markPosition = 0;
                }
                return read;
            default:
                // Buffer mode goes through InputStream.read(byte[]), which calls the
                // three-argument read with offset 0 and the array length.
                return super.read(b);
        }
    }

    @Override
    public final int read() throws IOException {
        Object obj = source;
        switch (this.mode) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer)obj;
                // Masking with 255 returns bytes as 0 to 255, so a stored 0xFF byte comes back as
                // 255 and cannot be taken for -1, end of stream.
                return !byteBuffer.hasRemaining() ? -1 : byteBuffer.get() & 255;
            default:
                int read = ((InputStream) obj).read();
                if (read == -1) {
                    markPosition = 0;
                }
                return read;
        }
    }
}
