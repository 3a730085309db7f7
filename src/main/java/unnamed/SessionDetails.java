/*
 * Serializable record of a session id, the first session id, a session index and a start
 * timestamp, compared and hashed by all four fields. One constructor serves the serialization
 * layer and checks a field-presence mask. The other takes the values directly with no checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SessionDetails {
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();
    public final String firstSessionId;
    public final int sessionIndex;
    public final long sessionStartTimestampUs;
    public final String sessionId;

    /**
     * The low four bits of i mark which fields were present. With i = 7 one bit is clear, 7 & 15 =
     * 7 ≠ 15, so the missing-field error is raised with the serializer's descriptor.
     */
    public SessionDetails(int i, String str, String str2, int i2, long j) {
        if (15 != (i & 15)) {
            ComposeResourceHelper.throwMissingField(i, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i2;
        this.sessionStartTimestampUs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        // Fields are checked in declaration order of the constructor. Strings use null-tolerant
        // equality, and the index and timestamp are compared as primitives.
        SessionDetails other = (SessionDetails) obj;
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSessionId, other.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != other.sessionIndex) {
            return false;
        }
        if (this.sessionStartTimestampUs == other.sessionStartTimestampUs) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines sessionId, firstSessionId and sessionIndex through the helpers with factor 31,
        // then adds the timestamp hash. A null sessionId would throw here, though equals accepts
        // it.
        int m = ModifierHashing.hashIntCombine(this.sessionIndex, ListToStringAppender.hashStringCombine(this.sessionId.hashCode() * 31, 31, this.firstSessionId), 31);
        long j = this.sessionStartTimestampUs;
        return Long.hashCode(j) + m;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionDetails(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", sessionStartTimestampUs=");
        return IntentExtras.appendLongAndClose(sb, this.sessionStartTimestampUs, ')');
    }

    /**
     * Assigns the values as given, with no presence check.
     */
    public SessionDetails(String sessionId, String str, int i, long j) {
        this.sessionId = sessionId;
        this.firstSessionId = str;
        this.sessionIndex = i;
        this.sessionStartTimestampUs = j;
    }
}
