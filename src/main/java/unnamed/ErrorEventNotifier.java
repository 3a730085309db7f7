/*
 * Forwards an error and its event time to a VideoFrameListener through one of four error
 * callbacks. The callback is chosen by kind: 0 is the video codec, 1 is the DRM session manager, 2
 * is the audio codec, and any other value is the audio sink.
 */
package unnamed;

public final class ErrorEventNotifier implements Callback2 {
   public final byte kind;
   public final EventTime source;
   public final Exception error;

   public ErrorEventNotifier(EventTime source, Exception error, byte kind) {
      this.kind = kind;
      this.source = source;
      this.error = error;
   }

   @Override
   public final void invoke(Object target) {
      byte kind = this.kind;
      Exception error = this.error;
      EventTime source = this.source;
      // A target that is not a VideoFrameListener throws ClassCastException here.
      VideoFrameListener listener = (VideoFrameListener)target;
      switch(kind) {
      case 0:
         listener.onVideoCodecError(source, error);
         break;
      case 1:
         listener.onDrmSessionManagerError(source, error);
         break;
      case 2:
         listener.onAudioCodecError(source, error);
         break;
      default:
         listener.onAudioSinkError(source, error);
      }

   }
}
