/*
 * Byte sink that consumes and drops whatever is written to it, with no timeout, and whose flush
 * and close do nothing.
 */
package unnamed;

public final class NullSink implements ByteSink {
	@Override
	public final SinkTimeout timeout() {
		return SinkTimeout.NONE;
	}

	// Discards the written bytes
	@Override
	public final void write(ByteBuffer2 source, long delta) {
		source.skip(delta);
	}

	@Override
	public final void flush() {
	}

	@Override
	public final void close() {
	}
}
