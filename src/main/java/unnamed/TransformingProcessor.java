package unnamed;

/**
 * Shows insets to the callback and returns the same instance.
 */
public final class TransformingProcessor extends ConsumedInsetsNode {
    public UnaryFunction callback;

    @Override
    public final WindowInsetsState applyInsets(WindowInsetsState insets) {
        this.callback.invoke(insets);
        return insets;
    }
}
