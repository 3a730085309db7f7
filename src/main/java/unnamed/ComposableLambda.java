package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

/**
 * Runs one of three composable bodies chosen by switchId: 0 calls ComposableBuilder.build, 1
 * renders a ProgramBase, and any other value shows a spaced box with an Alignment.
 */
public final class ComposableLambda implements Function2 {
    public final Object content;
    public final float offsetX;
    public final float offsetY;

    // Selects which composable body this instance runs
    public final byte switchId;

    /**
     * Always selects body 1, so content must be a ProgramBase; the trailing int is not stored.
     */
    public ComposableLambda(ProgramBase programBase, float f, float f2, int i) {
        this.switchId = (byte) 1;
        this.content = programBase;
        this.offsetX = f;
        this.offsetY = f2;
    }


    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switchId;
        Unit obj3 = Unit.INSTANCE;
        Object obj4 = this.content;
        float f = this.offsetY;
        float f2 = this.offsetX;
        // obj2 is unboxed but its value is ignored; each body passes its own fixed flag word
        // instead.
        switch (b) {
            case 0:
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = (androidx.compose.runtime.internal.ComposableLambda) obj4;
                Composer composeScope = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableBuilder.build(f2, f, composableLambda2, composeScope, RecomposeScopeImplKt.updateChangedFlags(439));
                return obj3;
            case 1:
                ProgramBase programBase = (ProgramBase) obj4;
                Composer composeScope2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableFunction.render(programBase, f2, f, composeScope2, RecomposeScopeImplKt.updateChangedFlags(441));
                return obj3;
            default:
                Alignment alignment = (Alignment) obj4;
                Composer composeScope3 = (Composer) obj;
                ((Number) obj2).intValue();
                UiHelpers3.showSpacedBox(f2, f, alignment, composeScope3, RecomposeScopeImplKt.updateChangedFlags(439));
                return obj3;
        }
    }

    /**
     * content must have the type the chosen branch casts to, otherwise invoke throws
     * ClassCastException.
     */
    public ComposableLambda(float offsetX, float offsetY, Object content, int i, byte switchId) {
        this.switchId = switchId;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.content = content;
    }

}
