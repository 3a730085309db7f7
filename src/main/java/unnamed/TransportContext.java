/*
 * Identifies where an event is sent: a backend name, optional extra bytes and a priority.
 * withPriority copies the name and extras into a fresh builder with the new priority and leaves
 * this object unchanged. equals and hashCode compare the extras by content, and toString shows
 * them Base64-encoded.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final TransportPriority priority;

    public TransportContext(String backendName, byte[] extras, TransportPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ResourceHolder builder() {
        // New builders start with priority DEFAULT, so setting a priority is optional when
        // building.
        ResourceHolder resourceHolder = new ResourceHolder((byte) 11, false);
        resourceHolder.tertiary = TransportPriority.DEFAULT;
        return resourceHolder;
    }

    public final TransportContext withPriority(TransportPriority priority) {
        ResourceHolder builder = builder();
        builder.setBackendName(this.backendName);
        // A null priority goes to CoroutineErrors.failNull with a message instead of being built;
        // the null return is reached only if that call returns.
        if (priority != null) {
            builder.tertiary = priority;
            builder.secondary = this.extras;
            return builder.buildBackendRequest();
        }
        CoroutineErrors.failNull("Null priority");
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            if (this.backendName.equals(transportContext.backendName) && Arrays.equals(this.extras, transportContext.extras) && this.priority.equals(transportContext.priority)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field hash is XORed into a running value that is multiplied by 1000003; the extras
        // feed in by byte content, not array identity.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        byte[] bArr = this.extras;
        // Flag 2 is Base64.NO_WRAP, so the encoding has no line breaks, and a null extras array
        // prints as empty text.
        String encodedExtras = bArr == null ? "" : Base64.encodeToString(bArr, 2);
        return TextSupport.appendAndClose(new StringBuilder("TransportContext(").append(this.backendName).append(", ").append(this.priority).append(", "), encodedExtras, ")");
    }
}
