/*
 * Base style for pill buttons. It fixes a rounded shape, three state colour sets built from
 * accent, surface and foreground colours (some at half alpha) and padding values of 12 and 8.
 * Subclasses supply only the overrides.
 */
package unnamed;

public abstract class PillButtonStyle extends Modifier2 {
   public PillButtonStyle(StyleOverrides overrides) {
      super(PillShapes.rounded,
            new StateColors(8, ColorDefaults.accent, Color2.withAlpha(0.5F, ColorDefaults.accent), Color2.foreground),
            new StateColors(8, ColorDefaults.surface, ColorDefaults.surfaceContent, Color2.withAlpha(0.5F, ColorDefaults.surface)),
            new StateColors(8, ColorDefaults.accent, ColorDefaults.surfaceContent, Color2.foreground),
            null, overrides, new PaddingSpec(12.0F, 8.0F, 12.0F, 8.0F), 48);
   }
}
