/*
 * Sends one purchase order for vodId with its price code and price. A UserApi is created from the
 * authenticated Retrofit instance on every call, and purchaseVod's result is returned.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.VodOrderParam

class VodPurchase2(
    private val vodId: String,
    private val priceCode: String,
    private val price: Int
) {
    suspend fun purchase() = run {
        val userApi = RetrofitClient
            .getAuthInstance()
            .create(UserApi::class.java)

        userApi.purchaseVod(VodOrderParam(vodId, priceCode, price))
    }
}
