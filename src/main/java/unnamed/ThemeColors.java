package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class ThemeColors {
   public final wv6 primary;
   public final wv6 primaryVariant;
   public final wv6 secondary;
   public final wv6 secondaryVariant;
   public final wv6 background;
   public final wv6 surface;
   public final wv6 error;
   public final wv6 onPrimary;
   public final wv6 onSecondary;
   public final wv6 onBackground;
   public final wv6 onSurface;
   public final wv6 onError;
   public final wv6 isLight;

   public ThemeColors(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError, boolean isLight) {
      Object primaryColor = ComposeColors.box(primary);
      SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      this.primary = new wv6(primaryColor, policy);
      this.primaryVariant = new wv6(ComposeColors.box(primaryVariant), policy);
      this.secondary = new wv6(ComposeColors.box(secondary), policy);
      this.secondaryVariant = new wv6(ComposeColors.box(secondaryVariant), policy);
      this.background = new wv6(ComposeColors.box(background), policy);
      this.surface = new wv6(ComposeColors.box(surface), policy);
      this.error = new wv6(ComposeColors.box(error), policy);
      this.onPrimary = new wv6(ComposeColors.box(onPrimary), policy);
      this.onSecondary = new wv6(ComposeColors.box(onSecondary), policy);
      this.onBackground = new wv6(ComposeColors.box(onBackground), policy);
      this.onSurface = new wv6(ComposeColors.box(onSurface), policy);
      this.onError = new wv6(ComposeColors.box(onError), policy);
      Boolean light = isLight;
      this.isLight = new wv6(light, policy);
   }

   public final long getBackground() {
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
      String primary = o71.h(this.getPrimary());
      String primaryVariant = o71.h(ComposeColors.unbox(this.primaryVariant.getValue()));
      String secondary = o71.h(ComposeColors.unbox(this.secondary.getValue()));
      String secondaryVariant = o71.h(ComposeColors.unbox(this.secondaryVariant.getValue()));
      String background = o71.h(this.getBackground());
      String surface = o71.h(this.getSurface());
      String error = o71.h(this.getError());
      String onPrimary = o71.h(ComposeColors.unbox(this.onPrimary.getValue()));
      String onSecondary = o71.h(ComposeColors.unbox(this.onSecondary.getValue()));
      String onBackground = o71.h(ComposeColors.unbox(this.onBackground.getValue()));
      String onSurface = o71.h(this.getOnSurface());
      String onError = o71.h(ComposeColors.unbox(this.onError.getValue()));
      boolean light = this.isLight();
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
