/*
 * Abstract BaseLayout subclass that fixes every style argument, so subclasses supply only the
 * layout context and the padding values.
 */
package unnamed;

public abstract class BaseLayerSpec extends BaseLayout {

    public BaseLayerSpec(LayoutContext layoutContext, ys6 paddingValues) {
        // The first and third StateColors are built with identical arguments; the second differs
        // in its first value and its last color, and the fourth in its background color.
        super(
                layoutContext,
                new StateColors(12, ColorDefaults.primaryTextColor, ColorDefaults.primaryBackgroundColor, 0L),
                new StateColors(8, ColorDefaults.secondaryTextColor, ColorDefaults.primaryBackgroundColor, ColorDefaults.secondaryTextColor),
                new StateColors(12, ColorDefaults.primaryTextColor, ColorDefaults.primaryBackgroundColor, 0L),
                new StateColors(12, ColorDefaults.primaryTextColor, ColorDefaults.secondaryBackgroundColor, 0L),
                null,
                paddingValues,
                80
        );
    }
}
