package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider

/**
 * The base of the grid screens' view models (ShowMoreGridViewModel): the dispatcher their work
 * runs on and the live player's source URLs, for the live items a grid opens. A grid's items are
 * loaded for it (it is the ReplayGridHost of VodGrid.loadGrid).
 */
abstract class BaseGridViewModel(
    protected val workDispatcher: CoroutineDispatcher,
    protected val liveTvPlayerSourceUrlProvider: LivePlayerSourceUrlProvider<*>,
) : ViewModel(), ReplayGridHost
