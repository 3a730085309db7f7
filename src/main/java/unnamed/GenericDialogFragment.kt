/*
 * Shows a confirm-or-cancel dialog whose texts come from the fragment arguments and reports the
 * choice through the fragment result API. onCreateDialog builds the window and back handling, and
 * onViewCreated binds and fills the layout. A confirm press, a cancel press or a back gesture
 * dismisses the dialog and then calls sendResult with true or false.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.window.OnBackInvokedDispatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import net.soldenia.android.databinding.DialogGenericBinding
import net.soldenia.androidmobile.R

public open class GenericDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Set in onViewCreated before the click listeners are attached, so onClick never sees it
     * unset.
     */
    private lateinit var binding: DialogGenericBinding

    public fun sendResult(confirmation: Boolean) {
        // With no request key in the arguments nothing is sent, and the dialog just closes.
        val bundleKey: String? = arguments?.getString("key_arg_request_key")
        if (bundleKey != null) {
            // The arguments' payload is handed back unchanged next to the boolean.
            setFragmentResult(bundleKey, bundleOf("key_result_arg_confirmation" to confirmation, "key_result_arg_payload" to arguments?.get("key_arg_payload")))
        }
    }

    /** Back closes the dialog as its cancel button does. */
    private fun onBack() {
        dismiss()
        sendResult(false)
    }

    public override fun onClick(v: View?) {
        // Views are matched by identity, and a click from any other view does nothing.
        if (v == binding.confirmButton) {
            dismiss()
            sendResult(true)
        } else if (v == binding.cancelButton) {
            dismiss()
            sendResult(false)
        }
        return
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog
        // On API 33 and up, back is caught through the dispatcher at overlay priority. Older
        // releases override onBackPressed instead, and both paths end in onBack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            dialog = Dialog(requireContext())
            dialog.onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY) { onBack() }
        } else {
            dialog = object : Dialog(requireContext()) { @Deprecated("Deprecated in Java") override fun onBackPressed() = onBack() }
        }
        dialog.setCanceledOnTouchOutside(false)
        val dialogWindow: Window? = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
            // Window features must be requested before content is added, so this runs while the
            // dialog is still being built.
            dialogWindow.requestFeature(1)
        }
        return dialog
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_generic, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val generic: DialogGenericBinding = DialogGenericBinding.bind(view)
        binding = generic
        generic.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        // On API 33 and up the typed getParcelable is used. Below that, as? turns a parcelable of
        // another type into null. When pairOf gives null, no text is set.
        val localizedComponents: Pair<Context, DialogArguments>? = pairOf(context, arguments?.let { args -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { args.getParcelable("key_arg_dialog_type", DialogArguments::class.java) } else { args.getParcelable<Parcelable>("key_arg_dialog_type") as? DialogArguments } })
        if (localizedComponents != null) {
            val androidContextInternal: Context = localizedComponents.component1()
            val dialogType: DialogArguments = localizedComponents.component2()
            val dialogTitle: ErrorText? = dialogType.title
            // A null title hides the title view, while message and confirm text are always filled.
            if (dialogTitle != null) {
                binding.titleView.text = dialogTitle.resolve(androidContextInternal)
            } else {
                binding.titleView.visibility = View.GONE
            }
            binding.messageView.text = dialogType.message.resolve(androidContextInternal)
            binding.confirmButton.text = dialogType.confirmText.resolve(androidContextInternal)
            val cancelText: ErrorText? = dialogType.cancelText
            // A null cancel text hides the cancel button, so the dialog offers only confirm.
            if (cancelText == null) {
                binding.cancelButton.visibility = View.GONE
            } else {
                binding.cancelButton.text = cancelText.resolve(androidContextInternal)
            }
        }
        return
    }
}
