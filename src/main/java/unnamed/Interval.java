/*
 * Value pair of int indices with equality and hashing on both fields.
 */
package unnamed;

public final class Interval {
    public final int start;

    public final int end;

    /**
     * The fields are assigned before the checks run. A negative start, or an end below start, goes
     * to Checks.fail with the message shown: (3, 2) fails the second check, while (2, 2) passes.
     */
    public Interval(int i, int i2) {
        this.start = i;
        this.end = i2;
        if ((i >= 0 ? 1 : 0) == 0) {
            Checks.fail("negative start index");
        }
        if ((i2 >= i ? 1 : 0) == 0) {
            Checks.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination, so (1, 2) hashes to 31 * 1 + 2 = 33.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.formatPair(this.start, this.end, "Interval(start=", ", end=", ")");
    }
}
