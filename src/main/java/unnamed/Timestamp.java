/*
 * Represents an instant as whole seconds since the epoch plus a nanosecond part, with the seconds
 * bounded by the MIN and MAX constants through the constructor's range check. Instances compare
 * and test equal by seconds first, then by nanoseconds. toString converts the seconds into a
 * proleptic Gregorian UTC date and time, writes them in ISO-8601 form and ends with Z.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Timestamp implements Comparable, Serializable {
    /**
     * The lowest value the constructor accepts. The parameters run nanosecond first, then seconds.
     */
    public static final Timestamp MIN = new Timestamp(0, -31557014167219200L);
    /**
     * Sits one second below the exclusive upper bound checked in the constructor and carries the
     * largest nine-digit nanosecond.
     */
    public static final Timestamp MAX = new Timestamp(999999999, 31556889864403199L);

    // seconds since the epoch
    public final long second;
    public final int nanosecond;

    public Timestamp(int nanosecond, long second) {
        this.second = second;
        this.nanosecond = nanosecond;
        // Only the seconds are range-checked: the lower bound is inclusive and the upper bound
        // exclusive.
        if (-31557014167219200L > second || second >= 31556889864403200L) {
            mt.l("Instant exceeds minimum or maximum instant");
            // If mt.l returns, throw null raises a NullPointerException, so an out-of-range second
            // never produces an instance.
            throw null;
        }
    }

    @Override
    public final int compareTo(Object obj) {
        Timestamp otherInstant = (Timestamp) obj;
        // A null argument throws NullPointerException here, and a non-Timestamp fails earlier at
        // the cast.
        otherInstant.getClass();
        int cmp = Intrinsics.compare(second, otherInstant.second);
        if (cmp != 0) {
            return cmp;
        }
        return Intrinsics.compare(nanosecond, otherInstant.nanosecond);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Timestamp) {
                Timestamp timestamp = (Timestamp) obj;
                long otherSecond = timestamp.second;
                if (this.second == otherSecond && nanosecond == timestamp.nanosecond) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(second);
        // Example: second 1 and nanosecond 2 give 2 * 51 + 1 = 103.
        return nanosecond * 51 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long seconds = this.second;
        long epochDay = seconds / 86400L;
        // floor division for negative seconds
        if ((seconds ^ 0x15180L) < 0L && epochDay * 86400L != seconds) {
            epochDay += -1L;
        }
        // The remainder keeps the sign of seconds. The next line adds 86400 only when it is
        // nonzero and negative, so seconds -1 gives secsOfDay 86399, with epochDay -1 from the
        // floor step above.
        long remainder = seconds % 86400L;
        int secsOfDay = (int) (remainder + (0x15180L & ((remainder ^ 0x15180L) & (-remainder | remainder)) >> 63));
        // Shifts the day count so that day 0 is a March 1 and each leap day falls at the end of a
        // counted year. A negative count is raised by whole 400-year cycles of 146097 days, and
        // adjust adds those years back afterwards.
        long zeroDay = 719468L + epochDay;
        long adjust;
        if (zeroDay < 0L) {
            long cycles = (epochDay + 719469L) / 146097L - 1L;
            adjust = cycles * 400L;
            zeroDay += -cycles * 146097L;
        } else {
            adjust = 0L;
        }
        // Estimates the March-based year and the days before it. A negative day-of-year means the
        // estimate was one too high, so it is stepped back once and recomputed.
        long yearEst = (400L * zeroDay + 591L) / 146097L;
        long daysBefore = yearEst / 4L + 365L * yearEst - yearEst / 100L;
        long doyEst = zeroDay - (yearEst / 400L + daysBefore);
        if (doyEst < 0L) {
            yearEst += -1L;
            long daysBeforeAdjusted = yearEst / 4L + 365L * yearEst - yearEst / 100L;
            doyEst = zeroDay - (yearEst / 400L + daysBeforeAdjusted);
        }
        long marchYear = yearEst + adjust;
        int doy = (int) doyEst;
        // With doy 306, marchMonth is 1532 / 153 = 10, giving month (10 + 2) % 12 + 1 = 1 and day
        // 306 - 3065 / 10 + 1 = 1. One is added to the year, because marchMonth 10 and 11 fall in
        // the following calendar year.
        int marchMonth = (doy * 5 + 2) / 153;
        int month = (marchMonth + 2) % 12 + 1;
        int day = doy - (marchMonth * 306 + 5) / 10 + 1;
        int year = (int) (marchYear + marchMonth / 10);
        int hour = secsOfDay / 3600;
        int secondsAfterHour = secsOfDay - hour * 3600;
        int minute = secondsAfterHour / 60;
        int secondOfMinute = secondsAfterHour - minute * 60;
        int absYear = Math.abs(year);
        int trailingZeros = 0;
        // Years below 1000 in magnitude are padded to four digits. For 5, 10005 loses its first
        // character to give 0005; for -5, -10005 loses the character after the sign to give -0005.
        // Years of 10000 and above get a leading plus.
        if (absYear < 1000) {
            StringBuilder padded = new StringBuilder();
            if (year >= 0) {
                padded.append(year + 10000);
                padded.deleteCharAt(0);
            } else {
                padded.append(year - 10000);
                padded.deleteCharAt(1);
            }
            builder.append(padded);
        } else {
            if (year >= 10000) {
                builder.append('+');
            }
            builder.append(year);
        }
        builder.append('-');
        dub.s(builder, builder, month);
        builder.append('-');
        dub.s(builder, builder, day);
        builder.append('T');
        dub.s(builder, builder, hour);
        builder.append(':');
        dub.s(builder, builder, minute);
        builder.append(':');
        dub.s(builder, builder, secondOfMinute);
        int nanos = this.nanosecond;
        // A zero nanosecond would pass the divisibility test at every step, so the fraction and
        // its loop are skipped.
        if (nanos != 0) {
            builder.append('.');
            int[] powersOfTen;
            while (true) {
                powersOfTen = dub.d;
                // Counts trailing zeros by testing divisibility by dub.d at the next index,
                // stopping at the first index that leaves a remainder.
                int next = trailingZeros + 1;
                if (nanos % powersOfTen[next] != 0) {
                    break;
                }
                trailingZeros = next;
            }
            // drop trailing zeros in groups of three digits
            int dropped = trailingZeros - trailingZeros % 3;
            // Example: trailingZeros 7 rounds down to dropped 6, so nanos is divided by dub.d[6],
            // dub.d[3] is added, and the first character of the resulting string is dropped.
            String strValueOf = String.valueOf(nanos / powersOfTen[dropped] + powersOfTen[9 - dropped]);
            strValueOf.getClass();
            builder.append(strValueOf.substring(1));
        }
        return builder.append('Z').toString();
    }
}
