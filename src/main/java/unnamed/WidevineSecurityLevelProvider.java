/*
 * A MediaDrmHelper for the given DRM scheme. Its static method reads the securityLevel property
 * from a MediaDrm and maps it to a SecurityLevel.
 */
package unnamed;

import android.media.MediaDrm;

import java.util.UUID;
import net.soldenia.core.services.drm.WidevineDrmHelper.SecurityLevel;
import kotlin.jvm.internal.Intrinsics;

public final class WidevineSecurityLevelProvider extends MediaDrmHelper {
   public WidevineSecurityLevelProvider(UUID drmScheme) {
      super(drmScheme);
   }

   public static SecurityLevel getSecurityLevel(MediaDrm drm) {
      String WIDEVINE_SECURITY_LEVEL = "securityLevel";
      String securityLevel = "unknown";
      try {
         securityLevel = drm.getPropertyString(WIDEVINE_SECURITY_LEVEL);
      } catch (Exception e) {
         // property not available: the level stays unknown
      }

      // The match is exact and case-sensitive. Only "L1" and "L3" are recognised, so any other
      // reported value, such as "L2", gives UNKNOWN.
      if (Intrinsics.areEqual(securityLevel, "L1")) {
         return SecurityLevel.L1;
      }

      if (Intrinsics.areEqual(securityLevel, "L3")) {
         return SecurityLevel.L3;
      }

      return SecurityLevel.UNKNOWN;
   }
}
