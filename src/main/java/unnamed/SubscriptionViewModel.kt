/*
 * Exposes the user's subscription as a StateFlow that starts at SubscriptionLoading. It fetches
 * once when collection starts and keeps sharing for 5 seconds after the last collector leaves, so
 * a quick return does not fetch again.
 */
package unnamed

import net.soldenia.core.repository.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class SubscriptionViewModel
  constructor(
    private val dispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
  ) : ViewModel() {
    val subscription =
      flow { emit(userRepository.getSubscription()) }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        SubscriptionLoading,
      )
  }
