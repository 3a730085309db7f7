/*
 * Immutable pair of a SnapshotBlob and a SnapshotResult, with reference-based equality and a
 * labelled toString.
 */
package unnamed;

public final class SnapshotBlobAndResult
{
    public final SnapshotBlob snapshotBlob;
    public final SnapshotResult snapshotResult;

    public SnapshotBlobAndResult(final SnapshotBlob snapshotBlob, final SnapshotResult snapshotResult) {
        super();
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SnapshotBlobAndResult) {
            final SnapshotBlobAndResult other = (SnapshotBlobAndResult) o;
            final SnapshotBlob otherBlob = other.snapshotBlob;
            final SnapshotBlob blob = this.snapshotBlob;
            // Both fields are compared by reference, not with equals; the blob may be null on both
            // sides.
            if (blob == null ? otherBlob == null : blob == otherBlob) {
                return this.snapshotResult == other.snapshotResult;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final SnapshotBlob snapshotBlob = this.snapshotBlob;
        // snapshotResult must be non-null here and in toString, or they throw; for example, a null
        // blob contributes (0 ^ 0xf4243) * 1000003 before the result's hash is mixed in.
        final int h = ((snapshotBlob == null ? 0 : snapshotBlob.hashCode()) ^ 0xf4243) * 1000003;
        return this.snapshotResult.hashCode() ^ h;
    }

    @Override
    public String toString() {
        final String concat = String.valueOf(this.snapshotBlob);
        final String string = this.snapshotResult.toString();
        // 52 is the length of the two fixed labels, 35 and 17 characters, and the extra 1 leaves
        // room for the closing brace.
        final int capacity = concat.length() + 52 + string.length();
        final StringBuilder sb = new StringBuilder(capacity + 1);
        StringBuilderUtils.appendAll(sb, "SnapshotBlobAndResult{snapshotBlob=", concat, ", snapshotResult=", string);
        return sb.append("}").toString();
    }
}
