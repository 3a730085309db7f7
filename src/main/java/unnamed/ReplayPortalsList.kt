package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.soldenia.android.databinding.ItemReplayPortalBinding
import net.soldenia.android.ui.main.replay.ReplayPortalsActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.model.ReplayHomeItem
import net.soldenia.core.repository.model.ReplayHomeType
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView

/**
 * The tiles of a replay home (ReplayPortalsActivity): the loader, the list and the error view are the
 * activity's, read through the three providers each time they are used. A home tile opens that home's
 * portals, a portal tile its portal.
 */
class ReplayPortalsList(
    private val loadingView: ReplaySectionProvider,
    val recyclerViewProvider: ReplaySectionProvider,
    private val errorView: ReplaySectionProvider,
) : ReplayPortalsView {

    val adapter = ReplayHomeTilesAdapter(::onTileClick)

    val presenter = ReplayPortalsPresenter(this)

    override fun showLoading(isLoading: Boolean) {
        (loadingView.invoke() as View).visibility = if (isLoading) View.VISIBLE else View.GONE
        // A shown error goes whenever the loading state changes.
        (errorView.invoke() as View).visibility = View.GONE
    }

    override fun showReplays(items: List<ReplayHomeItem>) {
        adapter.submitList(items)
    }

    override fun showError(message: TextResource) {
        val view = errorView.invoke() as EmptyContentComposeView
        view.setDescription(message.resId)
        view.updateContent()
        view.visibility = View.VISIBLE
    }

    private fun onTileClick(item: ReplayHomeItem) {
        val context = (recyclerViewProvider.invoke() as RecyclerView).context
        replayTileIntent(context, item)?.let(context::startActivity)
    }
}

/**
 * What a replay tile opens (ReplayPortalsList, the replay tab): a home tile that home's portals, a portal
 * tile its portal, asking the parental code when the tile needs it; null for a portal not open yet or a
 * tile with no id.
 */
fun replayTileIntent(context: Context, item: ReplayHomeItem): Intent? = when (item.type) {
    ReplayHomeType.HOME_TILE -> item.homeTile?.id?.let { homeId ->
        Intent(context, ReplayPortalsActivity::class.java).putExtra("HOME_ID_KEY", homeId)
    }
    ReplayHomeType.TILE -> {
        val tile = item.tile
        val portalId = tile?.portalId
        if (tile == null || portalId == null || tile.incoming == true) {
            null
        } else {
            val needParentalCode = tile.needParentalCode == true
            AppUtilsBridge.replayPortalIntent(context, portalId, tile.name.orEmpty(), needParentalCode, needParentalCode)
        }
    }
    null -> null
}

/** What the replay home's presenter shows (ReplayPortalsList). */
interface ReplayPortalsView {
    fun showLoading(isLoading: Boolean)

    fun showReplays(items: List<ReplayHomeItem>)

    fun showError(message: TextResource)
}

/** Loads a replay home's tiles for its [view]; its loads stop when the screen detaches it. */
class ReplayPortalsPresenter(val view: ReplayPortalsView) : BasePresenter() {

    /** The tiles of the home [homeId] (the main home when null), or the generic error when they can't be had. */
    suspend fun loadReplays(homeId: String?) {
        val items = ReplayRepository.getHomeTiles(homeId)
        view.showLoading(false)
        if (items != null) view.showReplays(items) else view.showError(TextResource(R.string.error_generic))
    }
}

/** The tiles of a replay home (item_replay_portal): the tile's picture; a click hands the tile on. */
class ReplayHomeTilesAdapter(private val onClick: (ReplayHomeItem) -> Unit) :
    ListAdapter<ReplayHomeItem, ReplayHomeTilesAdapter.TileViewHolder>(TileDiff) {

    class TileViewHolder(val binding: ItemReplayPortalBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder =
        TileViewHolder(ItemReplayPortalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        val item = getItem(position)
        val image = holder.binding.image
        image.setImageDrawable(null)
        val pictures = item.homeTile?.pictures ?: item.tile?.pictures
        val url = pictures?.banner ?: pictures?.logo
        val loader = Glide.with(image)
        if (url != null) loader.load(url).into(image) else loader.clear(image)
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    private object TileDiff : DiffUtil.ItemCallback<ReplayHomeItem>() {
        override fun areItemsTheSame(oldItem: ReplayHomeItem, newItem: ReplayHomeItem): Boolean =
            oldItem.homeTile?.id == newItem.homeTile?.id && oldItem.tile?.id == newItem.tile?.id

        override fun areContentsTheSame(oldItem: ReplayHomeItem, newItem: ReplayHomeItem): Boolean = oldItem == newItem
    }
}
