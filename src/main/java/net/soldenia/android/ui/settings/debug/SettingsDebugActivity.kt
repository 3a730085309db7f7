/*
 * Shows a debug settings menu whose entries come from SettingsDebugPresenter. The presenter is
 * created in onCreate with this activity as its SettingsDebugContract and is asked to load
 * settings on every resume and on each tap of the error view. Each menu item carries its own click
 * action. Editing the server URL opens CustomServerUrlDialog, and a confirmed URL is saved before
 * the process restarts. Feature toggles are written to SharedPrefService, confirmed with a toast
 * and followed by a reload.
 */
package net.soldenia.android.ui.settings.debug

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import net.soldenia.android.OqeeApplication
import net.soldenia.android.databinding.ActivitySettingsMenuBinding
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.services.NotificationService
import net.soldenia.core.services.SharedPrefService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import unnamed.ApiUrlSuspendLambda
import unnamed.BaseScreenActivity
import androidx.recyclerview.widget.DividerItemDecoration
import unnamed.ErrorText
import unnamed.SettingMenuAdapter
import unnamed.SettingMenuItem
import unnamed.SettingsDebugPresenter
import unnamed.TextResource
import unnamed.UiHelpers
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class SettingsDebugActivity : BaseScreenActivity(0), SettingsDebugContract {

    /**
     * Only set in onCreate, so no contract method that uses it may run before then.
     */
    lateinit var presenter: SettingsDebugPresenter

    @Inject lateinit var notificationService: NotificationService

    private val binding by viewBinding { ActivitySettingsMenuBinding.inflate(layoutInflater) }

    /**
     * Each clicked item is cast to SettingMenuItem and its onClick runs if present. Items without
     * one do nothing.
     */
    private val adapter = SettingMenuAdapter { item -> (item as SettingMenuItem).onClick?.invoke(item) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = SettingsDebugPresenter(this)
        setContentView(binding.root)
        setSupportActionBar(binding.settingsMenuToolbar)
        binding.settingsMenuToolbar.setNavigationOnClickListener { finish() }

        binding.loadError.setOnClickListener { refreshSettings() }
        // A listener tied to this activity goes away with it. Registering in onCreate lets a
        // dialog restored after recreation still deliver its result here.
        registerConfirmDialogListener()

        binding.settings.apply {
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(this@SettingsDebugActivity, DividerItemDecoration.VERTICAL))
            itemAnimator = null
            adapter = this@SettingsDebugActivity.adapter
        }
    }

    override fun onResume() {
        super.onResume()

        refreshSettings()
    }

    override fun displaySettings(settingsEntries: List<SettingMenuItem>) {
        // The list is made visible only after the new entries have been committed, via
        // submitList's callback.
        adapter.submitList(settingsEntries) {
            binding.settings.isVisible = true
        }
    }

    override fun showMessage(message: ErrorText) {
        UiHelpers.showToast(this, message)
    }

    override fun showLoader(isLoading: Boolean) {
        // While loading, the list and the error view are hidden. Hiding the loader does not show
        // them again; displaySettings shows the list.
        if (isLoading) {
            binding.settingsLoader.show()
            binding.settings.isGone = true
            binding.loadError.isGone = true
        } else {
            binding.settingsLoader.hide()
        }
    }

    override fun refreshSettings() {
        presenter.loadSettings()
    }

    override fun editCustomServerUrl(currentUrl: String?) {
        CustomServerUrlDialog().apply {
            arguments = bundleOf(
                CustomServerUrlDialog.KEY_ARG_CURRENT_URL to currentUrl,
                CustomServerUrlDialog.KEY_ARG_REQUEST_KEY to REQUEST_KEY_CONFIRM_DIALOG
            )
        }.show(supportFragmentManager, null)

        registerConfirmDialogListener()
    }

    private fun registerConfirmDialogListener() {

        // Registered with this activity as lifecycle owner. Registering again under the same key
        // replaces the previous listener. Only a confirmed choice is saved (ApiUrlSuspendLambda
        // kind 2), then the app restarts so that its HTTP clients are built on the new server.
        supportFragmentManager.setFragmentResultListener(REQUEST_KEY_CONFIRM_DIALOG, this) { _, args ->
            if (args.getBoolean(CustomServerUrlDialog.KEY_RESULT_ARG_CONFIRMATION, false)) {
                // runBlocking holds the main thread until the URL is stored, so the write
                // completes before restartApplication kills the process.
                runBlocking { (ApiUrlSuspendLambda(args.getString(CustomServerUrlDialog.KEY_ARG_CURRENT_URL), null, 2) as suspend CoroutineScope.() -> Unit)(this) }
                restartApplication()
            }
        }
    }

    override fun exposeFCMToken() {
        notificationService.exposeFCMToken()
        UiHelpers.showToast(this, TextResource(
            R.string.activity_settings_menu_entry_app_settings_firebase_fcm_token_toast)
        )
    }

    override fun updateFeature(feature: Feature, force: Boolean?, @StringRes message: Int) {
        // After writing the forced value, hasFeature is read back to fill the toast's argument
        // with "enabled" or "disabled", and the list is then reloaded to reflect it.
        SharedPrefService.writeForcedFeature(feature, force)
        UiHelpers.showToast(this, TextResource(
            message,
            listOf(
                getString(
                    if (SharedPrefService.hasFeature(feature)) R.string.settings_enabled
                    else R.string.settings_disabled
                )
            )
        ))
        refreshSettings()
    }

    override fun restartApplication() {
        // Does nothing while no application instance is available.
        OqeeApplication.instance ?: return

        // Finishes every activity in the task, starts the package's launch activity, then ends
        // this process with exitProcess(0), so the app comes back in a fresh process.
        val mStartActivity = packageManager.getLaunchIntentForPackage(packageName)
        finishAffinity()
        startActivity(mStartActivity)
        exitProcess(0)
    }

    companion object {
        private const val REQUEST_KEY_CONFIRM_DIALOG = "REQUEST_KEY_CONFIRM_DIALOG"
    }
}
