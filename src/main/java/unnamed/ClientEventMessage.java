/*
 * Message type with an optional config field and one payload slot that holds an object of one of
 * six payload classes, tagged by a case number. Static setters write the fields directly. The
 * static default instance backs newBuilder and the j dispatch.
 */
package unnamed;

public final class ClientEventMessage extends oyb {
   private int zzd;
   /**
    * Payload case: 0 while no payload is set, otherwise 2, 3, 4, 5, 7 or 8 depending on the setter
    * used, with zzf holding the matching object.
    */
   private int zze = 0;
   private Object zzf;
   private o6c zzg;
   private static final ClientEventMessage zzb;
   private s6c zzh;

   public static void setConfig(ClientEventMessage message, o6c config) {
      config.getClass();
      message.zzg = config;
      // Bit 1 of zzd records that a config is present; the getClass call above throws
      // NullPointerException for a null config.
      message.zzd |= 1;
   }

   public static void setPayload(ClientEventMessage message, q4c payload) {
      message.zzf = payload;
      message.zze = 2;
   }

   public static void setPayload(ClientEventMessage message, d5c payload) {
      message.zzf = payload;
      message.zze = 3;
   }

   public static void setPayload(ClientEventMessage message, s8c payload) {
      message.zzf = payload;
      message.zze = 4;
   }

   public static void setPayload(ClientEventMessage message, j6c payload) {
      message.zzf = payload;
      message.zze = 5;
   }

   public static void setPayload(ClientEventMessage message, s5c payload) {
      payload.getClass();
      message.zzf = payload;
      message.zze = 7;
   }

   public static void setPayload(ClientEventMessage message, l8c payload) {
      message.zzf = payload;
      message.zze = 8;
   }

   public static f7c newBuilder() {
      return (f7c)zzb.k();
   }

   @Override
   public final Object j(int method) {
      // Codes are shifted by one. Method 1 answers the byte 1, 3 the t1c descriptor, 4 a new
      // message, 5 a new f7c builder and 6 the default instance. Any other code, 2 included,
      // reaches throw null, which raises NullPointerException.
      int index = method - 1;
      byte initialized = 1;
      Object result;
      switch(index) {
      case 0:
         result = initialized;
         break;
      case 2:
         result = new t1c(zzb, "", new Object[]{"", "", "", "", q4c.class, d5c.class, s8c.class, j6c.class, "", s5c.class, l8c.class});
         break;
      case 3:
         result = new ClientEventMessage();
         break;
      case 4:
         result = new f7c(zzb);
         break;
      case 5:
         result = zzb;
         break;
      default:
         throw null;
      }

      return result;
   }

   static {
      ClientEventMessage instance = new ClientEventMessage();
      zzb = instance;
      oyb.f(ClientEventMessage.class, instance);
   }
}
