/*
 * Shows a Compose-built confirmation screen for deleting recordings and reports the outcome to its
 * parent as a fragment result. onCreate makes the presenter, and onCreateView supplies an empty
 * ComposeView. onViewCreated fills that view with a confirm button and a cancel button, but only
 * when the arguments carry a non-empty list of recording ids. showDeletingStatus shows a toast for
 * the outcome, clears deleting and sends the result.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import net.soldenia.android.ui.player.recording.delete.RecordingDeleteConfirmationContract
import net.soldenia.androidmobile.R

class RecordingDeleteConfirmationFragment :
    BasePresenterFragment<RecordingDeleteConfirmationPresenter>(), RecordingDeleteConfirmationContract {
    /**
     * Cleared in showDeletingStatus once a deletion outcome is reported.
     */
    var deleting = false
    private lateinit var presenterInstance: RecordingDeleteConfirmationPresenter

    public override val presenter: RecordingDeleteConfirmationPresenter
        get() = presenterInstance

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The presenter is created here, so it must not be read before onCreate, or the lateinit
        // property throws.
        presenterInstance = RecordingDeleteConfirmationPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.Default)
        return view
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val args = arguments
        val strings = args?.getStringArrayList("RECORDING_IDS_KEY")
        // A missing or empty id list shows a generic error toast and leaves the ComposeView blank;
        // no fragment result is sent in that case.
        if (strings != null && strings.size != 0) {
            val buttons = listOf(
                ErrorButton(
                    R.string.recording_delete_confirmation_confirm_delete,
                    ButtonStyle.PRIMARY,
                    { SwitchingLambda(
                        this,
                        strings,
                        27
                    ).invoke() }
                ),
                ErrorButton(
                    R.string.cancel,
                    ButtonStyle.SECONDARY,
                    { sendResult(true, false) }
                )
            )
            val content = composableLambdaInstance(-79291924, true, ComposeLambda3(this, buttons, strings, 24))
            (view as ComposeView).setContent { content.invoke(currentComposer, 0) }
        } else {
            requireContext().makeToastFromResource(R.string.error_generic, true)
        }
    }


    /**
     * On success, count selects the plural form of the message. A null context, as when the
     * fragment is no longer attached, skips only the toast, and the result is still sent.
     */
    override fun showDeletingStatus(isSuccess: Boolean, count: Int) {
        val message = if (isSuccess) {
            getResources().getQuantityString(R.plurals.recording_delete_confirmation_result_ok, count)
        } else {
            getString(R.string.recording_delete_confirmation_result_ko)
        }
        val context: Context? = getContext()
        if (context != null) {
            makeCustomToast(context, message, false)
        }
        deleting = false
        sendResult(false, isSuccess)
    }

     fun sendResult(canceled: Boolean, deleted: Boolean) {
        setFragmentResult("LIBRARY_DELETE_RESULT", bundleOf(Pair("BUNDLE_KEY_CANCELED", canceled), Pair("BUNDLE_KEY_DELETED", deleted)))
    }
}
