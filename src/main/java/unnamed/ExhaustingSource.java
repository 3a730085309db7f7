/*
 * HTTP/1 response body source that reads until the underlying stream ends. It finishes the body
 * with an empty header list on a normal end, or with the truncated-trailers marker when closed
 * before the end.
 */
package unnamed;

public final class ExhaustingSource extends BaseBodySource {
    public boolean exhausted;

    @Override
    public final void close() {
        // Repeat close calls do nothing.
        if (this.closed) {
            return;
        }
        if (!this.exhausted) {
            completeBody(Http1Codec.TRUNCATED_TRAILERS);
        }
        this.closed = true;
    }

    @Override
    public final long read(ByteBuffer2 sink, long byteCount) {
        sink.getClass();
        if (byteCount >= 0) {
            if (!this.closed) {
                // Once the end has been seen, reads return -1 without reaching the underlying
                // source.
                if (this.exhausted) {
                    return -1L;
                }
                long read = super.read(sink, byteCount);
                // The first -1 marks the body exhausted and finishes it exactly once.
                if (read == -1L) {
                    this.exhausted = true;
                    completeBody(HeaderList.EMPTY);
                    return -1L;
                }
                return read;
            }
            CoroutineErrors.throwIllegalState("closed");
            return 0L;
        }
        Logger3.rejectArgument(CommonUtils.appendLong(byteCount, "byteCount < 0: "));
        return 0L;
    }

    public ExhaustingSource(Http1Codec codec, HttpUrl httpUrl) {
        super(codec, httpUrl);
    }
}
