package unnamed

import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import net.soldenia.android.ui.code.checker.CodeAvailabilityContract
import net.soldenia.core.repository.RightsToken
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.SharedPrefService

/**
 * The purchase code's checker (the subscription and unsubscription code screens): whether the user
 * has a purchase code is asked of the server each time (no rights token stands for it), and a ban
 * is kept as its lift date in the preferences.
 */
class PurchaseCodeChecker(contract: CodeAvailabilityContract, dispatcher: CoroutineDispatcher) :
    BaseCodeChecker(contract, dispatcher) {

    override suspend fun executeRequest(): Boolean = UserRepository.getHasPurchaseCode()

    override fun hasValidRights(rightsToken: RightsToken?): Boolean = false

    override fun scheduleRefresh(expiryDate: Date) {
        SharedPrefService.writePurchaseCodeBanLiftDate(expiryDate)
    }

    override fun getRightsExpiryDate(): Date? = SharedPrefService.readPurchaseCodeBanLiftDate()
}
