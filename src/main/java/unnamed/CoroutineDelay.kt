package unnamed

import net.soldenia.core.repository.model.Record

/**
 * The app's own members of the merged helper CoroutineDelay (its other members are Compose and
 * coroutine library ones, pointed at the library where they stand): finding the user's recording
 * of a program in the list of records, by the live program's id or by the recording's id.
 */
object CoroutineDelay {

    /** The first record made of the live program [liveId]; null if none, or no list. */
    @JvmStatic
    fun findRecordByLiveId(liveId: String?, records: List<Record>?): Record? =
        records?.firstOrNull { it.live?.id == liveId }

    /** The first record whose recording is [recordId]; null if none, or no list. */
    @JvmStatic
    fun findRecordByRecordId(recordId: String?, records: List<Record>?): Record? =
        records?.firstOrNull { it.record?.id == recordId }
}
