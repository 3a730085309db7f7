/*
 * Helpers for protobuf-lite messages: a UTF-8 charset, a shared empty byte array, a 32-bit hash of
 * a long, and a merge of two messages of the same type into a new one.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzadi;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        int i = 0 + 0;
        if (i < 0) {
            throw new IllegalArgumentException(zzadi.f());
        } else if (i > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(zzadi.h());
        }
    }

    public static int hashLong(long value) {
        // XOR folds the high 32 bits onto the low ones, giving the same result as Long.hashCode;
        // for 1L << 32 the cast keeps 1.
        return (int) (value ^ (value >>> 32));
    }

    public static ProtoMessage mergeMessages(Object message, Object other) {
        ProtoMessage protoMessage = (ProtoMessage) message;
        // dynamicMethod(5) yields a fresh builder, as RecordingSettingsMessage's switch shows; the
        // first message is merged before the second, so fields set in the second win.
        ProtoBuilder protoBuilder = (ProtoBuilder) protoMessage.dynamicMethod(5);
        protoBuilder.mergeFrom(protoMessage);
        Object otherMessage = other;
        // A message of another type is only logged, and the method returns null.
        if (protoBuilder.defaultInstance.getClass().isInstance(otherMessage)) {
            protoBuilder.mergeFrom((ProtoMessage) otherMessage);
            return protoBuilder.buildPartial();
        }
        Logger3.log("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }
}
