/*
 * Converts integer PCM samples into 32-bit float samples. onConfigure accepts five encodings and
 * names encoding 4 as the output. queueInput picks a branch from the configured input encoding,
 * widens each sample to a signed int with its most significant byte in the top bits, and passes it
 * to putFloatSample to scale and write. Each call consumes all input and leaves a flipped output
 * buffer.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;

// Converts 24-bit and 32-bit integer PCM (either byte order) into 32-bit float PCM (encoding 4).
public final class PcmToFloatProcessor extends BaseAudioProcessor {
   public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

   // Scales a signed 32-bit sample to [-1, 1] and writes its float bits; NaN is written as 0.
   public static void putFloatSample(int sample, ByteBuffer output) {
      // Example: the int 0x80000000 scales to -1.0, and 0x40000000 to 0.5.
      float value = (float)(sample * 4.656612875245797E-10);
      int bits = Float.floatToIntBits(value);
      int result;
      if (bits == NAN_BITS) {
         result = Float.floatToIntBits(0.0F);
      } else {
         result = bits;
      }

      output.putInt(result);
   }

   @Override
   public AudioFormat onConfigure(AudioFormat inputFormat) throws UnhandledAudioFormatException {
      int encoding = inputFormat.encoding;
      if (encoding != 4 && encoding != 21 && encoding != 1342177280 && encoding != 22 && encoding != 1610612736) {
         throw new UnhandledAudioFormatException(inputFormat);
      } else {
         AudioFormat outputFormat;
         // Input already in encoding 4 gets NOT_SET back instead of a conversion format.
         if (encoding != 4) {
            outputFormat = new AudioFormat(inputFormat.sampleRate, inputFormat.channelCount, 4);
         } else {
            outputFormat = AudioFormat.NOT_SET;
         }

         return outputFormat;
      }
   }

   @Override
   public void queueInput(ByteBuffer input) {
      int position = input.position();
      int limit = input.limit();
      int size = limit - position;
      int encoding = this.inputAudioFormat.encoding;
      ByteBuffer output;
      if (encoding != 21) {
         if (encoding != 22) {
            if (encoding != 1342177280) {
               if (encoding != 1610612736) {
                  ErrorLogger2.reportUnreachable();
                  return;
               }

               output = this.replaceOutputBuffer(size);

               for (; position < limit; position += 4) {
                  putFloatSample(input.get(position + 3) & 255 | (input.get(position + 2) & 255) << 8 | (input.get(position + 1) & 255) << 16 | (input.get(position) & 255) << 24, output);
               }
            } else {
               // Three input bytes become four output bytes, so 6 bytes of input need an 8-byte
               // buffer.
               output = this.replaceOutputBuffer(size / 3 * 4);

               for (; position < limit; position += 3) {
                  // The first byte is most significant here; the shift by 8 leaves the low byte
                  // zero, so a 24-bit value keeps its sign in bit 31.
                  putFloatSample((input.get(position + 2) & 255) << 8 | (input.get(position + 1) & 255) << 16 | (input.get(position) & 255) << 24, output);
               }
            }
         } else {
            output = this.replaceOutputBuffer(size);

            for (; position < limit; position += 4) {
               putFloatSample(input.get(position) & 255 | (input.get(position + 1) & 255) << 8 | (input.get(position + 2) & 255) << 16 | (input.get(position + 3) & 255) << 24, output);
            }
         }
      } else {
         output = this.replaceOutputBuffer(size / 3 * 4);

         for (; position < limit; position += 3) {
            // The first byte is least significant in this branch, e.g. bytes 00 00 80 give
            // 0x80000000, which converts to -1.0.
            putFloatSample((input.get(position) & 255) << 8 | (input.get(position + 1) & 255) << 16 | (input.get(position + 2) & 255) << 24, output);
         }
      }

      // Marks all input as consumed before the output is flipped for reading.
      input.position(input.limit());
      output.flip();
   }
}
