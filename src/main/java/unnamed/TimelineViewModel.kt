@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService
import kotlin.time.Duration.Companion.seconds

class TimelineViewModel(
    val mainScope: CoroutineDispatcher,
    val ioScope: CoroutineDispatcher,
    val userRepository: UserRepository,
    val channelEpgService: ChannelEpgService
) : ViewModel() {
    val eventFlow = MutableSharedFlow<Any>()

    /**
     * Each event switches to the latest inner flow, with the channel flow as prefix.
     * WhileSubscribed(5.seconds) keeps upstream running for 5 seconds after the last collector
     * leaves. LoadingState holds until the first emission.
     */
    @JvmField
    val uiState = eventFlow.onStart(ChannelFlowCoroutine(2, null, 0.toByte()) as suspend FlowCollector<Any>.() -> Unit).transformLatest(
        PlayerStateCollector(null, this, 0.toByte()) as suspend FlowCollector<Any?>.(Any) -> Unit
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5.seconds),
        initialValue = LoadingState
    )
}
