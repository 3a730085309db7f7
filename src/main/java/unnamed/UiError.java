/*
 * Immutable error model of an optional title, a description and a list of button specs, with value
 * equality over those three fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UiError {
   public final ErrorText title;
   public final TextResource description;
   public final List buttonsSpecs;

   public UiError(ErrorText title, TextResource description, List buttonsSpecs) {
      this.title = title;
      this.description = description;
      this.buttonsSpecs = buttonsSpecs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof UiError) {
         UiError error = (UiError)other;
         // title is compared null-safely, but equals is called directly on description and
         // buttonsSpecs, so both must be non-null.
         if (Intrinsics.areEqual(this.title, error.title) && this.description.equals(error.description) && this.buttonsSpecs.equals(error.buttonsSpecs)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      ErrorText title = this.title;
      int result = (title == null ? 0 : title.hashCode()) * 31;
      // 961 is 31 squared, adding one step with nothing folded in. The list is then combined by
      // ListToStringAppender.combineList with factor 31, and Boolean.hashCode(true), which is
      // 1231, is added last.
      int combined = ListToStringAppender.combineList((this.description.hashCode() + result) * 961, this.buttonsSpecs, 31);
      return Boolean.hashCode(true) + combined;
   }

   @Override
   public final String toString() {
      ErrorText title = this.title;
      TextResource description = this.description;
      List buttonsSpecs = this.buttonsSpecs;
      StringBuilder builder = new StringBuilder("UiError(title=");
      builder.append(title);
      builder.append(", description=");
      builder.append(description);
      builder.append(", extraDescription=");
      // extraDescription and canBack are printed as the fixed values null and true; they are not
      // fields, so equals ignores them.
      builder.append((TextResource)null);
      builder.append(", buttonsSpecs=");
      builder.append(buttonsSpecs);
      builder.append(", canBack=true)");
      return builder.toString();
   }
}
