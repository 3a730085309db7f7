/*
 * Runnable that dispatches on kind: kind 0 calls y on the loader, and any other kind passes a
 * timeout IOException to j and then calls s.
 */
package unnamed;

import java.io.IOException;

public final class AdLoadTask implements Runnable {
   public final byte kind;
   public final o8 adLoader;

   public AdLoadTask(o8 adLoader, byte kind) {
      this.kind = kind;
      this.adLoader = adLoader;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      o8 adLoader = this.adLoader;
      switch(kind) {
      case 0:
         adLoader.y();
         break;
      default:
         adLoader.j(new IOException("Ad loading timed out"));
         adLoader.s();
      }

   }
}
