/*
 * Immutable record of a codec's MIME type, bitrate, language and label set. The set is stored as
 * given and is not copied.
 */
package unnamed;

import java.util.Set;

public final class CodecDescriptor {
    public final int bitrate;
    public final String language;
    public final Set labels;
    public final String mimeType;

    public CodecDescriptor(String mimeType, int bitrate, String language, Set labels) {
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.language = language;
        this.labels = labels;
    }
}
