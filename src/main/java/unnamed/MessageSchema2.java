/*
 * Contract for one message type's handling: creating, merging, parsing from a byte slice bounded
 * by position and limit, serializing through a FieldWriter, sizing, comparing, hashing and
 * freezing messages; parsing and writing declare the library's checked exceptions.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfv;
import com.google.android.gms.internal.play_billing.zzhb;

public interface MessageSchema2 {
    boolean isInitialized(Object message);

    boolean messagesEqual(ProtoMessage first, ProtoMessage second);

    int serializedSize(ProtoValue value);

    int messageHash(ProtoMessage message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, byte[] data, int position, int limit, DecodeRegisters registers) throws zzhb;

    ProtoMessage newInstance();

    void mergeMessage(Object target, Object source);

    void writeTo(Object message, FieldWriter writer) throws zzfv;
}
