package net.soldenia.core.repository

import net.soldenia.core.repository.model.AppleTvPlusData

/** API for Apple TV+ repository and data handling */
object AppleTvPlusRepository : BaseRepository() {

    /** Returns the Apple TV+ data, or null if the call failed */
    suspend fun getInfos(): AppleTvPlusData? {
        // Returns null when the call fails and also when the response reports success as false.
        // Otherwise it returns the result.
        return safeApiCall<Unit, AppleTvPlusData>(
            call = { AppleTvPlusApi.getAppleTvPlusVoucher(ApiRequest()) },
            errorMessage = "Error AppleTvPlusApi getAppleTvPlusVoucher()"
        )?.takeIf { it.success }?.result
    }
}
