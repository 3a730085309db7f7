/*
 * Abstract base that keeps one stream's packet-parsing state, such as bytes read, granule
 * position, timestamps, a state byte and a sample queue, and leaves header parsing to subclasses
 * through parseHeaders.
 */
package unnamed;

import androidx.media3.common.ParserException;

public abstract class AudioPacketReader {
   public long bytesRead;
   public boolean ended;
   public int frameSize;
   public long granulePosition;
   public jy9 trackOutput;
   public l23 output;
   public boolean seeking;
   public final vh6 scratch = new vh6();
   public xh6 seekMap;
   public as7 sampleQueue;
   public long sampleTimestamp;
   public byte state;
   public long timestampOffset;

   public AudioPacketReader() {
      this.sampleQueue = new as7();
   }

   public abstract boolean parseHeaders(kw6 packet, long position, as7 setupData) throws ParserException;

   public void setTimestampOffset(long timestampOffset) {
      this.timestampOffset = timestampOffset;
   }

   public long parseDuration(kw6 packet) {
      byte[] data = packet.a;
      // The byte -1 is 0xFF; any other first byte yields -1 instead of a count.
      if (data[0] != -1) {
         return -1L;
      } else {
         // The key is the high four bits of the third byte: 0x69 gives 6, which takes the extra
         // H(4) and B() calls before dub.D reads the count.
         int blockSizeKey = (data[2] & 255) >> 4;
         if (blockSizeKey == 6 || blockSizeKey == 7) {
            packet.H(4);
            packet.B();
         }

         int sampleCount = dub.D(blockSizeKey, packet);
         packet.G(0);
         return (long)sampleCount;
      }
   }

   public void reset(boolean resetAll) {
      if (resetAll) {
         this.sampleQueue = new as7();
         this.bytesRead = 0L;
         this.state = 0;
      } else {
         // A partial reset keeps the queue and bytesRead, and sets state 1 rather than 0.
         this.state = 1;
      }

      this.sampleTimestamp = -1L;
      this.timestampOffset = 0L;
   }
}
