package unnamed

import kotlin.time.toDuration
import kotlin.time.DurationUnit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.android.ui.main.mylist.MyListTab

class ChannelViewModel(
  val userRepository: UserRepository,
  val channelEpgService: ChannelEpgService,
  val sharedPrefService: SharedPrefService,
  val dispatcher: CoroutineDispatcher,
  val secondaryDispatcher: CoroutineDispatcher,
) : ViewModel() {

  val mutableUiState = MutableStateFlow<UiStateBase>(LoadingState)
  val uiState = mutableUiState
  val mutablePrograms = MutableStateFlow<UiStateBase>(LoadingState)
  val programs = mutablePrograms
  val mutableEpg = MutableStateFlow<UiStateBase>(LoadingState)
  val epg = mutableEpg
  val mutableFavoriteIds = MutableStateFlow<UiStateBase>(LoadingState)
  val favoriteIds = mutableFavoriteIds
  /**
   * lazyOf builds the adapter with the view model, so getAdapter always returns this same
   * instance.
   */
  private val adapterLazy = lazyOf(ChannelAdapter(this))

  companion object {
    @JvmField
    val THIRTY_DAYS: Long = 30.toDuration(DurationUnit.DAYS).inWholeMilliseconds
  }

  /** The content of the My list tabs (LoadedState of MyListTabState once loaded). */
  val allItemsState = MutableStateFlow<UiStateBase>(LoadingState)
  val recordItemsState = MutableStateFlow<UiStateBase>(LoadingState)
  val vodItemsState = MutableStateFlow<UiStateBase>(LoadingState)

  /** The tab the My list screen shows; the adult blocks open on it. */
  val selectedTab = MutableStateFlow(MyListTab.ALL)

  /** Where the My list data is fetched (the IO dispatcher ServiceFactory hands in). */
  val backgroundScope: CoroutineDispatcher get() = secondaryDispatcher

  fun getAdapter(): ChannelAdapter {
    return adapterLazy.value
  }

  fun refresh() {
    // The loader runs on the injected dispatcher inside viewModelScope, so it ends when the view
    // model is cleared.
    viewModelScope.launch(dispatcher) { MyListGroupsLoader(this@ChannelViewModel).load() }
  }
}
