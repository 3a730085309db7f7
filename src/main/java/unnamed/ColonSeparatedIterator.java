/*
 * Computes segments lazily: each hasNext call works out at most one segment and caches it in
 * currentSegment until next takes it. The byte state drives this. A value of 1 means a segment is
 * cached, 2 means it was taken and the next one must be computed, 3 means the input is used up,
 * and 4 marks a computation in progress. position holds where the next segment starts, or -1 once
 * the last segment has been produced. remainingSegments caps how many segments are split off.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;

// Iterates over the colon-separated parts of Build.FINGERPRINT.
public final class ColonSeparatedIterator implements Iterator {
    public byte state;
    public int position;
    public String currentSegment;
    /**
     * When this reaches 1, the current segment takes the rest of the string, colons included. A
     * starting value of 0 or less never reaches 1, so splitting is then unlimited.
     */
    public int remainingSegments;

    @Override
    public final boolean hasNext() {
        if (this.state == 4) {
            StateChecks.illegalState();
            return false;
        } else {
            // an unset state is not allowed
            if (this.state == 0) {
                throw null;
            }
            // Subtracting 1 maps state 1 to case 0, state 2 to case 1 and state 3 to case 2; any
            // other value also takes the computing branch.
            switch (this.state - 1) {
                case 0:
                    return true;
                case 1:
                default:
                    // The state stays 4 while the scan below runs, so a hasNext call that sees 4
                    // reports an illegal state.
                    this.state = 4;
                    String fingerprint = Build.FINGERPRINT;
                    int start = this.position;
                    String segment = null;

                    while (true) {
                        int end = this.position;
                        // A position of -1 means the final segment was already produced, so
                        // iteration ends with state 3.
                        if (end == -1) {
                            this.state = 3;
                            break;
                        }

                        final int length = fingerprint.length();
                        DpUtils.checkPositionIndex(end, length);

                        // Scans forward to the next ':'; reaching the end of the string turns end
                        // into -1, which marks this as the final segment.
                        while (true) {
                            if (end >= length) {
                                end = -1;
                                break;
                            }
                            if (fingerprint.charAt(end) == ':') {
                                break;
                            }
                            end++;
                        }

                        int next;
                        if (end == -1) {
                            end = fingerprint.length();
                            this.position = -1;
                            next = -1;
                        } else {
                            next = end + 1;
                            this.position = next;
                        }

                        if (next == start) {
                            next++;
                            this.position = next;
                            if (next > fingerprint.length()) {
                                this.position = -1;
                            }
                            continue;
                        }

                        if (start < end) {
                            fingerprint.charAt(start);
                        }

                        if (start < end) {
                            fingerprint.charAt(end - 1);
                        }

                        int remaining = this.remainingSegments;
                        // Example: for "a:b:c" with position 0 and remainingSegments 2, the first
                        // call yields "a" and lowers the count to 1. The second call sees 1 and
                        // yields "b:c" up to the end, setting position to -1. The third call
                        // returns false. Adjacent or trailing colons produce empty segments.
                        if (remaining == 1) {
                            end = fingerprint.length();
                            this.position = -1;
                            if (end > start) {
                                fingerprint.charAt(end - 1);
                            }
                        } else {
                            this.remainingSegments = remaining - 1;
                        }
                        segment = fingerprint.subSequence(start, end).toString();
                        break;
                    }

                    this.currentSegment = segment;
                    if (this.state == 3) {
                        return false;
                    } else {
                        this.state = 1;
                        return true;
                    }
                case 2:
                    return false;
            }
        }
    }

    @Override
    public final Object next() {
        // next relies on hasNext to compute a segment or reuse the cached one, then sets state 2
        // so the following hasNext scans again, and drops the cached reference.
        if (this.hasNext()) {
            this.state = 2;
            String segment = this.currentSegment;
            this.currentSegment = null;
            return segment;
        } else {
            CoroutineErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
