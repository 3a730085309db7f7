@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The "show more" screen's view model (ShowMoreActivity): the titles of the grids opened ([pile],
 * one more on each onCreate), what the grid shows ([filtering], set by the activity), and the
 * resulting [state]: loading, then the items (GridDataSource). [refresh] loads them again.
 */
class ShowMoreViewModel : ViewModel(), ReplayGridHost {

    val pile = MutableStateFlow<List<*>>(emptyList<String>())

    val filtering = MutableStateFlow<GridParams?>(null)

    private val refreshes = MutableStateFlow(0)

    private val dataSource = GridDataSource()

    val state: StateFlow<ShowMoreState?> =
        combine(filtering.filterNotNull(), refreshes) { params, _ -> params }
            .transformLatest { params ->
                emit(stateOf(params, emptyList(), isLoading = true))
                emit(stateOf(params, dataSource.load(params, this@ShowMoreViewModel), isLoading = false))
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private fun stateOf(params: GridParams, items: List<ListEntry>, isLoading: Boolean) =
        ShowMoreState(pile.value.lastOrNull() as String?, items, params.position, params.layout, isLoading)

    fun refresh() {
        refreshes.value++
    }
}
