/*
 * Keeps the replay portal item binding, hands its root view to the superclass, then wires clicks
 * to the handler through ViewHolderClicks.
 */
package unnamed;

import net.soldenia.android.databinding.ItemReplayPortalBinding;

public final class ReplayPortalViewHolder extends androidx.recyclerview.widget.i {
    public final ItemReplayPortalBinding binding;

    public ReplayPortalViewHolder(ItemReplayPortalBinding binding, ActionHandler2 handler) {
        super(binding.rootView);
        this.binding = binding;
        ViewHolderClicks.bind(this, handler);
    }
}
