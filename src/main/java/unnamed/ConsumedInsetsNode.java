/*
 * Abstract modifier node that publishes a consumed-insets value under a fixed provider key;
 * subclasses say in consumeInsets how the input initialInsets becomes consumedInsets. Attaching
 * registers a callback and computes the value. updateConsumedInsets recomputes it and replaces the
 * published callback, and detaching restores consumedInsets to the input.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public abstract class ConsumedInsetsNode extends Modifier.Node implements InsetsAwareNode {
    public InsetsValue consumedInsets;
    public InsetsValue initialInsets;

    public abstract InsetsValue consumeInsets(InsetsValue insetsValue);

    public ConsumedInsetsNode() {
        InsetsValue insetsValue = UiHelpers.singleton;
        this.consumedInsets = insetsValue;
        this.initialInsets = insetsValue;
    }

    @Override
    public void onAttach() {
        // Registration comes before the first computation, whose replace then swaps in a byte-0
        // callback.
        ProviderRegistry.register(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumeCallback(this, (byte) 1));
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        this.consumedInsets = this.initialInsets;
        ProviderRegistry.replace(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumeCallback(this, (byte) 0));
    }

    @Override
    public final void onReset() {
        // Only the input is reset; consumedInsets keeps its value until the next update or detach.
        this.initialInsets = UiHelpers.singleton;
    }

    public void updateConsumedInsets() {
        this.consumedInsets = consumeInsets(this.initialInsets);
        ProviderRegistry.replace(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumeCallback(this, (byte) 0));
    }

    @Override
    public final Object getProviderKey() {
        // Must stay identical to the key string used in register and replace.
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
