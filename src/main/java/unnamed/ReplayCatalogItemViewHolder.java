/*
 * RecyclerView row holder that keeps a replay catalog item binding, uses its root as the item
 * view, and passes itself with the action handler to TraceHelper.setItemClickListener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.databinding.ReplayCatalogItemBinding;

public final class ReplayCatalogItemViewHolder extends RecyclerView.ViewHolder {

  public final ReplayCatalogItemBinding binding;

  public ReplayCatalogItemViewHolder(ReplayCatalogItemBinding binding,
      ActionHandler2 actionHandler) {
    super(binding.getRoot());
    this.binding = binding;
    TraceHelper.setItemClickListener(this, actionHandler);
  }
}
