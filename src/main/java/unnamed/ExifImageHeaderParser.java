/*
 * Supplies image orientation for Glide header parsing from EXIF data read by ExifReader, and
 * ByteBuffer input is wrapped in a stream so it takes the same path. It reports no alpha and an
 * UNKNOWN image type for every input.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifImageHeaderParser implements ImageHeaderReader {
    @Override
    public int getOrientation(ByteBuffer byteBuffer, ByteArrayPool arrayPool) {
        AtomicReference bufferRef = ByteBufferStreams.bufferRef;
        return getOrientation(new ByteBufferInputStream(byteBuffer), arrayPool);
    }

    @Override
    public int getOrientation(InputStream inputStream, ByteArrayPool arrayPool) {
        int orientation = new ExifReader(inputStream).readOrientation();
        // A zero from the reader becomes -1, the value Glide uses for an unknown orientation; any
        // other value is returned as read.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }

    @Override
    public boolean hasAlpha(InputStream inputStream, ByteArrayPool arrayPool) {
        return false;
    }

    @Override
    public boolean hasAlpha(ByteBuffer byteBuffer, ByteArrayPool arrayPool) {
        return false;
    }

    @Override
    public ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
