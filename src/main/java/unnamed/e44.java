/*
 * Models a 16-bit segment value or value range with an optional prefix length, building on v14,
 * whose fields g, h and d serve here as lower bound, upper bound and prefix. The constructors
 * reject values above 65535 and prefix lengths above 128. Besides fixed size answers, its methods
 * split the segment into two 8-bit segments, produce big-endian bytes, count trailing 4-bit
 * groups, and iterate or spliterate its values through the creator obtained from w04.u().
 */
package unnamed;

import inet.ipaddr.AddressValueException;
import inet.ipaddr.IncompatibleAddressException;
import inet.ipaddr.PrefixLenException;

import java.util.Iterator;
import java.util.Spliterator;

public final class e44 extends v14 implements Iterable {
    public static final int s;

    static {
        s = 0;
    }

    /**
     * A single value; only the 65535 limit is checked here.
     */
    public e44(int value) {
        super(value);
        if (value > 65535) {
            throw new AddressValueException(value);
        }
    }

    public e44(int lower, int upper, Integer prefixLength) {
        super(lower, upper, prefixLength);
        // Only the upper bound h is checked against 65535.
        if (this.h > 65535) {
            throw new AddressValueException(this.h);
        }
        if (prefixLength != null && prefixLength.intValue() > 128) {
            throw new PrefixLenException();
        }
    }

    public e44(int value, Integer prefixLength) {
        super(value, value, prefixLength);
        if (value > 65535) {
            throw new AddressValueException(value);
        }
        if (prefixLength != null && prefixLength.intValue() > 128) {
            throw new PrefixLenException();
        }
    }

    public static n34 H0() {
        return (n34) w04.u().g;
    }

    @Override
    public final a14 F() {
        return w04.u();
    }

    @Override
    public final int Z() {
        return 16;
    }

    @Override
    public final int d() {
        return 16;
    }

    @Override
    public final int O() {
        return 2;
    }

    @Override
    public final a14 V() {
        return w04.u();
    }

    /**
     * Writes the high byte into segments[index] and the low byte into segments[index + 1],
     * skipping any position outside the array. Each byte gets the prefix lw6.f computes for its
     * position.
     */
    public final void I0(v14[] segments, int index, m24 creator) {
        boolean ranged = this.R();
        int lower = this.g;
        Integer prefix = this.d;
        if (!ranged) {
            int ignored = u14.l;
            Integer highPrefix = lw6.f(8, 0, prefix);
            Integer lowPrefix = lw6.f(8, 1, prefix);
            if (index >= 0 && index < segments.length) {
                segments[index] = creator.w(lower >> 8, highPrefix);
            }
            int next = index + 1;
            if (next >= 0 && next < segments.length) {
                segments[next] = creator.w(lower & 0xFF, lowPrefix);
            }
        } else {
            // A range can be split only if its low bytes span the full 0–255 whenever its high
            // bytes differ. 0x1200–0x13FF splits into 0x12–0x13 and 0x00–0xFF, but 0x1201–0x13FF
            // throws, because no pair of byte ranges covers exactly those values.
            int lowerHigh = lower >> 8;
            int upper = this.h;
            int upperHigh = upper >> 8;
            int lowerLow = lower & 0xFF;
            int upperLow = upper & 0xFF;
            boolean highRanged = lowerHigh != upperHigh;
            if (highRanged && (lowerLow != 0 || upperLow != 255)) {
                throw new IncompatibleAddressException(this, "ipaddress.error.splitSeg");
            }
            if (index >= 0 && index < segments.length) {
                int ignored = u14.l;
                Integer highPrefix = lw6.f(8, 0, prefix);
                if (highRanged) {
                    segments[index] = creator.u(lowerHigh, upperHigh, highPrefix);
                } else {
                    segments[index] = creator.w(lowerHigh, highPrefix);
                }
            }
            int next = index + 1;
            if (next >= 0 && next < segments.length) {
                int ignored = u14.l;
                Integer lowPrefix = lw6.f(8, 1, prefix);
                // With equal high bytes the low byte may be any subrange; for example
                // 0x1210–0x1220 gives 0x12 and 0x10–0x20.
                if (lowerLow == upperLow) {
                    segments[next] = creator.w(lowerLow, lowPrefix);
                } else {
                    segments[next] = creator.u(lowerLow, upperLow, lowPrefix);
                }
            }
        }
    }

    @Override
    public final byte[] T(boolean lower) {
        int value = lower ? this.g : this.h;
        return new byte[]{(byte) (value >>> 8), (byte) (value & 0xFF)};
    }

    @Override
    public final int p0(int index) {
        return w04.u().d[index];
    }

    @Override
    public final int o0(int index) {
        return w04.u().e[index];
    }

    @Override
    public final int g0() {
        return 4;
    }

    @Override
    public final int i0() {
        return 65535;
    }

    @Override
    public final long j0() {
        return 65535L;
    }

    /**
     * Counts the trailing 4-bit groups over which the range spans every value, if z0 accepts. For
     * 0x1200–0x12FF, the lower bound has 9 trailing zeros and the upper has 8 trailing ones, so
     * bits = 16 - 8 = 8 and the result is (16 - 8) / 4 = 2. Single values and bit counts not
     * divisible by 4 give 0.
     */
    @Override
    public final int l0() {
        w04.u();
        boolean ranged = this.R();
        int upper = this.h;
        int lower = this.g;
        int bits;
        if (ranged) {
            if (this.J()) {
                bits = 0;
            } else {
                int lowerZeros = Long.numberOfTrailingZeros(lower);
                if (lowerZeros != 0) {
                    int upperOnes = Long.numberOfTrailingZeros(~(long) upper);
                    if (upperOnes != 0) {
                        bits = 16 - Math.min(lowerZeros, upperOnes);
                    } else {
                        bits = 16;
                    }
                } else {
                    bits = 16;
                }
            }
        } else {
            bits = 16;
        }
        if (bits < 16 && this.z0(bits, lower, upper) && bits % 4 == 0) {
            return (16 - bits) / 4;
        }
        return 0;
    }

    @Override
    public final Iterator iterator() {
        w04.u();
        return this.J0(true);
    }

    /**
     * withPrefix decides whether the produced segments carry this.d. Without it, a prefixed single
     * value is first converted by v14.C0.
     */
    public final Iterator J0(boolean withPrefix) {
        v14 source;
        if (!withPrefix && this.m() && !this.R()) {
            source = (e44) v14.C0(this, e44.H0());
        } else {
            source = this;
        }
        n34 creator = e44.H0();
        Integer prefix = withPrefix ? this.d : null;
        return v14.B0(source, source.g, source.h, 16, creator, prefix);
    }

    @Override
    public final Spliterator spliterator() {
        n34 creator = e44.H0();
        w04.u();
        x14 supplier = new x14(this, (byte) 3);
        Integer prefix = this.d;
        d44 lowerSplit = new d44(creator, prefix);
        d44 upperSplit = new d44(creator, prefix);
        ia result = new ia(this.g, this.h, supplier, lowerSplit, true, true, upperSplit);
        result.d = this;
        return result;
    }

    /**
     * Returns this when y0 reports no change is needed, otherwise a new segment built by D0.
     */
    public final e44 K0(Integer prefixLength) {
        return this.y0(prefixLength) ? (e44) this.D0(prefixLength, e44.H0()) : this;
    }

    /**
     * True when other's bounds lie within this segment's bounds and other is also of this class.
     */
    @Override
    public final boolean z(v14 other) {
        return this == other || other.g >= this.g && other.h <= this.h && other instanceof e44;
    }

    /**
     * Compares only the bounds, so segments that differ just in prefix length are equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof e44) {
            v14 other = (e44) object;
            return other.g == this.g && other.h == this.h;
        }
        return false;
    }
}
