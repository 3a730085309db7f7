/*
 * A two-argument Compose callback that stores the arguments of one label call and replays them
 * each time it is invoked. The constructor chosen fixes the variant. The one taking tracking first
 * sets 1 and renders SecondaryLabelContent, and the one taking icon and text first sets 0 and
 * renders PrimaryLabelContent. Both variants pass the same stored fields in the same order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingFunction implements Function2 {
    // Selects which composable the call renders
    public final byte variant;
    public final TrackingSpec tracking;
    public final String icon;
    public final String text;
    public final String testTag;
    public final ColorSpec colorSpec;
    public final int changed;
    /**
     * Stored as a byte, so only the low 8 bits of the int passed in survive; 0x1FF, for example,
     * becomes (byte) 0xFF, which is -1.
     */
    public final byte defaults;

    public DelegatingFunction(TrackingSpec tracking, String icon, String text, String testTag, ColorSpec colorSpec, int changed, int defaults) {
        this.variant = (byte) 1;
        this.tracking = tracking;
        this.icon = icon;
        this.text = text;
        this.testTag = testTag;
        this.colorSpec = colorSpec;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        // Any variant other than 0 falls to the default branch, which is the branch variant 1
        // reaches.
        switch (variant) {
            case 0: {
                ComposeContext context = (ComposeContext) composer;
                ((Integer) flags).getClass();
                // The second argument is unboxed only so that a null fails, and is otherwise
                // ignored. The expression changed | 1 sets the lowest bit before
                // ComposeFlags.updateChangedFlags turns it into the flags for the replayed call.
                PrimaryLabelContent.render(ComposeFlags.updateChangedFlags(changed | 1), this.defaults, this.colorSpec, context, this.tracking, this.icon, this.text, this.testTag);
                return unit;
            }
            default: {
                ComposeContext context = (ComposeContext) composer;
                ((Integer) flags).getClass();
                SecondaryLabelContent.render(ComposeFlags.updateChangedFlags(changed | 1), this.defaults, this.colorSpec, context, this.tracking, this.icon, this.text, this.testTag);
                return unit;
            }
        }
    }

    public DelegatingFunction(String icon, String text, TrackingSpec tracking, String testTag, ColorSpec colorSpec, int changed, int defaults) {
        this.variant = (byte) 0;
        this.icon = icon;
        this.text = text;
        this.tracking = tracking;
        this.testTag = testTag;
        this.colorSpec = colorSpec;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }
}
