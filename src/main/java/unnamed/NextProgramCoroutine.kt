package unnamed

import android.util.Log
import kotlinx.coroutines.withContext

/**
 * Loads the program following [previousProgramEndDate] on [channelId] and, when there is one,
 * shows its details in the view.
 */
suspend fun LivePlayerPresenter.requestNextProgram(
    channelId: String,
    previousProgramEndDate: Long
) {
    Log.i(
        "LivePlayerPresenter",
        "requestNextProgram with channelId $channelId & previousProgramEndDate $previousProgramEndDate"
    )
    // The fetch runs on backgroundContext and the view is updated back on the caller's context. A
    // null result leaves the view untouched.
    withContext(backgroundContext) {
        getNextProgram(channelId, previousProgramEndDate)
    }?.let { nextProgram ->
        view.moreInfoData(nextProgram, false, true)
    }
}
