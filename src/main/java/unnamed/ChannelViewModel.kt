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

class ChannelViewModel(
  val userRepository: UserRepository,
  val channelEpgService: ChannelEpgService,
  val sharedPrefService: SharedPrefService,
  val dispatcher: CoroutineDispatcher,
  val secondaryDispatcher: CoroutineDispatcher,
) : ViewModel() {

  val mutableUiState = MutableStateFlow(ChannelsDefault)
  val uiState = mutableUiState
  val mutablePrograms = MutableStateFlow(Defaults)
  val programs = mutablePrograms
  val mutableEpg = MutableStateFlow(Defaults)
  val epg = mutableEpg
  val mutableFavoriteIds = MutableStateFlow(Defaults)
  val favoriteIds = mutableFavoriteIds
  /**
   * lazyOf builds the adapter with the view model, so getAdapter always returns this same
   * instance.
   */
  private val adapterLazy = lazyOf(ChannelAdapter(ChannelAdapterListener(17)))

  companion object {
    @JvmField
    val THIRTY_DAYS: Long = 30.toDuration(DurationUnit.DAYS).inWholeMilliseconds
  }

  fun getAdapter(): ChannelAdapter {
    return adapterLazy.value
  }

  fun refresh() {
    // The loader runs on the injected dispatcher inside viewModelScope, so it ends when the view
    // model is cleared.
    viewModelScope.launch(dispatcher, block = MyListGroupsLoader(this))
  }
}
