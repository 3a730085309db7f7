/*
 * Mutable flags for audio offload support: a primary format-supported flag and two secondary flags
 * that are only valid when the primary is true. build checks that rule before creating the support
 * object.
 */
package unnamed;

public final class OffloadFlags {
   public boolean primarySupported;
   public boolean secondaryOffloadEnabled;
   public boolean secondaryGaplessEnabled;

   public OffloadFlags(boolean primarySupported, boolean secondaryOffloadEnabled, boolean secondaryGaplessEnabled) {
      this.primarySupported = primarySupported;
      this.secondaryOffloadEnabled = secondaryOffloadEnabled;
      this.secondaryGaplessEnabled = secondaryGaplessEnabled;
   }

   public OffloadFlags() {
   }

   public AudioOffloadSupport build() {
      AudioOffloadSupport support;
      // The contradictory case is refused: with primary false, any secondary flag logs a warning
      // and gives null. For example, (false, true, false) yields null, while (false, false, false)
      // yields a support object.
      if (!this.primarySupported && (this.secondaryOffloadEnabled || this.secondaryGaplessEnabled)) {
         CoroutineUtils2.logWarning("Secondary offload attribute fields are true but primary isFormatSupported is false");
         support = null;
      } else {
         support = new AudioOffloadSupport(this);
      }

      return support;
   }

   public boolean isOffloadSupported() {
      boolean supported;
      // True only when primary is set and at least one secondary flag is; primary alone gives
      // false.
      if ((this.secondaryGaplessEnabled || this.secondaryOffloadEnabled) && this.primarySupported) {
         supported = true;
      } else {
         supported = false;
      }

      return supported;
   }
}
