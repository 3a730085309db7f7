/*
 * Wraps a fixed byte array as a resource with a content type; getLength reports the stored size,
 * and read passes that size and the array to the sink in one write call, with size never checked
 * against the array length.
 */
package unnamed;

public final class ByteArrayPayload extends ResourceProvider {
    public final ContentType contentType;
    public final int size;
    public final byte[] bytes;

    public ByteArrayPayload(ContentType contentType, int size, byte[] bytes) {
        this.contentType = contentType;
        this.size = size;
        this.bytes = bytes;
    }

    @Override
    public final long getLength() {
        return (long) size;
    }

    @Override
    public final ContentType getDefaultStrategy() {
        return contentType;
    }

    @Override
    public final void read(OutputSink output) {
        byte[] localVal = bytes;
        output.write(size, localVal);
    }
}
