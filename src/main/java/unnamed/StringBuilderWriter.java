/*
 * Writes every character straight into the caller's StringBuilder as it arrives, so the builder's
 * content is current after each call.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;

/**
 * {@link Writer} implementation that outputs to a {@link StringBuilder}.
 */
public final class StringBuilderWriter extends Writer
{
    public final CharArrayBuffer charArrayBuffer;
    public final StringBuilder target;

    public StringBuilderWriter(final StringBuilder target) {
        super();
        this.charArrayBuffer = new CharArrayBuffer();
        this.target = target;
    }

    @Override
    public Writer append(final CharSequence charSequenceStrToAppend) throws IOException {
        this.target.append(charSequenceStrToAppend);
        return this;
    }

    @Override
    public Writer append(final CharSequence charSequence, final int i, final int i2) throws IOException {
        this.target.append(charSequence, i, i2);
        return this;
    }

    @Override
    public void close() throws IOException {
        final StringBuilder target = this.target;
        // StringBuilder implements neither Closeable nor Flushable, so close and flush leave it
        // unchanged.
        if ((Object) target instanceof Closeable) {
            ((Closeable) (Object) target).close();
        }
    }

    @Override
    public void write(final int c) {
        // The char cast keeps only the low 16 bits of c.
        this.target.append((char) c);
    }

    @Override
    public void write(final char[] arg3, final int arg4, final int arg5) {
        final CharArrayBuffer charArrayBuffer = this.charArrayBuffer;
        // The caller's array is viewed, not copied, and cached is reset so no earlier content is
        // reused; offset and length become start and end, so offset 2 and length 3 append chars 2,
        // 3 and 4.
        charArrayBuffer.array = arg3;
        charArrayBuffer.cached = null;
        this.target.append((CharSequence) charArrayBuffer, arg4, arg4 + arg5);
    }

    @Override
    public void write(String str, int n, int n2) {
        // getClass throws on a null string before anything is appended; the length is again turned
        // into an end index.
        str.getClass();
        this.target.append(str, n, n2 + n);
    }

    @Override
    public void flush() throws IOException {
        final StringBuilder target = this.target;
        if ((Object) target instanceof Flushable) {
            ((Flushable) (Object) target).flush();
        }
    }
}
