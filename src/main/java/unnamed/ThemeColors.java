/*
 * Observable color palette in which twelve colors and a light flag each sit in their own
 * parcelable snapshot state, so code that reads a value inside a snapshot observer such as
 * composition is notified when that state changes. Colors arrive as long values, are stored after
 * boxing through ComposeColors.box, and are unboxed again by the getters. Only five colors plus
 * the light flag have getters. toString reads the rest directly and prints every entry.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ThemeColors {
   /**
    * The fields are final, but each holds a mutable state, and the shown code sets them only at
    * construction.
    */
   public final ParcelableSnapshotMutableState primary;
   public final ParcelableSnapshotMutableState primaryVariant;
   public final ParcelableSnapshotMutableState secondary;
   public final ParcelableSnapshotMutableState secondaryVariant;
   public final ParcelableSnapshotMutableState background;
   public final ParcelableSnapshotMutableState surface;
   public final ParcelableSnapshotMutableState error;
   public final ParcelableSnapshotMutableState onPrimary;
   public final ParcelableSnapshotMutableState onSecondary;
   public final ParcelableSnapshotMutableState onBackground;
   public final ParcelableSnapshotMutableState onSurface;
   public final ParcelableSnapshotMutableState onError;
   public final ParcelableSnapshotMutableState isLight;

   /**
    * Each long is passed through ComposeColors.box before it is wrapped, so every color state
    * stores the boxed object.
    */
   public ThemeColors(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError, boolean isLight) {
      Object primaryColor = ComposeColors.box(primary);
      // One structural equality policy instance is shared by every state, so writing a value equal
      // to the current one counts as no change and invalidates nothing.
      SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      this.primary = new ParcelableSnapshotMutableState(primaryColor, policy);
      this.primaryVariant = new ParcelableSnapshotMutableState(ComposeColors.box(primaryVariant), policy);
      this.secondary = new ParcelableSnapshotMutableState(ComposeColors.box(secondary), policy);
      this.secondaryVariant = new ParcelableSnapshotMutableState(ComposeColors.box(secondaryVariant), policy);
      this.background = new ParcelableSnapshotMutableState(ComposeColors.box(background), policy);
      this.surface = new ParcelableSnapshotMutableState(ComposeColors.box(surface), policy);
      this.error = new ParcelableSnapshotMutableState(ComposeColors.box(error), policy);
      this.onPrimary = new ParcelableSnapshotMutableState(ComposeColors.box(onPrimary), policy);
      this.onSecondary = new ParcelableSnapshotMutableState(ComposeColors.box(onSecondary), policy);
      this.onBackground = new ParcelableSnapshotMutableState(ComposeColors.box(onBackground), policy);
      this.onSurface = new ParcelableSnapshotMutableState(ComposeColors.box(onSurface), policy);
      this.onError = new ParcelableSnapshotMutableState(ComposeColors.box(onError), policy);
      // The flag is boxed to Boolean because the state holds objects.
      Boolean light = isLight;
      this.isLight = new ParcelableSnapshotMutableState(light, policy);
   }

   public final long getBackground() {
      // getValue records a read when called in an observed scope, and the boxed value is then
      // unboxed to its long form.
      return ComposeColors.unbox(this.background.getValue());
   }

   public final long getError() {
      return ComposeColors.unbox(this.error.getValue());
   }

   public final long getOnSurface() {
      return ComposeColors.unbox(this.onSurface.getValue());
   }

   public final long getPrimary() {
      return ComposeColors.unbox(this.primary.getValue());
   }

   public final long getSurface() {
      return ComposeColors.unbox(this.surface.getValue());
   }

   public final boolean isLight() {
      return (Boolean)this.isLight.getValue();
   }

   @Override
   public final String toString() {
      // Each color is unboxed and boxed again so that String.valueOf prints the boxed form's text,
      // and each state is read once per call.
      String primary = String.valueOf(ComposeColors.box(this.getPrimary()));
      String primaryVariant = String.valueOf(ComposeColors.box(ComposeColors.unbox(this.primaryVariant.getValue())));
      String secondary = String.valueOf(ComposeColors.box(ComposeColors.unbox(this.secondary.getValue())));
      String secondaryVariant = String.valueOf(ComposeColors.box(ComposeColors.unbox(this.secondaryVariant.getValue())));
      String background = String.valueOf(ComposeColors.box(this.getBackground()));
      String surface = String.valueOf(ComposeColors.box(this.getSurface()));
      String error = String.valueOf(ComposeColors.box(this.getError()));
      String onPrimary = String.valueOf(ComposeColors.box(ComposeColors.unbox(this.onPrimary.getValue())));
      String onSecondary = String.valueOf(ComposeColors.box(ComposeColors.unbox(this.onSecondary.getValue())));
      String onBackground = String.valueOf(ComposeColors.box(ComposeColors.unbox(this.onBackground.getValue())));
      String onSurface = String.valueOf(ComposeColors.box(this.getOnSurface()));
      String onError = String.valueOf(ComposeColors.box(ComposeColors.unbox(this.onError.getValue())));
      boolean light = this.isLight();
      // The output is labelled Colors, not with the class name.
      StringBuilder builder = new StringBuilder("Colors(primary=");
      builder.append(primary);
      builder.append(", primaryVariant=");
      builder.append(primaryVariant);
      builder.append(", secondary=");
      builder.append(secondary);
      builder.append(", secondaryVariant=");
      builder.append(secondaryVariant);
      builder.append(", background=");
      builder.append(background);
      builder.append(", surface=");
      builder.append(surface);
      builder.append(", error=");
      builder.append(error);
      builder.append(", onPrimary=");
      builder.append(onPrimary);
      builder.append(", onSecondary=");
      builder.append(onSecondary);
      builder.append(", onBackground=");
      builder.append(onBackground);
      builder.append(", onSurface=");
      builder.append(onSurface);
      builder.append(", onError=");
      builder.append(onError);
      builder.append(", isLight=");
      builder.append(light);
      builder.append(")");
      return builder.toString();
   }
}
