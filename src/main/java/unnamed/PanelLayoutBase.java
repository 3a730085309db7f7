/*
 * Fixes the whole BaseLayout configuration for panels, so a subclass supplies only the layout
 * context.
 */
package unnamed;

public abstract class PanelLayoutBase extends BaseLayout {
    public PanelLayoutBase(LayoutContext layoutContext) {
        // Four StateColors, all on ColorCodes.base: two built with 8 and two with 12, the last two
        // with 0L as their final colour. Then come null, equal 11.0F EdgeInsets on every side, and
        // 80.
        super(layoutContext,
                new StateColors(8, ColorCodes.base, ColorDefaults.primary, ColorDefaults.secondary),
                new StateColors(8, ColorCodes.base, ColorDefaults.primaryVariant, ColorDefaults.accent),
                new StateColors(12, ColorCodes.base, ColorDefaults.primary, 0L),
                new StateColors(12, ColorCodes.base, ColorDefaults.accent, 0L),
                null,
                new EdgeInsets(11.0F, 11.0F, 11.0F, 11.0F),
                80);
    }
}
