/*
 * Closeable holder whose mode byte controls both setup and teardown. Any mode other than 1 builds
 * a raw Deflater that writes into a fresh buffer through a DeflaterSink. Mode 1 creates only the
 * buffer and leaves stream and resource unset. In mode 0, close() closes the sink; other modes
 * close whichever sink or stream source is present and then clear both fields.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflaterOutput implements Closeable {

    public final byte mode;
    public final boolean nowrap;
    public final ByteBuffer2 buffer;

    public Closeable stream;
    public Object resource;

    public DeflaterOutput(byte b, boolean z) {
        this.mode = b;
        switch (b) {
            case 1:
                this.nowrap = z;
                this.buffer = new ByteBuffer2();
                return;
            default:
                this.nowrap = z;
                ByteBuffer2 byteBuffer = new ByteBuffer2();
                this.buffer = byteBuffer;
                // -1 is Deflater.DEFAULT_COMPRESSION, and true selects raw deflate with no zlib
                // header or checksum whatever the nowrap field holds.
                Deflater deflater = new Deflater(-1, true);
                this.resource = deflater;
                this.stream = new DeflaterSink(byteBuffer, deflater);
                return;
        }
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                ((DeflaterSink) this.stream).close();
                return;
            default:
                // The sink is closed and the field cleared first, so the StreamSource cast below
                // sees null and does not throw ClassCastException on a DeflaterSink.
                if (this.stream instanceof DeflaterSink) {
                    ((DeflaterSink) this.stream).close();
                    this.stream = null;
                }
                StreamSource streamSource = (StreamSource) this.stream;
                if (streamSource != null) {
                    streamSource.close();
                }
                // With both fields null, a second close in these modes skips every branch; in mode
                // 0 it closes the sink again.
                this.stream = null;
                this.resource = null;
                return;
        }
    }
}
