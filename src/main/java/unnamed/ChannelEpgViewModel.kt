/*
 * Exposes the channel EPG screen's state as a read-only StateFlow that starts at LoadingState,
 * while the mutable flow behind it stays private.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.soldenia.core.services.ChannelEpgService

class ChannelEpgViewModel(
  private val channelEpgService: ChannelEpgService,
  private val scope: CoroutineContext,
) : ViewModel() {

  private val mutableEpgState = MutableStateFlow<UiStateBase>(LoadingState)
  val epgState: StateFlow<UiStateBase> = mutableEpgState
}
