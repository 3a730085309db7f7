package unnamed;

/**
 * Everything except the caller's overrides is fixed here, so subclasses differ only in overrides.
 */
public abstract class PillButtonStyle extends Modifier2 {
   public PillButtonStyle(StyleOverrides overrides) {
      long accent = ColorDefaults.accent;
      long foreground = Color2.foreground;
      // The second colour is the accent at half alpha.
      StateColors enabledColors = new StateColors(8, accent, Color2.withAlpha(0.5F, accent), foreground);
      long surface = ColorDefaults.surface;
      long surfaceContent = ColorDefaults.surfaceContent;
      StateColors secondaryColors = new StateColors(8, surface, surfaceContent, Color2.withAlpha(0.5F, surface));
      StateColors mixedColors = new StateColors(8, accent, surfaceContent, foreground);
      PaddingSpec padding = new PaddingSpec(12.0F, 8.0F, 12.0F, 8.0F);
      super(PillShapes.rounded, enabledColors, secondaryColors, mixedColors, null, overrides, padding, 48);
   }
}
