package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import net.soldenia.android.databinding.ChannelOfferItemBinding
import net.soldenia.core.repository.model.ChannelOffer

/**
 * The rows of the channel offers screen (kind 0): each offer's name and description; a tap hands
 * the offer to [onSelected].
 */
class ChannelOfferAdapter(val onSelected: (ChannelOffer) -> Unit, val kind: Int) :
    RecyclerView.Adapter<ChannelOfferAdapter.Holder>() {

    val listDiffer = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ChannelOffer>() {
        override fun areItemsTheSame(oldItem: ChannelOffer, newItem: ChannelOffer): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ChannelOffer, newItem: ChannelOffer): Boolean = oldItem == newItem
    })

    class Holder(val binding: ChannelOfferItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ChannelOfferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = listDiffer.currentList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val offer = listDiffer.currentList[position]
        holder.binding.titleView.text = offer.name
        holder.binding.subtitleView.text = offer.description
        holder.binding.subtitleView.isVisible = !offer.description.isNullOrEmpty()
        holder.binding.root.setOnClickListener { onSelected(offer) }
    }
}
