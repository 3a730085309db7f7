package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
import net.soldenia.core.repository.model.PortalProgram

/**
 * The categories of a replay portal (ReplayPortalActivity): one line a category (replay_catalog_line_item),
 * its title above a horizontal list of its programmes (replay_catalog_item); a programme's click hands it
 * to [onProgramClick]. [contextProvider] gives the screen the pictures load for.
 */
class ReplayPortalAdapter(
    private val contextProvider: () -> Context,
    private val onProgramClick: (PortalProgram) -> Unit,
) : ListAdapter<PortalCategory, ReplayPortalAdapter.LineViewHolder>(CategoryDiff) {

    class LineViewHolder(val binding: ReplayCatalogLineItemBinding) : RecyclerView.ViewHolder(binding.root)

    class ProgramViewHolder(val binding: ReplayCatalogItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineViewHolder {
        val binding = ReplayCatalogLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.replayCatalogRecyclerview.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        binding.replayCatalogMore.visibility = View.GONE
        return LineViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LineViewHolder, position: Int) {
        val category = getItem(position)
        holder.binding.replayCatalogTitle.text = category.name.orEmpty()
        // Only the entries that carry a replay programme can be opened.
        val programs = category.entries.orEmpty().mapNotNull { it.replay }
        holder.binding.replayCatalogRecyclerview.adapter = ProgramAdapter(programs)
    }

    private inner class ProgramAdapter(private val programs: List<PortalProgram>) : RecyclerView.Adapter<ProgramViewHolder>() {
        override fun getItemCount(): Int = programs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder =
            ProgramViewHolder(ReplayCatalogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
            val program = programs[position]
            val image = holder.binding.image
            // A recycled view drops the previous programme's picture before the new one loads.
            image.setImageDrawable(null)
            val loader = Glide.with(contextProvider())
            val url = program.pictures?.main
            if (url != null) loader.loadFormattedImgUrl(FormattedImgUrl(url, ImageSize.H200)).into(image) else loader.clear(image)
            holder.binding.root.setOnClickListener { onProgramClick(program) }
        }
    }

    private object CategoryDiff : DiffUtil.ItemCallback<PortalCategory>() {
        override fun areItemsTheSame(oldItem: PortalCategory, newItem: PortalCategory): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PortalCategory, newItem: PortalCategory): Boolean = oldItem == newItem
    }
}
