package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * GenericDialogFragment shows its DialogArguments (no title and no cancel text: those views
 * hidden) and hands back, under its request key, whether the user confirmed, with the payload.
 */
@RunWith(RobolectricTestRunner::class)
class GenericDialogFragmentTest {
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(arguments: DialogArguments): GenericDialogFragment {
        val dialog = GenericDialogFragment()
        dialog.arguments = bundleOf(
            "key_arg_dialog_type" to arguments,
            "key_arg_request_key" to "request",
            "key_arg_payload" to arguments.payload,
        )
        dialog.show(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun showsItsArgumentsAndHandsBackTheAnswerWithThePayload() {
        val results = mutableListOf<Bundle>()
        host.supportFragmentManager.setFragmentResultListener("request", host) { _, bundle -> results += bundle }
        val payload = RawText("channel 5")

        val view = show(DialogArguments(null, RawText("Delete?"), RawText("Yes"), null, payload)).requireView()
        assertEquals(View.GONE, view.findViewById<TextView>(R.id.generic_dialog_title)!!.visibility)
        assertEquals(View.GONE, view.findViewById<Button>(R.id.generic_dialog_cancel_button)!!.visibility)
        assertEquals("Delete?", view.findViewById<TextView>(R.id.generic_dialog_message)!!.text.toString())
        view.findViewById<Button>(R.id.generic_dialog_confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, results.single().getBoolean("key_result_arg_confirmation"))
        assertEquals(payload, results.single().get("key_result_arg_payload"))

        val withCancel = show(DialogArguments(RawText("Title"), RawText("Sure?"), RawText("Yes"), RawText("No"))).requireView()
        assertEquals("Title", withCancel.findViewById<TextView>(R.id.generic_dialog_title)!!.text.toString())
        withCancel.findViewById<Button>(R.id.generic_dialog_cancel_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(false, results.last().getBoolean("key_result_arg_confirmation"))
        assertEquals(2, results.size)
    }
}
