/*
 * Reorders, drops or duplicates the channels of 16-bit audio by an int map, where output channel i
 * takes input channel map[i]. onConfigure checks the pending outputChannelMap against the input
 * format, and onFlush makes it the active map. onQueueInput copies samples frame by frame with the
 * active map, so a new map takes effect only after a flush; onReset clears both maps.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChannelMapAudioProcessor extends BaseAudioProcessor {
    public int[] activeChannelMap;
    public int[] outputChannelMap;

    @Override
    public final AudioStreamFormat onConfigure(AudioStreamFormat inputFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int[] channelMap = this.outputChannelMap;
        if (channelMap == null) {
            return AudioStreamFormat.NOT_SET;
        }
        int encoding = inputFormat.encoding;
        int channelCount = inputFormat.channelCount;
        // only 16-bit samples (encoding 2) are handled
        if (encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputFormat);
        }
        // Example: stereo input with map {1, 0} keeps the count but swaps the channels, so changed
        // becomes true and a two-channel format is returned; map {0, 1} leaves it false and
        // NOT_SET comes back.
        boolean changed = channelCount != channelMap.length;
        for (int index = 0; index < channelMap.length; index++) {
            int channel = channelMap[index];
            if (channel >= channelCount) {
                throw new AudioProcessor.UnhandledAudioFormatException(inputFormat);
            }
            changed |= channel != index;
        }
        if (changed) {
            int length = channelMap.length;
            return new AudioStreamFormat(inputFormat.sampleRate, length, 2);
        }
        return AudioStreamFormat.NOT_SET;
    }

    @Override
    public final void onQueueInput(ByteBuffer byteBuffer) {
        int[] channelMap = this.activeChannelMap;
        Objects.requireNonNull(channelMap);
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // Output size is the frame count times the output frame size: 40 bytes of 4-byte stereo
        // frames with map {1} give 10 frames of 2 bytes each, so 20 bytes.
        int length = ((limit - position) / this.pendingInputAudioFormat.bytesPerFrame) * this.pendingOutputAudioFormat.bytesPerFrame;
        ByteBuffer replaceOutputBuffer = replaceOutputBuffer(length);
        while (position < limit) {
            for (int channel : channelMap) {
                // getShort with an index reads absolutely and does not move the input position,
                // which is why position is advanced and then set to limit by hand; channel * 2 is
                // that sample's byte offset within the frame.
                replaceOutputBuffer.putShort(byteBuffer.getShort(channel * 2 + position));
            }
            position += this.pendingInputAudioFormat.bytesPerFrame;
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) replaceOutputBuffer).flip();
    }

    @Override
    public final void onFlush() {
        this.activeChannelMap = this.outputChannelMap;
    }

    @Override
    public final void onReset() {
        this.activeChannelMap = null;
        this.outputChannelMap = null;
    }
}
