/*
 * Carries one decoder-initialized notification and replays it on a listener: eventType 0 reports
 * an audio decoder and any other value a video decoder, and each report goes to both overloads of
 * the matching callback.
 */
package unnamed;

public final class DecoderInitEvent implements ListenerEvent {
   public final byte eventType;
   public final EventTime format;
   public final String decoderName;
   public final long initTimestampMs;
   public final long initDurationMs;

   public DecoderInitEvent(EventTime format, String decoderName, long initTimestampMs, long initDurationMs, byte eventType) {
      this.eventType = eventType;
      this.format = format;
      this.decoderName = decoderName;
      this.initTimestampMs = initTimestampMs;
      this.initDurationMs = initDurationMs;
   }

   @Override
   public final void invoke(Object listener) {
      byte eventType = this.eventType;
      EventTime format = this.format;
      String decoderName = this.decoderName;
      long initTimestampMs = this.initTimestampMs;
      long initDurationMs = this.initDurationMs;
      VideoFrameListener frameListener;
      switch(eventType) {
      case 0:
         // The listener must be a VideoFrameListener for both kinds, or the cast throws
         // ClassCastException before any callback runs.
         frameListener = (VideoFrameListener)listener;
         // The three-argument overload gets only initTimestampMs; the four-argument one gets
         // initDurationMs first, then initTimestampMs.
         frameListener.onAudioDecoderInitialized(format, decoderName, initTimestampMs);
         frameListener.onAudioDecoderInitialized(format, decoderName, initDurationMs, initTimestampMs);
         return;
      default:
         frameListener = (VideoFrameListener)listener;
         frameListener.onVideoDecoderInitialized(format, decoderName, initTimestampMs);
         frameListener.onVideoDecoderInitialized(format, decoderName, initDurationMs, initTimestampMs);
      }
   }
}
