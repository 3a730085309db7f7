package net.soldenia.core.repository

import net.soldenia.core.repository.api.AppleTvPlusApi
import net.soldenia.core.repository.model.AppleTvPlusData

/** API for Apple TV+ repository and data handling */
object AppleTvPlusRepository : BaseRepository() {
    /** The voucher is the user's: through authInstance. */
    private val api: AppleTvPlusApi get() = RetrofitClient.authInstance.create(AppleTvPlusApi::class.java)


    /** Returns the Apple TV+ data, or null if the call failed */
    suspend fun getInfos(): AppleTvPlusData? {
        // Returns null when the call fails and also when the response reports success as false.
        // Otherwise it returns the result.
        return safeApiCall(
            call = { api.getAppleTvPlusVoucher() },
            errorMessage = "Error AppleTvPlusApi getAppleTvPlusVoucher()"
        )?.data?.takeIf { it.success }?.result
    }
}
