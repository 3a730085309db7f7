/*
 * Shows a Compose screen inside a fragment whose inflated layout root is expected to be a
 * ComposeView. If it is not, the view is returned without content. EpgScreen reads days, channels,
 * the selected day and period, and a loaded flag from a Hilt-provided EpgViewModel, and passes
 * header and grid events back to it through EpgViewModelCallback and related action objects. One
 * LazyListState is shared by the header action, the grid, a list effect and the scroll-event
 * collector. That state is rebuilt, starting at the last saved index, each time the loaded flag
 * changes.
 */
package net.soldenia.android.ui.main.home.epg

import actions.EpgGridAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import base.BaseLayoutFragment
import com.bumptech.glide.l
import common.StateSetter
import dagger.hilt.android.AndroidEntryPoint
import effects.RunEffect
import empty.EpgEmptyState
import guide.CollectEventsTask
import guide.EpgGrid
import guide.EpgHeaderAction
import guide.EpgRetryAction
import unnamed.EpgViewModel
import guide.EpgViewModelCallback
import guide.ListStateEffect
import guide.ScrollEventHandler
import header.EpgHeader
import kotlinx.coroutines.flow.Flow
import net.soldenia.android.R
import tabs.EpgTabs
import tasks.EpgViewModelTask

/** Compose Fragment to display the guide */
@AndroidEntryPoint
class EpgFragment : BaseLayoutFragment(R.layout.fragment_epg) {

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Whatever super inflates is returned unchanged, so a non-Compose root still works as a
		// plain view.
		val rootView = super.onCreateView(inflater, container, savedInstanceState)?.rootView
		(rootView as? ComposeView)?.apply {
			// Ties the composition to the fragment's view lifecycle, so it is disposed when the
			// view is destroyed rather than when the fragment is.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				EpgScreen()
			}
		}
		return rootView
	}

	@Composable
	fun EpgScreen(viewModel: EpgViewModel = hiltViewModel()) {
		val days = viewModel.days.collectAsState()
		val channels = viewModel.channels.collectAsState()
		val selectedDay = viewModel.selectedDay.collectAsState()
		val selectedPeriod = viewModel.selectedPeriod.collectAsState()
		val isLoaded = viewModel.isLoaded.collectAsState()

		val showTracking = remember { mutableStateOf(false) }
		// showTracking is set only through the StateSetter handed to the header, so l runs only
		// after the header has set the flag and loading has finished.
		if (showTracking.value && isLoaded.value) {
			l(EpgTabs)
		}

		val firstIndex = remember { mutableIntStateOf(0) }
		// savedIndex is written by the scroll handler and the header action and is read when the
		// list state is rebuilt. Neither index survives recreation, because plain remember is
		// used.
		val savedIndex = remember { mutableIntStateOf(0) }

		// The list state is recreated whenever the loaded flag changes
		val initialIndex = savedIndex.intValue
		// Keyed on isLoaded, so a change builds a new state at savedIndex with offset 0. For
		// example, with savedIndex 25, loading finishing starts the list at item 25.
		val listState = rememberSaveable(isLoaded.value, saver = LazyListState.Saver) {
			LazyListState(initialIndex, 0)
		}

		// Keyed on listState so the effect and the handler below never keep a replaced list state.
		val listEffect = remember(listState) { ListStateEffect(listState, null) }
		RunEffect(block = listEffect)

		val scrollHandler = remember(listState) { ScrollEventHandler(listState, savedIndex, null) }
		CollectScrollEvents(viewModel.scrollEvents, listState, scrollHandler)

		Column(modifier = Modifier.fillMaxSize()) {
			EpgHeader(
				selectedDay.value,
				selectedPeriod.value,
				EpgViewModelCallback(viewModel, 0),
				EpgViewModelCallback(viewModel, 5),
				EpgViewModelCallback(viewModel, 6),
				days.value,
				isLoaded.value,
				EpgHeaderAction(viewModel, isLoaded, firstIndex, savedIndex, channels, listState),
				remember { StateSetter(12, showTracking) }
			)

			// The empty state appears only after loading with no channels. While loading, the grid
			// is shown even if the list is empty.
			if (isLoaded.value && channels.value.isEmpty()) {
				EpgEmptyState(
					Modifier.padding(top = 77.dp),
					EpgRetryAction(viewModel, 0)
				)
			} else {
				EpgGrid(
					modifier = Modifier.fillMaxSize(),
					selectedDay = selectedDay.value,
					selectedPeriod = selectedPeriod.value,
					channels = channels.value,
					listState = listState,
					onItemClick = EpgViewModelCallback(viewModel, 7),
					loadMore = EpgViewModelTask(viewModel, null),
					onChannelClick = EpgViewModelCallback(viewModel, 1),
					onProgramFocus = EpgViewModelCallback(viewModel, 2),
					onRecord = EpgViewModelCallback(viewModel, 3),
					onReminder = EpgViewModelCallback(viewModel, 4),
					onRefresh = EpgGridAction(viewModel, 10)
				)
			}
		}
	}

	@Composable
	fun <T> CollectScrollEvents(events: Flow<T>, listState: LazyListState, onEvent: suspend (T) -> Unit) {
		// Keyed on listState, so collection restarts with the new handler whenever the list state
		// is rebuilt.
		LaunchedEffect(listState, CollectEventsTask(events, this, onEvent, null))
	}
}
