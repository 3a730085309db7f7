/*
 * Runs one of two bodies, chosen by kind. With kind 0 it runs PremiumStateUpdater for the view
 * model in the channelLoader context and returns Unit after it finishes. Any other kind returns
 * the result of userRepository.getSubscription.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import net.soldenia.android.ui.main.channels.HomeChannelsViewModel
import net.soldenia.android.ui.main.channels.PremiumStateUpdater
import net.soldenia.core.repository.UserRepository
import kotlinx.coroutines.withContext

class HomeChannelsLoader(
  private val viewModel: HomeChannelsViewModel,
  private val kind: Byte,
) : SuspendLambda(2) {
  public override suspend fun invokeSuspend(): Any? =
    if (kind == 0.toByte()) {
      val scope = viewModel.channelLoader
      val block = PremiumStateUpdater(viewModel, null)
      withContext(scope, block)
      Unit
    } else {
      val userRepository: UserRepository = viewModel.userRepository
      userRepository.getSubscription()
    }
}
