package unnamed

import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import net.soldenia.android.ui.code.checker.CodeAvailabilityContract
import net.soldenia.core.repository.RightsToken
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.SharedPrefService

/**
 * The parental code's checker (the player's parental code screen): whether the user has a parental
 * code is asked of the server each time, and a ban is kept as its lift date in the preferences.
 */
class ParentalCodeChecker(contract: CodeAvailabilityContract, dispatcher: CoroutineDispatcher) :
    BaseCodeChecker(contract, dispatcher) {

    override suspend fun executeRequest(): Boolean = UserRepository.getHasParentalCode()

    override fun hasValidRights(rightsToken: RightsToken?): Boolean = false

    override fun scheduleRefresh(expiryDate: Date) {
        SharedPrefService.writeParentalCodeBanLiftDate(expiryDate)
    }

    override fun getRightsExpiryDate(): Date? = SharedPrefService.readParentalCodeBanLiftDate()
}
