/*
 * Shared signature that adds no bytes to a digest, so including it leaves the hash unchanged; it
 * reports itself as EmptySignature.
 */
package unnamed;

import java.security.MessageDigest;

public final class NoOpSignature implements DigestUpdatable {
    public static final NoOpSignature INSTANCE = new NoOpSignature();

    @Override // unnamed.DigestUpdatable
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
