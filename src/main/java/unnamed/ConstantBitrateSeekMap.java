/*
 * Maps byte offsets to playback times and back for a stream whose bytes arrive at a fixed bitrate,
 * so seeking is plain arithmetic from the first frame's offset. The constructor fixes every value
 * once, and the time, position and seek-point methods only read them. An input length of -1 marks
 * an unknown length. Seeking is then disabled unless seeks were allowed anyway, and the duration
 * takes the -9223372036854775807 marker.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements SeekableMap, CarouselState {
    public final long inputLength;
    public final long firstFramePosition;
    public final int frameSize;
    public final int bitrate;
    public final boolean allowSeeksIfLengthUnknown;
    public final long dataSize;
    public final long durationUs;
    public final long dataStartPosition;
    public final int averageBitrate;
    public final int rawFrameSize;
    public final boolean seekableWithoutLength;
    public final long dataEndPosition;

    @Override
    public final boolean isSeekable() {
        return this.dataSize != -1 || this.allowSeeksIfLengthUnknown;
    }

    @Override
    public final int getTimescale() {
        return this.averageBitrate;
    }

    public ConstantBitrateSeekMap(int bitrate, long inputLength, long firstFramePosition, int frameSize, boolean allowSeeks) {
        int size;
        this.inputLength = inputLength;
        this.firstFramePosition = firstFramePosition;
        // A frame size of -1 becomes 1, so alignment in getSeekPoints divides by a single byte
        // rather than a negative count, while rawFrameSize keeps the value as passed.
        if (frameSize == -1) {
            size = 1;
        } else {
            size = frameSize;
        }
        this.frameSize = size;
        this.bitrate = bitrate;
        this.allowSeeksIfLengthUnknown = allowSeeks;
        if (inputLength == -1) {
            this.dataSize = -1;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = inputLength - firstFramePosition;
            // Bytes to microseconds at the given bitrate.
            this.durationUs = (Math.max(0L, this.dataSize) * 8000000) / bitrate;
        }
        this.dataStartPosition = firstFramePosition;
        this.averageBitrate = bitrate;
        this.rawFrameSize = frameSize;
        this.seekableWithoutLength = allowSeeks;
        this.dataEndPosition = inputLength == -1 ? -1L : inputLength;
    }

    @Override
    public final long getTimeUsForPosition(long position) {
        // Positions before the first frame clamp to time 0. For example, bitrate 128000 and 16000
        // bytes past the first frame give 16000*8000000/128000 = 1000000 µs.
        return (Math.max(0L, position - this.firstFramePosition) * 8000000) / this.bitrate;
    }

    @Override
    public final BiPair getSeekPoints(long timeUs) {
        long size = this.dataSize;
        long start = this.firstFramePosition;
        // With no known length and no permission to seek, the only point offered is time 0 at the
        // first frame.
        if (size == -1 && !this.allowSeeksIfLengthUnknown) {
            TimePosition point = new TimePosition(0L, start);
            return new BiPair(point, point);
        }
        int rate = this.bitrate;
        long frame = this.frameSize;
        // Align the byte position for the requested time to a frame boundary.
        long aligned = ((rate * timeUs) / 8000000) / frame * frame;
        if (size != -1) {
            // Capping at one frame before the end keeps the target inside the data. A negative
            // result, as when the data is shorter than one frame, is lifted to 0 on the next line.
            aligned = Math.min(aligned, size - frame);
        }
        long seekPosition = Math.max(aligned, 0L) + start;
        long seekTimeUs = (Math.max(0L, seekPosition - start) * 8000000) / rate;
        TimePosition point = new TimePosition(seekTimeUs, seekPosition);
        // If the aligned point falls before the requested time and the following frame still
        // starts inside the input, that frame becomes the second point, so the pair brackets the
        // request.
        if (size != -1 && seekTimeUs < timeUs) {
            long nextPosition = seekPosition + frame;
            if (nextPosition < this.inputLength) {
                long nextTimeUs = (Math.max(0L, nextPosition - start) * 8000000) / rate;
                return new BiPair(point, new TimePosition(nextTimeUs, nextPosition));
            }
        }
        return new BiPair(point, point);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getLastPosition() {
        return this.dataEndPosition;
    }
}
