/*
 * Reads an InputStream to its end into a single byte array, copying 1024 bytes at a time. The
 * stream is neither closed nor reset, so the caller keeps ownership of it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public abstract class StreamUtils {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Charset.forName("UTF-8");
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[1024];
        while (true) {
            // read returns -1 only at end of stream; a short read writes just the bytes read.
            int read = inputStream.read(bArr);
            if (read == -1) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
    }
}
