/*
 * Layout preset that hands BaseLayout four StateColors sets together with the given params. Three
 * sets use 12 with surface colors; the second uses 8 with the accent color as both its first and
 * last color.
 */
package unnamed;

public abstract class PaddedPanelStyle extends BaseLayout {
    public PaddedPanelStyle(LayoutContext ctx, wo3 params) {
        super(ctx, new StateColors(12, ColorDefaults.surface, ColorDefaults.onSurface, 0L),
                new StateColors(8, ColorDefaults.accent, ColorDefaults.onSurface, ColorDefaults.accent),
                new StateColors(12, ColorDefaults.surface, ColorDefaults.onSurface, 0L),
                new StateColors(12, ColorDefaults.surface, ColorDefaults.onSurfaceVariant, 0L),
                params, null, 144);
    }
}
