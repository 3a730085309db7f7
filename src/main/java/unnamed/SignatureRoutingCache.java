/*
 * Both b and g run hasMatchingSignature on the key first, then delegate to dataCache on a match
 * and to resourceCache otherwise. A null target cache makes b return null and g do nothing, so the
 * caller gets neither a file nor an error.
 */
package unnamed;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

// Routes cache keys to one of two caches depending on the signature in the key's description.
public final class SignatureRoutingCache implements ce2 {
   public static final Pattern SIGNATURE_BLOCK_PATTERN;
   public static final Pattern SIGNATURE_PATTERN;
   public final ce2 resourceCache;
   public final ce2 dataCache;

   static {
      // The block pattern takes the shortest text between signature= and the next comma, so it
      // needs a trailing comma. The other pattern stops at a comma or a closing brace, so
      // "{signature=abc}" also yields abc.
      SIGNATURE_BLOCK_PATTERN = Pattern.compile("signature=(.*?),");
      SIGNATURE_PATTERN = Pattern.compile("signature=([^,}]+)");
   }

   public SignatureRoutingCache(sy9 resourceCache, sy9 dataCache) {
      this.resourceCache = resourceCache;
      this.dataCache = dataCache;
   }

   public static boolean hasMatchingSignature(qp4 key) {
      String keyString = key.toString();
      Matcher matcher;
      if (id9.z(keyString, "DataCacheKey", false)) {
         matcher = SIGNATURE_PATTERN.matcher(keyString);
      } else {
         matcher = SIGNATURE_BLOCK_PATTERN.matcher(keyString);
      }
      boolean found = matcher.find();
      String signature = null;
      if (!found) {
         matcher = null;
      }
      // When nothing matches, the compared value is null, which never equals b01.b's string, so
      // keys without a signature go to resourceCache.
      return Intrinsics.areEqual(matcher != null ? matcher.group(1) : signature, b01.b.toString());
   }

   @Override
   public final File b(qp4 key) {
      if (hasMatchingSignature(key)) {
         ce2 dataCache = this.dataCache;
         if (dataCache != null) {
            return dataCache.b(key);
         }
      } else {
         ce2 resourceCache = this.resourceCache;
         if (resourceCache != null) {
            return resourceCache.b(key);
         }
      }
      return null;
   }

   @Override
   public final void g(qp4 key, hs writer) {
      if (hasMatchingSignature(key)) {
         ce2 dataCache = this.dataCache;
         if (dataCache != null) {
            dataCache.g(key, writer);
            return;
         }
      } else {
         ce2 resourceCache = this.resourceCache;
         if (resourceCache != null) {
            resourceCache.g(key, writer);
         }
      }
   }
}
