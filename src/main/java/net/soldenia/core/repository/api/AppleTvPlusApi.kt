/*
 * Retrofit GET endpoint at v1/user/apple_tv_plus_voucher, returning the raw HTTP response whose
 * body is a Response of AppleTvPlusData.
 */
package net.soldenia.core.repository.api

import retrofit2.Response as V_2

import retrofit2.http.GET as f_2

import net.soldenia.core.repository.model.AppleTvPlusData
import net.soldenia.core.repository.model.Response

/** Apple TV+ API. */
interface AppleTvPlusApi {
    @f_2("v1/user/apple_tv_plus_voucher")
    suspend fun getAppleTvPlusVoucher(): V_2<Response<AppleTvPlusData>>
}
