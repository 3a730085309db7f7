/*
 * Two-argument function object holding a content value, two float offsets and a selector byte
 * fixed at construction. invoke reads these fields and switches on the selector; its only branch
 * is the default, which throws IllegalStateException naming the selector value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class ComposableLambda implements Function2 {
    public final Object content;
    public final float offsetX;
    public final float offsetY;

    // Selects which composable body this instance runs
    public final byte switchId;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switchId;
        Unit obj3 = Unit.INSTANCE;
        Object obj4 = this.content;
        float f = this.offsetY;
        float f2 = this.offsetX;
        switch (b) {
            default:
                throw new IllegalStateException("ComposableLambda kind " + b);
        }
    }

    /**
     * All fields are final, so each instance always takes the same branch.
     */
    public ComposableLambda(float offsetX, float offsetY, Object content, int i, byte switchId) {
        this.switchId = switchId;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.content = content;
    }

}
