/*
 * Handles IMA ad errors in one of two ways chosen by kind: 0 hands the event to IExoPlayer, and
 * any other value logs it.
 */
package unnamed;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import net.soldenia.core.services.player.exoplayer.IExoPlayer;

public final class ImaAdErrorListener implements AdErrorEvent.AdErrorListener {
   public final byte kind;

   public ImaAdErrorListener(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void onAdError(AdErrorEvent event) {
      switch(this.kind) {
      case 0:
         IExoPlayer.onImaAdError(event);
         break;
      default:
         // Throws on a null event before the message is built.
         event.getClass();
         String message = "onAdError: " + event.getError();
         // The log call holds LogLock.lock.
         synchronized(LogLock.lock) {
            Log.e("OqeeMedia3Ima", message, null);
         }
      }

   }
}
