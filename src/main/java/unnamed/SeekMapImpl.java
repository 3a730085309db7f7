/*
 * Seek map whose behaviour depends on seekType. Type 0 holds a v40 and picks the best of its
 * per-entry results. Type 1 holds a w73 and returns a pair of points from sorted time and offset
 * arrays. Any other type, including 2 from the two-argument constructor, returns one fixed yh8 for
 * every time. d() is true only for types 0 and 1, and j() returns durationUs except for type 1,
 * which asks the w73. The three-argument constructor needs seekData of the class its type expects,
 * or h and j throw ClassCastException.
 */
package unnamed;

public class SeekMapImpl implements zh8 {
    public byte seekType;
    public final long durationUs;
    public final Object seekData;

    public SeekMapImpl(long durationUs, long startPosition) {
        this.seekType = 2;
        this.durationUs = durationUs;
        // A zero start uses bi8.c; otherwise the single point (0, startPosition) fills both halves
        // of the result.
        bi8 point = startPosition == 0L ? bi8.c : new bi8(0L, startPosition);
        this.seekData = new yh8(point, point);
    }

    @Override
    public final boolean d() {
        switch (this.seekType) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final yh8 h(long timeUs) {
        byte type = this.seekType;
        int i = 1;
        Object data = this.seekData;
        switch (type) {
            case 0: {
                v40 adTimeline = (v40) data;
                // Starts from entry 0, so an empty i array throws ArrayIndexOutOfBoundsException.
                yh8 current = adTimeline.i[0].b(timeUs);
                while (i < adTimeline.i.length) {
                    yh8 next = adTimeline.i[i].b(timeUs);
                    // Keeps the result whose first point has the smallest b; on a tie the earlier
                    // entry is kept.
                    if (next.a.b < current.a.b) {
                        current = next;
                    }
                    i++;
                }
                return current;
            }
            case 1: {
                w73 seekMap = (w73) data;
                ml0.j(seekMap.k);
                yub times = seekMap.k;
                long[] timesMs = (long[]) times.b;
                long[] offsets = (long[]) times.c;
                // Converts microseconds to units of e: timeUs = 2,500,000 with e = 1000 gives
                // 2500, which is then clamped to the range [0, j - 1].
                long targetUs = timeUs * seekMap.e / 1000000L;
                long clampedTargetUs = fja.k(targetUs, 0L, seekMap.j - 1L);
                int index = fja.e(timesMs, clampedTargetUs, false);
                // An index of -1 falls back to time 0 and offset 0.
                long timeA = index == -1 ? 0L : timesMs[index];
                long offsetA = index == -1 ? 0L : offsets[index];
                // Converts back to microseconds: timeA = 2000 with e = 1000 gives 2,000,000. Both
                // offsets are shifted by durationUs.
                long firstTimeUs = timeA * 1000000L / seekMap.e;
                bi8 first = new bi8(firstTimeUs, offsetA + this.durationUs);
                // An exact hit or the last entry returns one point twice; otherwise the result
                // pairs it with the next entry.
                if (firstTimeUs == timeUs || index == timesMs.length - 1) {
                    return new yh8(first, first);
                }
                int nextIndex = index + 1;
                long timeB = timesMs[nextIndex];
                long offsetB = offsets[nextIndex];
                long secondTimeUs = timeB * 1000000L / seekMap.e;
                bi8 second = new bi8(secondTimeUs, this.durationUs + offsetB);
                return new yh8(first, second);
            }
            default:
                return (yh8) data;
        }
    }

    @Override
    public final long j() {
        switch (this.seekType) {
            case 0:
                return this.durationUs;
            case 1:
                return ((w73) this.seekData).b();
            default:
                return this.durationUs;
        }
    }

    public SeekMapImpl(long durationUs) {
        this(durationUs, 0L);
    }

    public SeekMapImpl(Object seekData,long durationUs, byte seekType) {
        this.seekType = seekType;
        this.seekData = seekData;
        this.durationUs = durationUs;
    }
}
