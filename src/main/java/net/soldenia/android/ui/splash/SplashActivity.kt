package net.soldenia.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity
import net.soldenia.core.services.NotificationService

import unnamed.BaseNavigationActivity
import unnamed.SplashViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : BaseNavigationActivity() {
    @Inject
    lateinit var notificationService: NotificationService

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            SplashScreen(viewModel = viewModel)
        }
    }

    /**
     * Every launcher below reacts the same way. Whatever the result, the flow restarts at ToS
     * validation with no push notification.
     */
    private val onboardingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.startTosValidation(pushNotification = null)
    }
    private val consentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.startTosValidation(pushNotification = null)
    }
    private val updateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.startTosValidation(pushNotification = null)
    }
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.startTosValidation(pushNotification = null)
    }
    private val pinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.startTosValidation(pushNotification = null)
    }
    private val inAppPurchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.startTosValidation(pushNotification = null)
    }

    /**
     * Offers and payload are sent as null. The consents flag is always true from here.
     */
    fun launchInAppPurchase() {
        val intent = Intent(this, InAppPurchaseActivity::class.java)
        intent.putParcelableArrayListExtra("OFFERS_CODE_KEY", null)
        intent.putExtra("FROM_CONSENTS_CODE_KEY", true)
        // The cast picks the Parcelable overload of putExtra for the null value.
        intent.putExtra("PAYLOAD_CODE_KEY", null as Parcelable?)
        inAppPurchaseLauncher.launch(intent)
    }
}
