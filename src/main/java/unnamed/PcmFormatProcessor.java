/*
 * Audio processor that rewrites each queued buffer as two bytes per sample. configureOutputFormat
 * accepts eight encoding values and rejects any other with UnhandledAudioFormatException. For
 * accepted input it reports a format with the same sample rate and channel count and encoding 2,
 * but returns NOT_SET when the input already uses encoding 2. queueInput reads inputAudioFormat,
 * sizes the output from the input byte count, then converts sample by sample into the buffer from
 * replaceOutputBuffer.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts PCM audio in the supported encodings into 16-bit PCM.
 */
public final class PcmFormatProcessor extends BaseAudioProcessor {

  @Override
  public final AudioFormatInfo configureOutputFormat(AudioFormatInfo inputAudioFormat)
          throws AudioProcessor$UnhandledAudioFormatException {
    int encoding = inputAudioFormat.encoding;
    if (encoding != 3
            && encoding != 2
            && encoding != 268435456
            && encoding != 21
            && encoding != 1342177280
            && encoding != 22
            && encoding != 1610612736
            && encoding != 4) {
      throw new AudioProcessor$UnhandledAudioFormatException(inputAudioFormat);
    }
    return encoding != 2 ? new AudioFormatInfo(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2)
            : AudioFormatInfo.NOT_SET;
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    // frameCount is the input byte count, not a sample count. Each case divides it by that
    // encoding's bytes per sample and multiplies by 2; for example, 12 bytes of 3-byte samples
    // give 4 samples and 8 output bytes.
    int frameCount = (limit - position);

    int outputSize = 0;
    int encoding = inputAudioFormat.encoding;
    switch (encoding) {
      case 3:
        outputSize = frameCount * 2;
        break;
      case 4:
        outputSize = frameCount / 2;
        break;
      case 21:
        outputSize = (frameCount / 3) * 2;
        break;
      case 22:
        outputSize = frameCount / 2;
        break;
      case 268435456:
        outputSize = frameCount;
        break;
      case 1342177280:
        outputSize = (frameCount / 3) * 2;
        break;
      case 1610612736:
        outputSize = frameCount / 2;
        break;
      default:
        AudioChecks.unsupportedEncoding();
        return;
    }
    // The size must match what the second switch writes, since both switches branch on the same
    // encoding.
    ByteBuffer buffer = this.replaceOutputBuffer(outputSize);
    int encoding2 = inputAudioFormat.encoding;
    switch (encoding2) {
      case 3:
        // Each input byte becomes a zero byte followed by the byte minus 128. For example, 200
        // gives 0 then 72, and 0 gives 0 then -128.
        while (position < limit) {
          buffer.put((byte) 0);
          buffer.put((byte) ((inputBuffer.get(position) & 0xFF) - 128));
          position += 1;
        }
        break;
      case 4:
        while (position < limit) {
          float floatVal = inputBuffer.getFloat(position);
          // Samples are clamped to [-1, 1] and scaled by 32767, then written low byte first. For
          // example, 0.5 gives 16383, written as 0xFF then 0x3F.
          short shortVal = (short) (int) (BuildInfo.clamp(floatVal, -1.0F, 1.0F) * 32767.0F);
          buffer.put((byte) (shortVal & 0xFF));
          buffer.put((byte) ((shortVal >> 8) & 0xFF));
          position += 4;
        }
        break;
      case 21:
        // Each 3-byte sample keeps its second and third bytes in order and drops the first.
        while (position < limit) {
          buffer.put(inputBuffer.get(position + 1));
          buffer.put(inputBuffer.get(position + 2));
          position += 3;
        }
        break;
      case 22:
        // Each 4-byte sample keeps its third and fourth bytes in order and drops the first two.
        while (position < limit) {
          buffer.put(inputBuffer.get(position + 2));
          buffer.put(inputBuffer.get(position + 3));
          position += 4;
        }
        break;
      case 268435456:
        // Each 2-byte sample is written with its two bytes swapped.
        while (position < limit) {
          buffer.put(inputBuffer.get(position + 1));
          buffer.put(inputBuffer.get(position));
          position += 2;
        }
        break;
      case 1342177280:
        // Only the first two bytes of each 3-byte sample are kept, in swapped order.
        while (position < limit) {
          buffer.put(inputBuffer.get(position + 1));
          buffer.put(inputBuffer.get(position));
          position += 3;
        }
        break;
      case 1610612736:
        // Only the first two bytes of each 4-byte sample are kept, in swapped order.
        while (position < limit) {
          buffer.put(inputBuffer.get(position + 1));
          buffer.put(inputBuffer.get(position));
          position += 4;
        }
        break;
      default:
        AudioChecks.unsupportedEncoding();
        return;
    }
    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) buffer).flip();
  }
}
