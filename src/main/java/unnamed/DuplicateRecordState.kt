package unnamed

import net.soldenia.core.repository.ApiException

/**
 * A recording refused as a duplicate (SavedProgramViewModel.checkAndHandleDuplicateRecord): the
 * server's error, and the names of the other profiles that already record the program (empty when
 * the current profile holds it).
 */
data class DuplicateRecordState(val cause: ApiException, val otherProfiles: List<String>)
