/*
 * Lets callback observe the insets and returns them unchanged; callback must be set before
 * applyInsets, or the call throws NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformingProcessor extends ConsumedInsetsNode {
    public Function1 callback;

    @Override
    public final WindowInsetsState applyInsets(WindowInsetsState insets) {
        this.callback.invoke(insets);
        return insets;
    }
}
