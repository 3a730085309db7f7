package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.soldenia.android.databinding.ReplayCatalogItemBinding
import net.soldenia.android.databinding.ReplayCatalogLineItemBinding
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.loadFormattedImgUrl
import net.soldenia.core.repository.model.PortalCategory
import net.soldenia.core.repository.model.PortalCollection
import net.soldenia.core.repository.model.PortalItem
import net.soldenia.core.repository.model.PortalProgram

/**
 * The categories of a replay portal (ReplayPortalActivity): one line a category (replay_catalog_line_item),
 * its title and its "more" (handed to [onMoreClick]: the category's show-more grid) above a horizontal list of
 * its entries (replay_catalog_item); a programme's click hands it to [onProgramClick], a collection's to
 * [onCollectionClick]. [contextProvider] gives the screen the pictures load for.
 */
class ReplayPortalAdapter(
    private val contextProvider: () -> Context,
    private val onProgramClick: (PortalProgram) -> Unit,
    private val onCollectionClick: (PortalCollection) -> Unit,
    private val onMoreClick: (PortalCategory) -> Unit,
) : ListAdapter<PortalCategory, ReplayPortalAdapter.LineViewHolder>(CategoryDiff) {

    class LineViewHolder(val binding: ReplayCatalogLineItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ProgramViewHolder(val binding: ReplayCatalogItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineViewHolder {
        val binding = ReplayCatalogLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.replayCatalogRecyclerview.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        return LineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LineViewHolder, position: Int) {
        val category = getItem(position)
        holder.binding.replayCatalogTitle.text = category.name.orEmpty()
        holder.binding.replayCatalogMore.setOnClickListener { onMoreClick(category) }
        // The entries that carry a replay programme or a collection can be opened.
        val entries = category.entries.orEmpty().filter { it.replay != null || it.collection != null }
        holder.binding.replayCatalogRecyclerview.adapter = ProgramAdapter(entries)
    }

    private inner class ProgramAdapter(private val entries: List<PortalItem>) : RecyclerView.Adapter<ProgramViewHolder>() {
        override fun getItemCount(): Int = entries.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder =
            ProgramViewHolder(ReplayCatalogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
            val entry = entries[position]
            val image = holder.binding.image
            // A recycled view drops the previous entry's picture before the new one loads.
            image.setImageDrawable(null)
            val loader = Glide.with(contextProvider())
            val url = entry.replay?.pictures?.main ?: entry.pictures?.main
            if (url != null) loader.loadFormattedImgUrl(FormattedImgUrl(url, ImageSize.H200)).into(image) else loader.clear(image)
            holder.binding.root.setOnClickListener { entry.replay?.let(onProgramClick) ?: entry.collection?.let(onCollectionClick) }
        }
    }

    private object CategoryDiff : DiffUtil.ItemCallback<PortalCategory>() {
        override fun areItemsTheSame(oldItem: PortalCategory, newItem: PortalCategory): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PortalCategory, newItem: PortalCategory): Boolean = oldItem == newItem
    }
}
