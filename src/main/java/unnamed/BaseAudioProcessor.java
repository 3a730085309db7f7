/*
 * Base for audio processors that share buffer and format bookkeeping. configure records the input
 * format and asks the overridable configureOutputFormat for the output format; the processor
 * counts as active only while that output is not NOT_SET. Subclasses fill output through
 * replaceOutputBuffer, which reuses one direct buffer, and callers drain it with getOutput. flush
 * copies the configured formats into the pending pair and clears output state, while reset flushes
 * and then returns every format to NOT_SET. flush, queueEndOfStream and reset each end by calling
 * an empty hook that subclasses may override.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public ByteBuffer buffer;
    public AudioFormat inputAudioFormat;
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    public AudioFormat outputAudioFormat;
    public AudioFormat pendingInputAudioFormat;
    public AudioFormat pendingOutputAudioFormat;

    public BaseAudioProcessor() {
        ByteBuffer byteBuffer = EMPTY_BUFFER;
        this.buffer = byteBuffer;
        this.outputBuffer = byteBuffer;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = audioFormat;
        this.pendingInputAudioFormat = audioFormat;
        this.pendingOutputAudioFormat = audioFormat;
    }

    public AudioFormat configureOutputFormat(AudioFormat audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        // Only encoding 2 is accepted; an unset sample rate leaves the processor inactive.
        if (audioFormat.encoding != 2) {
            throw new AudioProcessor$UnhandledAudioFormatException(audioFormat);
        }
        if (audioFormat.sampleRate == -1) {
            return AudioFormat.NOT_SET;
        }
        return audioFormat;
    }

    @Override
    public final AudioFormat configure(AudioFormat audioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = configureOutputFormat(audioFormat);
        // An inactive processor reports NOT_SET here, although inputAudioFormat still keeps the
        // format it was given.
        return isActive() ? this.outputAudioFormat : AudioFormat.NOT_SET;
    }

    @Override
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormat.NOT_SET;
    }

    @Override
    public final void flush() {
        this.outputBuffer = EMPTY_BUFFER;
        this.inputEnded = false;
        // The pending formats are refreshed from the configured ones only here, and reset clears
        // them.
        this.pendingInputAudioFormat = this.inputAudioFormat;
        this.pendingOutputAudioFormat = this.outputAudioFormat;
        onFlush();
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    @Override
    public final void reset() {
        // flush runs first, so onFlush still sees the configured formats before they are cleared
        // below.
        flush();
        this.buffer = EMPTY_BUFFER;
        AudioFormat audioFormat = AudioFormat.NOT_SET;
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = audioFormat;
        this.pendingInputAudioFormat = audioFormat;
        this.pendingOutputAudioFormat = audioFormat;
        onReset();
    }

    @Override
    public ByteBuffer getOutput() {
        // The buffer is handed out once. A second call returns EMPTY_BUFFER until a subclass fills
        // the output again.
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = EMPTY_BUFFER;
        return byteBuffer;
    }

    @Override
    public boolean isEnded() {
        // Ended requires both a queued end of stream and all output taken through getOutput.
        return this.inputEnded && this.outputBuffer == EMPTY_BUFFER;
    }

    public void onFlush() {
    }

    public void onQueueEndOfStream() {
    }

    public void onReset() {
    }

    public final ByteBuffer replaceOutputBuffer(int size) {
        // A new buffer is allocated only when the current one is too small. Otherwise clear()
        // rewinds the existing buffer, so output returned earlier from it gets overwritten. For
        // example, with capacity 4096 and size 1024 the buffer is reused, with position 0 and
        // limit 4096.
        if (this.buffer.capacity() < size) {
            this.buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer byteBuffer = this.buffer;
        this.outputBuffer = byteBuffer;
        return byteBuffer;
    }
}
