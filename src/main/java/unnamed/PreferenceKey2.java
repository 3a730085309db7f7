/*
 * Defines typed SharedPreferences keys, each with a default value, and every new key appends
 * itself to the shared registry list. read picks the SharedPreferences getter from the type code:
 * 0 boolean, 1 int, 2 long, 3 float, anything else string. The key's default is returned when the
 * preference is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

public final class PreferenceKey2 {
   public final byte type;
   public final byte flags;
   public final String key;
   public final Object defaultValue;

   public PreferenceKey2(byte type, int flags, Object defaultValue, String key) {
      this.type = type;
      // flags is narrowed to a byte, so only its low 8 bits are kept.
      this.flags = (byte) flags;
      this.key = key;
      this.defaultValue = defaultValue;
      // every definition registers itself
      ((ArrayList) PreferenceRegistry.instance.store.keys).add(this);
   }

   public static void defineInt(int defaultValue, String key) {
      new PreferenceKey2((byte)1, 1, defaultValue, key);
   }

   public static PreferenceKey2 defineLong(long defaultValue, String key) {
      return new PreferenceKey2((byte)2, 1, defaultValue, key);
   }

   public static PreferenceKey2 defineBoolean(int flags, String key, Boolean defaultValue) {
      return new PreferenceKey2((byte)0, flags, defaultValue, key);
   }

   public static PreferenceKey2 defineString(String key, String defaultValue) {
      return new PreferenceKey2((byte)4, 1, defaultValue, key);
   }

   public final Object read(SharedPreferences pref) {
      SharedPreferences it = pref;
      Object defaultValue = this.defaultValue;
      String key = this.key;
      switch (this.type) {
         case 0:
            // The default must be of the boxed type that matches the type code, or the cast fails.
            // A null default for the boolean, int, long or float codes fails when it is unboxed.
            return it.getBoolean(key, (Boolean) defaultValue);
         case 1:
            return it.getInt(key, (Integer) defaultValue);
         case 2:
            return it.getLong(key, (Long) defaultValue);
         case 3:
            return it.getFloat(key, (Float) defaultValue);
         // Type code 4, and any unmatched code, reads a string.
         default:
            return it.getString(key, (String) defaultValue);
      }
   }
}
