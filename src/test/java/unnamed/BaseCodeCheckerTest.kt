package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.soldenia.android.ui.code.checker.CodeAvailabilityContract
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.RightsToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

// Checking a parental/purchase code: an API failure reaches the screen as its error text,
// a missing code asks for its creation.
@RunWith(RobolectricTestRunner::class)
class BaseCodeCheckerTest {
    private val calls = mutableListOf<Any>()
    private val contract = object : CodeAvailabilityContract {
        override fun onCodeAvailable() { calls += "available" }
        override fun onCreateCodeRequired() { calls += "create" }
        override fun onCheckCodeAvailabilityError(errorMessage: ErrorText) { calls += errorMessage }
    }

    private fun checker(request: () -> Boolean) = object : BaseCodeChecker(contract, Dispatchers.Unconfined) {
        override suspend fun executeRequest() = request()
        override fun hasValidRights(rightsToken: RightsToken?) = false
        override fun scheduleRefresh(expiryDate: Date) {}
        override fun getRightsExpiryDate(): Date? = null
    }

    @Test
    fun apiErrorAndMissingCode() = runBlocking {
        checker { throw ApiException(code = "expired_purchase") }.checkCodeAvailability()
        checker { false }.checkCodeAvailability()
        assertEquals(listOf<Any>(TextResource(R.string.error_expired_purchase), "create"), calls)
    }
}
