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

import android.content.ComponentName
import android.provider.Settings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import net.soldenia.android.ui.error.NoNetworkErrorActivity
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.onboarding.forceupdate.ForceUpdateActivity
import net.soldenia.android.ui.onboarding.newsletter.NewsletterActivity
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity
import net.soldenia.android.ui.onboarding.startupmessage.StartupMessageActivity
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.services.ConsentService
import unnamed.BaseNavigationActivity
import unnamed.IdleStep
import unnamed.Logger
import unnamed.SplashScreen
import unnamed.SplashViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : BaseNavigationActivity() {
    @Inject
    lateinit var notificationService: NotificationService

    val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The launch starts the splash steps; a recreated activity finds its view model's flow under way.
        if (viewModel.eventChannel.event == IdleStep) {
            viewModel.startTosValidation(intent.extras)
        }

        setContent {
            val state by viewModel.state.collectAsState()
            Box(Modifier.windowInsetsPadding(WindowInsets.navigationBars)) {
                SplashScreen.content(
                    state, viewModel::setAnimationDone, viewModel::setWhatsNewDone,
                    viewModel::setNotificationsConsentDone, ::onForceUpdate, ::onSetupConsent,
                    ::areSystemAnimationsEnabled, ::startMainActivity, ::handleFirstAppLaunch,
                    ::startNewsletterActivity, ::startStartupMessageActivity, ::selectOrCreateProfile,
                    ::onRequestPermission, viewModel::requestConsent,
                )
            }
        }
    }

    /**
     * Every launcher below reacts the same way. Whatever the result, the flow goes on at ToS
     * validation (the step after the returned screen's) with no push notification.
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

    /** Run with the answer once the permission asked by onRequestPermission is answered. */
    private var onPermissionAnswered: (() -> Unit)? = null

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onPermissionAnswered?.also { onPermissionAnswered = null }?.invoke()
    }

    /** Asks the user for [permission], then runs [onAnswered] whatever the answer. */
    fun onRequestPermission(permission: String, onAnswered: () -> Unit) {
        onPermissionAnswered = onAnswered
        permissionLauncher.launch(permission)
    }

    /** A mandatory update: the force-update screen replaces the whole task. */
    fun onForceUpdate(url: String) {
        val intent = Intent(this, ForceUpdateActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(ForceUpdateActivity.ARG_URL, url)
        startActivity(intent)
    }

    /**
     * Opens the consent set-up; once it is done the view model's consent step is done.
     * [hadConsent] is what the consent check found before.
     */
    fun onSetupConsent(hadConsent: Boolean) {
        ConsentService.setup(
            this,
            { awaitingSync -> Logger.log("SplashActivity", "INFO", "consent awaiting sync: $awaitingSync (had consent: $hadConsent)", null, null) },
            { viewModel.setConsentDone() },
        )
    }

    /** False only when the system's animator duration scale is 0 (a missing setting counts as 1). */
    fun areSystemAnimationsEnabled(): Boolean =
        Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f

    /**
     * The launch intent is copied so its action, data and extras reach the main screen; only the
     * component changes. The splash fades out.
     */
    fun startMainActivity() {
        val intent = Intent(intent)
        intent.component = ComponentName(this, MainActivity::class.java)
        startActivity(intent)
        @Suppress("DEPRECATION")
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finishAfterTransition()
    }

    /** First launch: the notification permission screen. */
    fun handleFirstAppLaunch() {
        pinLauncher.launch(Intent(this, NotificationPermissionActivity::class.java))
    }

    fun startNewsletterActivity() {
        onboardingLauncher.launch(Intent(this, NewsletterActivity::class.java))
    }

    /** No network (an app event parked while starting, SplashNavigation): its retry starts the steps again. */
    fun startNoNetworkErrorActivity() {
        onboardingLauncher.launch(Intent(this, NoNetworkErrorActivity::class.java))
    }

    fun startStartupMessageActivity() {
        consentLauncher.launch(Intent(this, StartupMessageActivity::class.java))
    }

    /** Profiles to pick from open the profile picker; none opens the profile creation. */
    fun selectOrCreateProfile(profiles: List<Profile>) {
        if (profiles.isNotEmpty()) {
            loginLauncher.launch(
                Intent(this, SelectStartProfileActivity::class.java)
                    .putExtra("EXTRA_PICK_FROM_LIST", ArrayList(profiles))
            )
        } else {
            updateLauncher.launch(Intent(this, CreateProfileActivity::class.java))
        }
    }
}
