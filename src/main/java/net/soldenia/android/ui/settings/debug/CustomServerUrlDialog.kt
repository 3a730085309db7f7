/*
 * Lets the user pick the API server: one of two preset Server URLs or a typed custom URL. The
 * caller passes the current URL and a request key as arguments, and onViewCreated preselects the
 * matching option. Confirming, cancelling, or pressing back on Android 13+ dismisses the dialog
 * and sends a fragment result under that request key, holding a confirmation flag and the chosen
 * URL. onCreateDialog builds a transparent, untitled dialog that ignores touches outside it.
 */
package net.soldenia.android.ui.settings.debug

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.window.OnBackInvokedDispatcher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import net.soldenia.android.databinding.DialogCustomServerUrlBinding
import net.soldenia.androidmobile.R

class CustomServerUrlDialog : DialogFragment(), View.OnClickListener {
    enum class Server(val url: String) {
        DevServer("https://api-dev.streaming.example/"),
        ProdServer("https://api.streaming.example/")
    }

    private lateinit var binding: DialogCustomServerUrlBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogCustomServerUrlBinding.bind(view)
        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)

        // A missing or null current URL checks no option here. A value equal to a preset url
        // selects that preset. Any other value is treated as custom and put in the visible input.
        arguments?.getString(KEY_ARG_CURRENT_URL)?.let {
            when (it) {
                Server.DevServer.url -> binding.devServerOption.isChecked = true
                Server.ProdServer.url -> binding.prodServerOption.isChecked = true
                else -> {
                    binding.customServerOption.isChecked = true
                    binding.serverUrlInput.isVisible = true
                    binding.serverUrlInput.setText(it)
                }
            }
        }

        // Typing is possible only while the custom option is checked. Toggling changes only
        // whether the input is enabled, not whether it is visible.
        binding.customServerOption.setOnCheckedChangeListener { _, isChecked ->
            binding.serverUrlInput.isEnabled = isChecked
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_custom_server_url, container, false)

    override fun onClick(v: View?) {
        when(v) {
            binding.confirmButton -> {
                // Presets take precedence over the typed text. If the result is blank (custom
                // chosen with an empty or whitespace-only field), the input gets focus and the
                // method returns without dismissing or sending a result.
                val url = when {
                    binding.devServerOption.isChecked -> Server.DevServer.url
                    binding.prodServerOption.isChecked -> Server.ProdServer.url
                    else -> binding.serverUrlInput.text.toString()
                }.takeIf { it.isNotBlank() } ?: run {
                    binding.serverUrlInput.requestFocus()
                    return
                }

                dismiss()
                returnResult(url, confirmation = true)
            }
            binding.cancelButton -> {
                // Cancelling sends confirmation false with a null URL.
                dismiss()
                returnResult(null, confirmation = false)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On Android 13+, back is caught at overlay priority, dismisses the dialog and sends an
        // unconfirmed result. On older versions, onBackPressed only dismisses, and no result is
        // sent.
        val dialog: Dialog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dialog(requireContext()).apply {
                onBackInvokedDispatcher.registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_OVERLAY
                ) {
                    this@CustomServerUrlDialog.dismiss()
                    returnResult(null, false)
                }
            }
        } else object : Dialog(requireContext()) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                this@CustomServerUrlDialog.dismiss()
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature has to run before the dialog's content is set, which is why it is
            // done here, before the fragment attaches its view.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    /**
     * Without a request key argument, nothing is sent. The chosen URL is stored under
     * KEY_ARG_CURRENT_URL, so the listener must read it back with that key.
     */
    private fun returnResult(customUrl: String?, confirmation: Boolean) =
        arguments?.getString(KEY_ARG_REQUEST_KEY)?.let { requestKey ->
            setFragmentResult(requestKey, bundleOf(
                KEY_RESULT_ARG_CONFIRMATION to confirmation,
                KEY_ARG_CURRENT_URL to customUrl
            ))
        }

    companion object {
        const val KEY_ARG_CURRENT_URL = "key_arg_current_url"
        const val KEY_ARG_REQUEST_KEY = "key_arg_request_key"
        const val KEY_RESULT_ARG_CONFIRMATION = "key_result_arg_confirmation"
    }
}
