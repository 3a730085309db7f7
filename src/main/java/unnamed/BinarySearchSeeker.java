/*
 * Finds the byte position for a seek time by repeatedly narrowing a byte range between a floor and
 * a ceiling whose timestamps bracket the target. startSeek creates a SearchState from the
 * SeekTable's initial bounds, and each seek call probes input near the state's next guess. The
 * TimestampReader's answer then raises the floor, lowers the ceiling or ends the search. Each call
 * returns 0 when probing can continue from the current input position, or 1 after storing a byte
 * position in the PositionHolder. The state is cleared and onSeekFinished is called each time a
 * search ends.
 */
package unnamed;

public final class BinarySearchSeeker {
    public final int searchThreshold;
    /**
     * Holds the seek in progress, or null when none is running; it is reset to null whenever a
     * search ends, so the next startSeek builds fresh bounds.
     */
    public SearchState searchState;
    public final SeekTable seekTable;
    public final TimestampReader timestampReader;

    /**
     * Reads four bytes as one big-endian int; for example bytes 0x01 0x02 0x03 0x04 give
     * 0x01020304, and masking with 255 stops sign extension of bytes above 0x7F.
     */
    public static int readBigEndianInt(int offset, byte[] data) {
        return (data[offset + 3] & 255) | (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8;
    }

    /**
     * Returns 0 when the input already sits at the wanted position, otherwise stores that position
     * in the holder and returns 1.
     */
    public static int resultAtPosition(ExtractorInput extractorInput, long position, PositionHolder positionHolder) {
        if (position == extractorInput.getPosition()) {
            return 0;
        }
        positionHolder.position = position;
        return 1;
    }

    public BinarySearchSeeker(SeekTimestampConverter seekTimestampConverter, TimestampReader timestampReader, long durationUs, long floorTimestamp, long ceilingTimestamp, long floorPosition, long ceilingPosition, int searchThreshold) {
        this.timestampReader = timestampReader;
        this.searchThreshold = searchThreshold;
        // The table keeps the whole-stream bounds that every new SearchState starts from.
        this.seekTable = new SeekTable(seekTimestampConverter, durationUs, floorTimestamp, ceilingTimestamp, floorPosition, ceilingPosition);
    }

    public final void startSeek(long timeUs) {
        // A repeated call for the same time keeps the already narrowed state rather than
        // restarting from the full range.
        if (this.searchState == null || this.searchState.seekTimeUs != timeUs) {
            SeekTable table = this.seekTable;
            this.searchState = new SearchState(timeUs, table.timestampConverter.timeUsToTargetTime(timeUs), table.floorTimestamp, table.ceilingTimestamp, table.floorPosition, table.ceilingPosition);
        }
    }

    public final int seek(ExtractorInput inputStream, PositionHolder seekPositionHolder) {
        long nextPosition;
        while (true) {
            SearchState sState = this.searchState;
            // seek works only on an existing state, so startSeek must run first.
            Assertions.checkNotNull(sState);
            long floorPosition = sState.floorPosition;
            long ceilingPosition = sState.ceilingPosition;
            nextPosition = sState.nextSearchPosition;
            // Ends the search once the range fits in the threshold; for example floor 4000,
            // ceiling 9000 and threshold 5000 stop here and return floor 4000.
            if (ceilingPosition - floorPosition <= ((long) this.searchThreshold)) {
                this.searchState = null;
                this.timestampReader.onSeekFinished();
                return resultAtPosition(inputStream, floorPosition, seekPositionHolder);
            }
            // Probe in place only when the next position is a short forward skip away.
            long position = nextPosition - inputStream.getPosition();
            // A backward move or one more than 262144 bytes ahead is not done in place; for
            // example input at 1000 and next guess 300000 differ by 299000, so 1 is returned with
            // 300000 in the holder.
            if (position < 0 || position > 262144) {
                return resultAtPosition(inputStream, nextPosition, seekPositionHolder);
            }
            // The cast cannot overflow because the skip has been bounded to 262144 above.
            inputStream.skipFully((int) position);
            inputStream.resetPeekPosition();
            TimestampReader timestampReader = this.timestampReader;
            ReadResult result = timestampReader.searchForTimestamp(inputStream, sState.targetTimestamp);
            int resultType = result.type;
            if (resultType == -3) {
                break;
            } else if (resultType == -2) {
                long timestamp = result.timestamp;
                long bytePosition = result.position;
                // The probed frame lies before the target, so the floor moves up to it and a new
                // guess is interpolated inside the smaller range.
                sState.floorTimestamp = timestamp;
                sState.floorPosition = bytePosition;
                sState.nextSearchPosition = SearchState.calculateNextSearchPosition(sState.targetTimestamp, sState.floorTimestamp, sState.ceilingTimestamp, bytePosition, sState.ceilingPosition, sState.approxBytesPerFrame);
            } else if (resultType != -1) {
                if (resultType == 0) {
                    long skipLength = result.position - inputStream.getPosition();
                    // The skip is done here only when it is short and forward; otherwise the
                    // holder alone carries the position.
                    if (skipLength >= 0 && skipLength <= 262144) {
                        inputStream.skipFully((int) skipLength);
                    }
                    this.searchState = null;
                    timestampReader.onSeekFinished();
                    return resultAtPosition(inputStream, result.position, seekPositionHolder);
                }
                CoroutineErrors.error("Invalid case");
                return 0;
            } else {
                long timestamp = result.timestamp;
                long bytePosition = result.position;
                // The probed frame lies past the target, so the ceiling moves down to it before
                // the next guess is computed.
                sState.ceilingTimestamp = timestamp;
                sState.ceilingPosition = bytePosition;
                sState.nextSearchPosition = SearchState.calculateNextSearchPosition(sState.targetTimestamp, sState.floorTimestamp, timestamp, sState.floorPosition, bytePosition, sState.approxBytesPerFrame);
            }
        }
        this.searchState = null;
        this.timestampReader.onSeekFinished();
        return resultAtPosition(inputStream, nextPosition, seekPositionHolder);
    }
}
