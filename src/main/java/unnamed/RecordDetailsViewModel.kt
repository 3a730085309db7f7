/*
 * Turns record groups into a list of record details for the screen, looking up each record's
 * channel on the IO context. Two private flows, the record groups and a loading flag, are combined
 * into uiState. It shows Loading while the flag is set, and otherwise a Success holding every
 * mappable record in group order. One-shot events go out through a separate shared flow with no
 * replay.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Record
import net.soldenia.core.repository.model.RecordsGroup
import net.soldenia.core.services.ChannelEpgService

/** Record details view model. */
class RecordDetailsViewModel(
  private val ioScope: CoroutineContext,
  private val mainScope: CoroutineContext,
  private val userRepository: UserRepository,
  private val channelEpgService: ChannelEpgService,
) : ViewModel() {

  private val mutableEvents = MutableSharedFlow<RecordDetailsEvent>()
  val events = mutableEvents.asSharedFlow()

  private val mutableChannelState = MutableStateFlow(emptyList<RecordsGroup>())
  private val mutableLoadingState = MutableStateFlow(false)

  /**
   * Stays active for 5 seconds after the last collector leaves, so a quick resubscribe reuses it;
   * until the first combined value it holds Initial.
   */
  val uiState: StateFlow<UiState<List<RecordDetails>>> =
    mutableChannelState.asStateFlow().combine(mutableLoadingState.asStateFlow()) { channels, isLoading ->
      if (isLoading) {
        UiState.Loading()
      } else {
        UiState.Success(mutableListOf<RecordDetails>().apply {
          // Groups with null entries add nothing, and entries that map to null are dropped.
          channels.forEach { channel ->
            this.addAll(channel.entries.orEmpty().mapNotNull { it.toRecordDetails() })
          }
        })
      }
    }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UiState.Initial)

  private suspend fun Record.toRecordDetails(): RecordDetails? {
    // Without an inner record there are no details, and the channel lookup is skipped.
    val record = record ?: return null
    val channelData = withContext(ioScope) {
      channelEpgService.getChannel(record.channelId)
    }
    val id = record.id ?: return null
    // RecordItem maps the record and its channel (times, pictures, channel name and logo).
    return RecordDetails(RecordItem(this, channelData), true)
  }

  /**
   * The details' state: nothing asked yet ([Initial]), loading ([Loading]) or the loaded records
   * ([Success]). Nested, as unnamed.UiState is another class.
   */
  sealed class UiState<out T> {
    object Initial : UiState<Nothing>()

    class Loading : UiState<Nothing>()

    data class Success<T>(val data: T) : UiState<T>()
  }
}
