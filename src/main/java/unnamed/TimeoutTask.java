/*
 * Runnable run for an owner: kind 0 calls owner.C(), and any other kind passes owner.j an
 * IOException saying ad loading timed out, then calls owner.w().
 */
package unnamed;

import java.io.IOException;

public final class TimeoutTask implements Runnable {
   public final byte kind;
   public final zm6 owner;

   public TimeoutTask(zm6 owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      zm6 owner = this.owner;
      switch (kind) {
         case 0:
            owner.C();
            return;
         default:
            owner.j(new IOException("Ad loading timed out"));
            owner.w();
            return;
      }
   }
}
