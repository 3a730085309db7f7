package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.CodeRateLimit
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The purchase code change rules: an empty code is refused without a request; too many tries ban
 * the code for the server's wait time (kept in the preferences, the fields emptied and locked)
 * until the ban lifts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PurchaseCodeViewModelTest {
    @Before
    fun init() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        TestPrefs.init(context)
    }

    private val viewModel by lazy {
        PurchaseCodeViewModel(UserRepository, TokenService, SharedPrefService, Dispatchers.Unconfined, Dispatchers.Unconfined)
    }

    @Test
    fun emptyCodeIsRefused() = runBlocking {
        viewModel.submitPurchaseCode("", "1234")
        assertFalse(viewModel.publicState.value.isEnabled)
    }

    @Test
    fun rateLimitBansUntilLifted() = runBlocking {
        val before = System.currentTimeMillis()
        assertNull(viewModel.handleApiCall<Boolean> { throw ApiException(code = "code_rate_limit", codeRateLimit = CodeRateLimit(90)) })
        val liftsAt = SharedPrefService.readPurchaseCodeBanLiftDate()!!.time
        assertTrue(liftsAt >= before + 90000L && liftsAt <= System.currentTimeMillis() + 90000L)
        assertFalse(viewModel.publicState.value.isEnabled)
        assertEquals(PurchaseCodeViewModel.emptyCodes, viewModel.publicState.value.inputValues)

        viewModel.onBanLifted()
        assertNull(SharedPrefService.readPurchaseCodeBanLiftDate())
        assertTrue(viewModel.publicState.value.isEnabled)
    }
}
