package net.soldenia.android.ui.settings

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import net.soldenia.android.ui.settings.debug.CustomServerUrlDialog
import net.soldenia.android.ui.settings.menu.ProfileConfirmDialogFragment
import net.soldenia.android.ui.settings.menu.ProfileConfirmDialogFragment.ProfileDialogType
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingsDialogsTest {

    class Host : FragmentActivity(), ProfileConfirmDialogFragment.ProfileDialogListener {
        val calls = mutableListOf<String>()
        override fun onDeleteProfile(dialog: ProfileConfirmDialogFragment) { calls += "delete" }
        override fun onCancel(dialog: ProfileConfirmDialogFragment) { calls += "cancel" }
        override fun onChangeProfile(dialog: ProfileConfirmDialogFragment) { calls += "change" }
        override fun onOneProfileActive(dialog: ProfileConfirmDialogFragment) { calls += "one" }
    }

    private val host = Robolectric.buildActivity(Host::class.java).setup().get()

    @Test
    fun customServerDialogShowsTheCurrentCustomUrlAndHandsBackTheChosenOne() {
        var result: Bundle? = null
        host.supportFragmentManager.setFragmentResultListener("server", host) { _, bundle -> result = bundle }
        val dialog = CustomServerUrlDialog().apply {
            arguments = bundleOf(
                CustomServerUrlDialog.KEY_ARG_CURRENT_URL to "http://localhost:8080/",
                CustomServerUrlDialog.KEY_ARG_REQUEST_KEY to "server",
            )
        }
        dialog.show(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        // a URL that is neither preset shows as the custom entry
        assertTrue(view.findViewById<RadioButton>(R.id.option_custom_server)!!.isChecked)
        assertEquals("http://localhost:8080/", view.findViewById<EditText>(R.id.server_url)!!.text.toString())

        // a checked preset wins over the typed text
        view.findViewById<RadioButton>(R.id.option_dev_server)!!.isChecked = true
        view.findViewById<Button>(R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(CustomServerUrlDialog.Server.DevServer.url, result?.getString(CustomServerUrlDialog.KEY_ARG_CURRENT_URL))
        assertEquals(true, result?.getBoolean(CustomServerUrlDialog.KEY_RESULT_ARG_CONFIRMATION))
    }

    @Test
    fun profileDialogTellsTheHostWhichTypeWasConfirmed() {
        val dialog = ProfileConfirmDialogFragment.create(ProfileDialogType.DELETE_PROFILE)
        dialog.show(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        assertEquals(host.getString(R.string.dialog_profile_delete_message),
            view.findViewById<TextView>(R.id.deleteProfileDialogMessage)!!.text.toString())
        view.findViewById<Button>(R.id.deleteProfileConfirm)!!.performClick()
        assertEquals(listOf("delete"), host.calls)
    }
}
