/*
 * Main settings screen, acting as the SettingsMenuContract view that SettingsMenuPresenter drives.
 * onCreate builds the presenter before wiring the toolbar, the retry view and the list. The
 * presenter then calls back to show entries, the loader, errors, per-row spinners, or to open
 * other screens and web pages. Data is reloaded through presenter.reload() on every onResume, on
 * retry clicks, after the consent preferences close, and when a result arrives through
 * resultLauncher.
 */
package net.soldenia.android.ui.settings.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import net.soldenia.android.databinding.ActivitySettingsMenuBinding
import net.soldenia.android.ui.login.LoginActivity
import net.soldenia.android.ui.settings.account.ManageAccountActivity
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity
import net.soldenia.android.ui.settings.evaluation.survey.UserSurveyActivity
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity
import net.soldenia.android.ui.settings.menu.profiles.ProfileData
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity
import net.soldenia.android.ui.settings.profile.ProfilesActivity
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity
import net.soldenia.android.ui.settings.purchasecode.EditPurchaseCodeActivity
import net.soldenia.android.ui.settings.recording.RecordingSettingsActivity
import net.soldenia.android.ui.settings.subscriptions.SettingsSubscriptionsActivity
import net.soldenia.android.ui.settings.usage.videosettings.VideoQualitySettingsActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.services.ConsentService
import extensions.restartApp
import unnamed.BaseScreenActivity
import unnamed.ErrorText
import unnamed.LanguageSettingType
import unnamed.RegularWithSpinnerViewHolder
import unnamed.ScreenName
import unnamed.ViewBindingHost
import unnamed.SettingMenuAdapter
import unnamed.SettingMenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import unnamed.SettingsMenuPresenter
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.SubscriptionType
import unnamed.makeToastFromResource
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The main Activity for settings.
 * It displays the settings entries and uses the [SettingsMenuPresenter] to fetch or update
 * individual settings.
 */
open class SettingsMenuActivity : BaseScreenActivity(0), SettingsMenuContract, ViewBindingHost {
    /**
     * Assigned at the start of onCreate; getStateHolder or any callback that runs earlier would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SettingsMenuPresenter
    private val screenName: ScreenName = ScreenName.SETTINGS_MENU
    private val binding by viewBinding { ActivitySettingsMenuBinding.inflate(layoutInflater) }

    override fun getStateHolder(): Any {
        return presenter
    }

    override fun screenName(): ScreenName {
        return screenName
    }

    /**
     * Built at construction time, but it reaches the presenter only when a row triggers
     * onChangeProfileRequested, by which point onCreate has set the presenter.
     */
    private val settingsAdapter = SettingMenuAdapter(this::onChangeProfileRequested)

    /**
     * Registered as a field initializer, which satisfies the rule that registration happens before
     * the activity is started. It reloads on any result, whatever the result code.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the listeners below and before onResume, all of which call into the
        // presenter.
        presenter = SettingsMenuPresenter(this)
        setContentView(binding.root)

        // Activity basic setup
        setSupportActionBar(binding.settingsMenuToolbar)
        binding.settingsMenuToolbar.setNavigationOnClickListener { finish() }

        // Setup the RetryView
        binding.loadError.setOnClickListener { presenter.reload() }

        // Setup the RecyclerView
        binding.settings.apply {
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(this@SettingsMenuActivity, DividerItemDecoration.VERTICAL))
            // With no item animator, list updates from submitList appear without change
            // animations.
            itemAnimator = null
            adapter = settingsAdapter
        }

        // Apply the system bars insets as left, top and right padding of the container
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only left, top and right come from the system bars; the existing bottom padding is
            // kept. The insets are returned unconsumed, so child views still receive them.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, view.paddingBottom)
            insets
        }
    }

    private fun onChangeProfileRequested(profileData: ProfileData?) {
        presenter.handleProfileDataChange(profileData)
    }

    //region [SettingsMenuContract]

    override fun displaySettings(settingsEntries: List<SettingMenuItem>) {
        // submitList diffs asynchronously. The list becomes visible only once the new entries are
        // committed, so it stays hidden after showLoader(true) until real content is in place.
        settingsAdapter.submitList(settingsEntries) {
            binding.settings.isVisible = true
        }
    }

    override fun displayConsent() {
        // The callback reloads the menu so entries reflect any consent change.
        ConsentService.showPreferences(this) { presenter.reload() }
    }

    override fun displayDebugMenu() {
        startActivity(Intent(this, SettingsDebugActivity::class.java))
    }

    override fun displayNewsletterConsent() {
        startActivity(Intent(this, NewsletterSettingsActivity::class.java))
    }

    override fun displayNotificationPreferences() {
        startActivity(Intent(this, NotificationSettingsActivity::class.java))
    }

    override fun navigateToAudioLanguageSettings() {
        startActivity(Intent(this, LanguageSettingsActivity::class.java).apply {
            putExtra(LanguageSettingsActivity.KEY_LANGUAGE_TYPE, LanguageSettingType.AUDIO)
        })
    }

    override fun navigateToLegalInfo() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/legal/index.html")))
    }

    override fun navigateToMyAccountSettings() {
        startActivity(Intent(this, ManageAccountActivity::class.java))
    }

    override fun navigateToNpvrSettings() {
        startActivity(Intent(this, RecordingSettingsActivity::class.java))
    }

    override fun navigateToOnlineHelp() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/aide")))
    }

    override fun navigateToParentalCodeSettings() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/code")))
    }

    override fun navigateToPolicy() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/privacy/index.html")))
    }

    override fun navigateToProfilesSelectionOnStartupSettings(isCurrentlyActive: Boolean) {
        startActivity(Intent(this, ProfileSelectionSettingsActivity::class.java))
    }

    override fun navigateToProfilesSettings() {
        startActivity(Intent(this, ProfilesActivity::class.java))
    }

    override fun navigateToPurchaseCodeSettings() {
        startActivity(Intent(this, EditPurchaseCodeActivity::class.java))
    }

    override fun navigateToSubtitlesLanguageSettings() {
        startActivity(Intent(this, LanguageSettingsActivity::class.java).apply {
            putExtra(LanguageSettingsActivity.KEY_LANGUAGE_TYPE, LanguageSettingType.SUBTITLE)
        })
    }

    override fun navigateToSvodSubscriptionsSettings() {
        // Both subscription entries open the same activity and differ only in the SubscriptionType
        // extra under this key.
        startActivity(
                Intent(this, SettingsSubscriptionsActivity::class.java).putExtra(
                        "SUBSCRIPTION_TYPE_KEY", SubscriptionType.SVOD))
    }

    override fun navigateToTermsOfUse() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/cgu/latest")))
    }

    override fun navigateToTvSubscriptionsSettings() {
        startActivity(
                Intent(this, SettingsSubscriptionsActivity::class.java).putExtra(
                        "SUBSCRIPTION_TYPE_KEY", SubscriptionType.CHANNEL))
    }

    override fun navigateToUserSurvey() {
        startActivity(Intent(this, UserSurveyActivity::class.java))
    }

    override fun navigateToVideoQualitySettings() {
        startActivity(Intent(this, VideoQualitySettingsActivity::class.java))
    }

    override fun onError(errorMessage: ErrorText) {
        // Shows the retry view and hides the list; clicking the retry view calls
        // presenter.reload(). The loader is left to showLoader.
        binding.loadError.setDescription(errorMessage.resId)
        binding.loadError.isVisible = true
        binding.settings.isVisible = false
    }

    override fun onProfileChanged() {
        // A profile switch restarts the whole app rather than refreshing this screen.
        restartApp()
    }

    override fun onResume() {
        super.onResume()
        // Also covers the first load, since onResume follows onCreate, and refreshes the menu
        // whenever the user returns from a child screen.
        presenter.reload()
    }

    override fun onRightsRefreshed() {
        makeToastFromResource(R.string.activity_settings_rights_refresh_successful, true)
    }

    override fun onUserLoggedOff() {
        // NEW_TASK with CLEAR_TASK empties the back stack, so login becomes the only screen and
        // back cannot return to the settings.
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /**
     * Show and hide are posted to the loader's message queue, so they run after the current layout
     * pass. Starting a load hides both the list and the error view. Ending one does not restore
     * either view; displaySettings or onError makes one of them visible.
     */
    override fun showLoader(isLoading: Boolean) {
        if (isLoading) {
            val loader = binding.settingsLoader
            loader.post {
                loader.show()
            }
            binding.settings.isVisible = false
            binding.loadError.isVisible = false
        } else {
            val loader = binding.settingsLoader
            loader.post {
                loader.hide()
            }
        }
    }

    override fun showOrHideLoaderAtPosition(position: Int, show: Boolean) {
        // Returns silently when no view holder is bound at that position or it is not a spinner
        // row. Rows that are off screen therefore keep their previous spinner state.
        val viewHolder =
                binding.settings.findViewHolderForAdapterPosition(position) as? RegularWithSpinnerViewHolder
                        ?: return
        viewHolder.spinner.isVisible = show
    }
    //endregion

    companion object
}
