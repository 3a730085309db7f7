package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.moregrid.ShowMoreGridViewModel
import net.soldenia.android.ui.settings.menu.SettingMenu
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.RecordQuota
import net.soldenia.core.services.SharedPrefService

/**
 * Coroutine body shared by several screens: [kind] selects which task runs against [receiver].
 */
class SuspendTask(
    private val receiver: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * kind picks the branch, and each branch casts receiver to the type it needs, so a receiver of
     * the wrong type throws ClassCastException. Branches run only for their effects return Unit,
     * and the others return the fetched value.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> return (receiver as ChannelViewModel).userRepository.getMyList()

            1 -> return (receiver as NewsletterViewModel).userRepository.getNewsletter()

            3 -> return (receiver as RecordQuotaViewModel).userRepository.getRecordQuota()

            else -> return Unit
        }
    }
}
