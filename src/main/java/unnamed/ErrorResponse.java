/*
 * Serializable error payload holding one required detail object; equality, hash and text all come
 * from that detail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ErrorResponse {
    public static final ErrorCompanion Companion = new ErrorCompanion();
    public final ErrorDetail detail;

    public ErrorResponse(int seen, ErrorDetail detail) {
        // seen is the deserializer's bitmask of fields found. Bit 1 marks detail, and without it
        // construction fails with a missing-field exception that names ErrorDetailSerializer's
        // descriptor.
        if (1 == (seen & 1)) {
            this.detail = detail;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ErrorDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse other = (ErrorResponse) obj;
        if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.detail.hashCode();
    }

    public final String toString() {
        return "Error(detail=" + this.detail + ")";
    }
}
