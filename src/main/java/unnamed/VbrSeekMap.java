/*
 * Converts between playback time and byte position using a table of up to 100 steps. Entry i gives
 * the scaled byte offset at i percent of the duration. Time-to-bytes interpolates within one
 * percent step, and bytes-to-time does the reverse. Without a table the stream is not seekable,
 * and every seek lands at the first byte of audio data.
 */
package unnamed;

public final class VbrSeekMap implements ui8 {

    public final long startPosition;
    public final int dataOffset;
    public final long durationUs;
    public final int frameSize;
    public final long dataSize;
    public final long endPosition;

    public final long[] seekTable;

    /**
     * Creates a new instance.
     *
     * @param dataSize Size of audio data, or -1 if unknown.
     * @param seekTable Seek table in which the values are relative byte offsets scaled by 256.
     */
    public VbrSeekMap(
            long startPosition,
            int dataOffset,
            long durationUs,
            int frameSize,
            long dataSize,
            long[] seekTable) {
        this.startPosition = startPosition;
        this.dataOffset = dataOffset;
        this.durationUs = durationUs;
        this.frameSize = frameSize;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // When the size is unknown (-1), the end position is also -1 rather than an offset.
        endPosition = dataSize != -1 ? startPosition + dataSize : -1;
    }

    /**
     * Returns the time in microseconds that corresponds to the given byte position, or 0 when
     * {@link #isSeekable()} returns {@code false} or the position is not past the data offset.
     *
     * @param position Byte position in the stream.
     */
    @Override
    public final long getPositionUs(long position) {
        long relativePosition = position - startPosition;

        // Linearly interpolate in the seek table.
        if (!isSeekable() || relativePosition <= dataOffset) {
            return 0;
        }
        Checks.notNull(seekTable);
        // Example: with dataSize 25,600 and a relative position of 6,200, this gives 6,200 * 256 /
        // 25,600 = 62 on the 0 to 256 scale.
        double offsetPercent = (relativePosition * 256d) / dataSize;
        // The lookup runs over the table values with inclusive matching. Suppose it returns index
        // 25, with entries 60 and 64 on either side of 62; the time then lies between 25 and 26
        // percent.
        int startSeekTableIndex = MathUtil.searchFloor(seekTable, (long) offsetPercent, true /* inclusive */);
        // For a duration of 10,000,000 us, index 25 gives 2,500,000 us here, and the next step
        // below gives 2,600,000 us.
        long fromDurationUs =  durationUs * startSeekTableIndex / 100;
        long fromPositionByteOffset = seekTable[startSeekTableIndex];

        long nextDurationUs =  durationUs * (startSeekTableIndex + 1) / 100;
        long nextEntryByteOffset;
        if (startSeekTableIndex == 99) {
            // The last step has no following entry, so the full scale of 256 is its upper bound.
            nextEntryByteOffset = 256;
        } else {
            nextEntryByteOffset = seekTable[startSeekTableIndex + 1];
        }
        long approximatedDurationUs = nextDurationUs - fromDurationUs;
        // If the two neighbouring entries are equal, dividing would be by zero, so the fraction is
        // 0 there. In the example the fraction is (62 - 60) / (64 - 60) = 0.5.
        double offsetInterpolation = (fromPositionByteOffset == nextEntryByteOffset) ? 0d
                : (offsetPercent - fromPositionByteOffset) / (nextEntryByteOffset - fromPositionByteOffset);

        // In the example, 0.5 * 100,000 rounds to 50,000, which gives 2,550,000 us.
        return Math.round(offsetInterpolation * approximatedDurationUs) + fromDurationUs;
    }

    @Override
    public final long getEndPosition() {
        return endPosition;
    }

    @Override
    public final boolean isSeekable() {
        return seekTable != null;
    }

    @Override
    public final BiPair getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPoint point;
            // When not seekable, both seek points are the same: time 0 at the first byte of audio
            // data.
            return new BiPair(point = new SeekPoint(0L, startPosition + dataOffset), point);
        }
        // The time is clamped into 0..durationUs, so a negative or too-large request maps to the
        // nearest end.
        long sanitizedTimeUs = MathUtil.clamp(timeUs, 0, durationUs);
        double percentDuration = (sanitizedTimeUs * 100d) / durationUs;
        double percentPosition = 0;
        // At or below 0 percent the scaled position stays 0. At 100 percent or more it is the full
        // 256.
        if (!(percentDuration <= 0)) {
            if (percentDuration >= 100) {
                percentPosition = 256;
            } else {
                int startSeekTableIndex = (int) percentDuration;
                Checks.notNull(seekTable);
                double fromPosition = seekTable[startSeekTableIndex];
                double nextPosition;
                if (startSeekTableIndex == 99) {
                    nextPosition = 256;
                } else {
                    nextPosition = seekTable[startSeekTableIndex + 1];
                }
                // Example: 2,550,000 us out of 10,000,000 us is 25.5 percent. With entries 60 and
                // 64 this gives 60 + 0.5 * 4 = 62.
                percentPosition = fromPosition + (percentDuration - startSeekTableIndex) * (nextPosition - fromPosition);
            }
        }

        // In the example, 62 / 256 * 25,600 = 6,200 bytes. This is kept between dataOffset and the
        // last data byte and then shifted by startPosition, which is the same position
        // getPositionUs maps back to 2,550,000 us.
        long bytePosition = startPosition
                + MathUtil.clamp(Math.round((percentPosition / 256d) * dataSize), dataOffset, dataSize - 1);

        SeekPoint point;
        // Both members of the pair are the same point; they do not bracket the time.
        return new BiPair(point = new SeekPoint(sanitizedTimeUs, bytePosition), point);
    }

    @Override
    public final int getFrameSize() {
        return frameSize;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
