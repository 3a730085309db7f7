/*
 * Carries an owner, a time and an int in two roles. As a listener event, its type byte picks which
 * VideoFrameListener callback receives them. As a consumer, it writes a chunk's encoded cues as
 * one sample into the owner's output, and that role needs the owner to be a SampleWriterHolder.
 */
package unnamed;

public final class EventDispatchTask implements ListenerEvent, ValueConsumer {

    /**
     * 0 selects onDroppedVideoFrames in invoke; any other value selects
     * onVideoFrameProcessingOffset.
     */
    public final byte type;
    public final Object owner;
    public final long timeUs;
    public final int sampleFlags;

    /**
     * Fixes type at 0, so invoke reports dropped frames with sampleFlags as the count and timeUs
     * as the duration.
     */
    public EventDispatchTask(EventTime eventTime, int sampleFlags, long timeUs) {
        type = 0;
        this.owner = eventTime;
        this.sampleFlags = sampleFlags;
        this.timeUs = timeUs;
    }

    @Override
    public void accept(Object obj) {
        SampleWriterHolder sampleWriterHolder = (SampleWriterHolder) this.owner;
        ChunkData sample = (ChunkData) obj;
        StateChecks.checkNotNull(sampleWriterHolder.currentFormat);
        // The encoded cues become the sample payload, and the metadata below reports that same
        // length at offset 0.
        byte[] sideData = ByteUtil.encodeCues(sample.cues, sample.durationUs);
        sampleWriterHolder.scratch.reset(sideData.length, sideData);
        sampleWriterHolder.output.sampleData(sampleWriterHolder.scratch, sideData.length, 0);
        long presentationTimeUs = sample.startTimeUs;
        TrackFormat format = sampleWriterHolder.currentFormat;
        long presentationTimeUs2 = this.timeUs;
        // -9223372036854775807L marks an unset start time
        if (presentationTimeUs == -9223372036854775807L) {
            // With an unset start, timeUs is used unchanged and the format must carry no offset.
            StateChecks.check(format.subsampleOffsetUs == Long.MAX_VALUE);
        } else {
            long offsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE means no offset is set, so timeUs is added to the chunk start: start
            // 2,000,000 with timeUs 500 gives 2,000,500. An offset of 100 instead gives 2,000,100,
            // and timeUs is ignored.
            if (offsetUs == Long.MAX_VALUE) {
                presentationTimeUs2 += presentationTimeUs;
            } else {
                presentationTimeUs2 = presentationTimeUs + offsetUs;
            }
        }
        sampleWriterHolder.output.sampleMetadata(presentationTimeUs2, this.sampleFlags, sideData.length, 0, null);
    }

    @Override
    public void invoke(Object o) {
        byte kind = this.type;
        int count = this.sampleFlags;
        long duration = this.timeUs;
        EventTime eventTime = (EventTime) this.owner;
        VideoFrameListener videoFrameListener = (VideoFrameListener) o;
        switch (kind) {
            case 0:
                videoFrameListener.onDroppedVideoFrames(eventTime, count, duration);
                return;
            default:
                videoFrameListener.onVideoFrameProcessingOffset(eventTime, duration, count);
                return;
        }
    }

    public EventDispatchTask(Object owner, long timeUs, int sampleFlags, byte type) {
        this.type = type;
        this.owner = owner;
        this.timeUs = timeUs;
        this.sampleFlags = sampleFlags;
    }
}
