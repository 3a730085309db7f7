package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import net.soldenia.android.databinding.FragmentPlayerChannelListBinding
import net.soldenia.android.ui.player.channels.PlayerChannelListContract
import net.soldenia.androidmobile.R
import net.soldenia.core.model.UiPlayerChannelItem

/**
 * One tab of the player's channel lists (PlayerChannelListFragment2 makes one per tab, with
 * GET_FAVORITE_CHANNELS_ARG, INCLUDED_CHANNELS_ARG and CURRENTLY_PLAYING_CHANNEL_ID_ARG): the
 * channels of the tab, the playing one marked; a tap asks the player to switch
 * (CHANGE_CHANNEL_REQUEST_KEY to the lists panel).
 */
class PlayerChannelListFragment : Fragment(R.layout.fragment_player_channel_list), PlayerChannelListContract {
    val binding: FragmentPlayerChannelListBinding by viewBinding(FragmentPlayerChannelListBinding::bind)
    val viewModel: PlayerChannelListViewModel by viewModels()
    private val adapter = PlayerChannelAdapter { requestChannelChange(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        if (viewModel.channelState.value == null) {
            val args = arguments
            viewModel.channelState.value = ChannelState(
                args?.getString("CURRENTLY_PLAYING_CHANNEL_ID_ARG"),
                args?.getBoolean("GET_FAVORITE_CHANNELS_ARG") ?: false,
                args?.getBoolean("INCLUDED_CHANNELS_ARG") ?: false,
                null,
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.channels.filterNotNull().collect { (items, position) -> showChannelsList(items, position) }
        }
    }

    override fun changeToChannel(channelId: String) {
        val state = viewModel.channelState.value ?: return
        viewModel.channelState.value = state.copy(channelId = channelId, positionToScrollTo = null)
    }

    override fun requestChannelChange(channelId: String) {
        setFragmentResult("CHANGE_CHANNEL_REQUEST_KEY", bundleOf("CHANNEL_REQUEST_KEY" to channelId))
    }

    override fun showChannelsList(channels: List<UiPlayerChannelItem>, positionToScrollTo: Int?) {
        adapter.items = channels
        adapter.notifyDataSetChanged()
        binding.emptyContentView.isVisible = channels.isEmpty()
        binding.recyclerView.isVisible = channels.isNotEmpty()
        if (positionToScrollTo != null) {
            binding.recyclerView.scrollToPosition(positionToScrollTo)
        }
    }
}
