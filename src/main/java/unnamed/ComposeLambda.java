/*
 * Composable callback that, when invoked with a Composer and an Integer, redraws one of two UIs
 * with the arguments captured at construction. Ids 0 and 1, set through the eight-argument
 * constructor, call UiHelpers3.showStatusBanner with a PlayerUtils and a String. The
 * seven-argument constructor fixes the id at 2, which falls to the default branch and calls
 * LifecycleEffect.renderPage with a PageData and an ActionCallback. Both shapes share the same
 * fields, so $destination and $text hold different types depending on the id.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda implements TwoArgCallback {
    public final byte $r8$classId;
    public final int $changed;
    public final Object $destination;
    public final LayoutAlignment $modifier;
    public final int $nodeIndex;
    public final ActionCallback $onBack;
    public final ResultCallback $options;
    public final Object $text;

    /**
     * Always yields id 2, so invoke takes the default branch and casts $destination to PageData
     * and $text to ActionCallback.
     */
    public ComposeLambda(PageData pageData, int i, ActionCallback onBack, ResultCallback options, ActionCallback content, LayoutAlignment alignment, int i2) {
        this.$r8$classId = 2;
        this.$destination = pageData;
        this.$nodeIndex = i;
        this.$onBack = onBack;
        this.$options = options;
        this.$text = content;
        this.$modifier = alignment;
        this.$changed = i2;
    }

    /**
     * b selects the branch; for ids 0 and 1, invoke casts $destination to PlayerUtils and $text to
     * String.
     */
    public ComposeLambda(PlayerUtils playerUtils, ActionCallback forward, int i, String text, LayoutAlignment alignment, ResultCallback rewind2sec, int i2, byte b) {
        this.$r8$classId = b;
        this.$destination = playerUtils;
        this.$onBack = forward;
        this.$nodeIndex = i;
        this.$text = text;
        this.$modifier = alignment;
        this.$options = rewind2sec;
        this.$changed = i2;
    }

    @Override // unnamed.TwoArgCallback
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        int i = this.$changed;
        Object obj3 = this.$text;
        Object obj4 = this.$destination;
        switch (b) {
            case 0: {
                Composer it = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORs bit 0 into the captured flags before the runtime adjusts them; for $changed
                // = 6 the call receives 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiHelpers3.showStatusBanner((PlayerUtils) obj4, this.$onBack, this.$nodeIndex, (String) obj3, this.$modifier, this.$options, it, updateChangedFlags);
                return unit;
            }
            case 1: {
                Composer it2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                UiHelpers3.showStatusBanner((PlayerUtils) obj4, this.$onBack, this.$nodeIndex, (String) obj3, this.$modifier, this.$options, it2, updateChangedFlags);
                return unit;
            }
            default: {
                Composer it3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                LifecycleEffect.renderPage((PageData) obj4, this.$nodeIndex, this.$onBack, this.$options, (ActionCallback) obj3, this.$modifier, it3, updateChangedFlags);
                return unit;
            }
        }
    }
}
