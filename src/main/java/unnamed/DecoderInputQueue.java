/*
 * Manages a fixed pool of ten input buffers and two output buffers for a subclass decoder. A
 * caller takes one input with dequeueInput, hands it back with queueInput, and pulls results with
 * dequeueOutput. dequeueOutput decodes queued inputs in arrival order, but only while the head
 * input's time is not later than lastRenderedTime. Inputs move from availableBuffers to
 * currentBuffer, then to queuedBuffers, and after clearing they return to availableBuffers; flush
 * returns all pending inputs to the pool. Subclasses supply decodeBuffer, then isOutputReady, then
 * createOutputBuffer, which are called in that order for each input.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class DecoderInputQueue implements ze9 {
    /**
     * This is the single input handed out by dequeueInput and not yet queued. queueInput must be
     * given this same object, and it then resets the field to null.
     */
    public PriorityItem currentBuffer;
    public long lastRenderedTime;
    public long nextSampleSequence;
    public final ArrayDeque availableBuffers = new ArrayDeque();
    public final ArrayDeque availableOutputs = new ArrayDeque();
    public final ArrayDeque queuedBuffers = new ArrayDeque();
    public long streamOffset;

    public DecoderInputQueue() {
        for (int i = 0; i < 10; ++i) {
            this.availableBuffers.add(new PriorityItem(1));
        }
        for (int i2 = 0; i2 < 2; ++i2) {
            // Each output buffer is given a releaser that is built around this queue.
            final BufferFactory factory = new BufferFactory(this, (byte) 3);
            final OutputBuffer outputBuffer = new OutputBuffer();
            outputBuffer.releaser = factory;
            this.availableOutputs.add(outputBuffer);
        }
        // queueInput treats this value as "no offset", so no input is dropped by time until
        // setStreamOffset stores a real offset.
        this.streamOffset = -9223372036854775807L;
    }

    public void flush() {
        // With lastRenderedTime reset to 0, only inputs stamped at time 0 or earlier can be
        // decoded until setLastRenderedTime raises it.
        this.nextSampleSequence = 0L;
        this.lastRenderedTime = 0L;
        while (!this.queuedBuffers.isEmpty()) {
            final DecoderBuffer queued = (PriorityItem) this.queuedBuffers.poll();
            int sdkInt = BuildInfo.SDK_INT;
            queued.clear();
            this.availableBuffers.add(queued);
        }
        final DecoderBuffer current;
        if ((current = this.currentBuffer) != null) {
            current.clear();
            this.availableBuffers.add(current);
            this.currentBuffer = null;
        }
    }

    public abstract fva createOutputBuffer();

    public abstract void decodeBuffer(final PriorityItem p0);

    public Object dequeueInput() {
        ml0.i(this.currentBuffer == null);
        if (this.availableBuffers.isEmpty()) {
            return null;
        }
        return this.currentBuffer = (PriorityItem) this.availableBuffers.pollFirst();
    }

    public OutputBuffer dequeueOutput() {
        while (!this.availableOutputs.isEmpty()) {
            while (!this.queuedBuffers.isEmpty()) {
                DecoderBuffer head = (PriorityItem) this.queuedBuffers.peek();
                int sdkInt = BuildInfo.SDK_INT;
                // Only the head is checked, so inputs queued behind a too-late head also wait,
                // even if their own time is earlier.
                if (head.timeUs > this.lastRenderedTime) {
                    return null;
                }
                final PriorityItem inputBuffer = (PriorityItem) this.queuedBuffers.poll();
                // An input carrying flag 4 is not decoded. The flag is moved onto an output that
                // carries no content, and that output is returned at once.
                if (inputBuffer.hasFlag(4)) {
                    final OutputBuffer outputBuffer = (OutputBuffer) availableOutputs.pollFirst();
                    outputBuffer.addFlag(4);
                    inputBuffer.clear();
                    availableBuffers.add(inputBuffer);
                    return outputBuffer;
                }
                decodeBuffer(inputBuffer);
                if (isOutputReady()) {
                    fva content = createOutputBuffer();
                    OutputBuffer outputBuffer = (OutputBuffer)availableOutputs.pollFirst();
                    // The output takes the input's timestamp both as its output time and as its
                    // subsample offset.
                    long timeUs = outputBuffer.outputTimeUs = inputBuffer.timeUs;
                    outputBuffer.content = content;
                    outputBuffer.subsampleOffsetUs = timeUs;
                    inputBuffer.clear();
                    availableBuffers.add(inputBuffer);
                    return outputBuffer;
                }
                // When the decoder reports no output ready, the input is still cleared and
                // recycled, and the loop moves on to the next queued input.
                inputBuffer.clear();
                availableBuffers.add(inputBuffer);
            }
            return null;
        }
        return null;
    }

    public abstract boolean isOutputReady();

    @Override
    public void queueInput(final TimedLongBase inputBuffer) {
        ml0.e(inputBuffer == this.currentBuffer);
        final PriorityItem priorityItem = (PriorityItem)inputBuffer;
        long timeUs = priorityItem.timeUs;
        long offset;

        // Buffers that end before the stream offset are recycled without decoding
        if (timeUs != Long.MIN_VALUE && (offset = this.streamOffset) != -9223372036854775807L && timeUs < offset) {
            priorityItem.clear();
            this.availableBuffers.add(priorityItem);
        }
        else {
            // Sequence numbers count up from zero after each flush, in queue order, and only
            // inputs that are kept receive one.
            priorityItem.sequenceNumber = this.nextSampleSequence++;
            this.queuedBuffers.add(priorityItem);
        }
        this.currentBuffer = null;
    }

    @Override
    public void release() {
    }

    @Override
    public void setLastRenderedTime(final long lastRenderedTime) {
        this.lastRenderedTime = lastRenderedTime;
    }

    @Override
    public void setStreamOffset(final long streamOffset) {
        this.streamOffset = streamOffset;
    }
}
