package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import net.soldenia.android.databinding.PlayerFragmentChannelListItemBinding
import net.soldenia.core.model.UiPlayerChannelItem

/**
 * The rows of a player channel list: the channel's ring and logo, its number and name over the
 * program on air (title and subtitle); the playing channel is marked selected. A tap hands the
 * channel id to [onSelected].
 */
class PlayerChannelAdapter(val onSelected: (String) -> Unit) : RecyclerView.Adapter<PlayerChannelAdapter.Holder>() {
    var items: List<UiPlayerChannelItem> = emptyList()

    class Holder(val binding: PlayerFragmentChannelListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(PlayerFragmentChannelListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.binding.root.context
        val ring = item.progressRingData
        holder.binding.progressRing.applyState(ConcurrentStore2(ring.size), ring.start, ring.end, null, ring.color, ring.img)
        holder.binding.titleText.text = "${item.number} ${item.channelName}"
        val program = listOfNotNull(item.title?.getText(context), item.subtitle?.getText(context)).joinToString(" - ")
        holder.binding.subtitleText.text = program
        holder.binding.subtitleText.isVisible = program.isNotEmpty()
        holder.binding.root.isSelected = item.isSelected
        holder.binding.root.alpha = if (item.lockState.isUnlocked()) 1f else 0.5f
        holder.binding.root.setOnClickListener { onSelected(item.channelId) }
    }
}
