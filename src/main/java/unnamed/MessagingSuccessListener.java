/*
 * Success callback that runs one of two handlers, chosen by the kind byte, against the
 * FirebaseMessaging instance it was created with.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements nk6 {
   public final byte kind;
   public final FirebaseMessaging messaging;

   public MessagingSuccessListener(FirebaseMessaging messaging, byte kind) {
      this.kind = kind;
      this.messaging = messaging;
   }

   @Override
   public final void onSuccess(Object result) {
      byte kind = this.kind;
      FirebaseMessaging messaging = this.messaging;
      // Kind 0 casts the result to mx9; every other kind casts it to s61 and does nothing when it
      // is null.
      switch (kind) {
         case 0: {
            mx9 target = (mx9) result;
            if (messaging.f.f()) {
               target.c();
            }

            return;
         }
         default: {
            s61 entry = (s61) result;
            if (entry != null) {
               om3.Q(entry.a);
               messaging.e();
            }

            return;
         }
      }
   }
}
