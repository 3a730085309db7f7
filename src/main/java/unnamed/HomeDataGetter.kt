package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.RecordsGroup

/** Loaders of the home data that HomeViewModel shares from outside the class. */
object HomeDataGetter {
    /** The user's recordings, fetched while someone collects them (null until they arrive). */
    @JvmStatic
    fun loadRecordings(viewModel: HomeViewModel): StateFlow<List<RecordsGroup>?> =
        flow { emit(UserRepository.getRecordList()) }
            .stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(), null)
}
