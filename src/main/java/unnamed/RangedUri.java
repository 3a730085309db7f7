/*
 * Pairs a start and length with a reference URI string, where a null URI is stored as "" and a
 * length of -1 is handled as open-ended. Two ranges merge in a(...) only when the strings bd9.h
 * returns for each URI with the same base match and one range ends exactly where the other starts.
 * Equality compares start, length and URI, and the hash is cached in d.
 */
package unnamed;

public final class RangedUri {
    public int d;
    public final long length;
    public final String referenceUri;
    public final long start;

    public RangedUri(long start, long length, String referenceUri) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    // Joins this range with an adjacent one that resolves to the same URI.
    public final RangedUri a(RangedUri other, String baseUri) {
        String resolved = bd9.h(baseUri, this.referenceUri);
        // The resolved string is computed before this null check, so bd9.h runs even when other is
        // null.
        if (other == null) {
            return null;
        }
        long otherLength = other.length;
        if (!resolved.equals(bd9.h(baseUri, other.referenceUri))) {
            return null;
        }
        long noLength = -1;
        long thisLength = this.length;
        // Case one, this range ends where other starts: start 0 and length 100 with other at 100
        // and length 50 give start 0 and length 150, or length -1 if other's length is -1.
        if (thisLength != -1) {
            long thisStart = this.start;
            if (thisStart + thisLength == other.start) {
                return new RangedUri(thisStart, otherLength != -1 ? thisLength + otherLength : noLength, resolved);
            }
        }
        // Case two, other ends where this starts, so the merged range begins at other.start; a -1
        // length on this side makes the merged length -1.
        if (otherLength != -1) {
            long otherStart = other.start;
            if (otherStart + otherLength == this.start) {
                return new RangedUri(otherStart, thisLength != -1 ? otherLength + thisLength : noLength, resolved);
            }
        }
        // Ranges that overlap, leave a gap, or both have length -1 are not merged.
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RangedUri rangedUri = (RangedUri) obj;
        return this.start == rangedUri.start && this.length == rangedUri.length && this.referenceUri.equals(rangedUri.referenceUri);
    }

    public final int hashCode() {
        // A value of 0 means not yet cached, so a hash that really is 0 is recomputed on every
        // call; start and length are truncated to int before mixing.
        if (this.d == 0) {
            this.d = this.referenceUri.hashCode() + ((((((int) this.start) + 527) * 31) + ((int) this.length)) * 31);
        }
        return this.d;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RangedUri(referenceUri=").append(this.referenceUri).append(", start=")
                .append(this.start).append(", length=");
        return ws2.k(this.length, ")", builder);
    }
}
