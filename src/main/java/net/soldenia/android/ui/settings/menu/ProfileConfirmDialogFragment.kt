/*
 * A confirmation dialog for three profile actions: switching, deleting, or the one-active-profile
 * case. create stores the chosen ProfileDialogType as a Parcelable argument. onAttach takes the
 * host context as the ProfileDialogListener. onCreateView inflates the layout and sets up the
 * dialog window. onViewCreated reads the type back, then picks the message and the confirm action.
 * Each button dismisses the dialog first and then notifies the listener, so the host gets its
 * callback after the dismissal has been requested.
 */
package net.soldenia.android.ui.settings.menu

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import net.soldenia.android.databinding.DialogDeleteProfileConfirmBinding
import net.soldenia.androidmobile.R
import by.kirich1409.viewbindingdelegate.viewBinding

class ProfileConfirmDialogFragment : DialogFragment() {

    /**
     * Binds to the view returned by onCreateView, so it is only usable from onViewCreated onward.
     */
    private val binding by viewBinding(DialogDeleteProfileConfirmBinding::bind)

    private var listener: ProfileDialogListener? = null

    /**
     * Parcels itself by constant name, so a value is restored with valueOf.
     */
    enum class ProfileDialogType : Parcelable {
        CHANGE_PROFILE,
        DELETE_PROFILE,
        ONE_PROFILE_ACTIVE;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProfileDialogType> {
                override fun createFromParcel(source: Parcel): ProfileDialogType {
                    // Throws if the parcel holds a null string or a name that matches no constant.
                    return ProfileDialogType.valueOf(source.readString()!!)
                }

                override fun newArray(size: Int): Array<ProfileDialogType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    interface ProfileDialogListener {
        fun onDeleteProfile(dialog: ProfileConfirmDialogFragment)
        fun onCancel(dialog: ProfileConfirmDialogFragment)
        fun onChangeProfile(dialog: ProfileConfirmDialogFragment)
        fun onOneProfileActive(dialog: ProfileConfirmDialogFragment)
    }

    // Override the Fragment.onAttach() method to instantiate the ProfileDialogListener
    override fun onAttach(context: Context) {
        // The cast makes attaching fail at once when the host context lacks the interface; the
        // rethrown exception names the offending context.
        super.onAttach(context)
        // Verify that the host activity implements the callback interface
        try {
            // Instantiate the ProfileDialogListener so we can send events to the host
            listener = context as ProfileDialogListener
        } catch (e: ClassCastException) {
            // The activity doesn't implement the interface, throw exception
            throw ClassCastException("$context must implement ProfileDialogListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_delete_profile_confirm, container, false)

        // The dialog is null when the fragment is not shown as a dialog, and then this setup is
        // skipped. requestFeature has to run before the dialog's content view is set, which
        // DialogFragment does after onCreateView returns.
        dialog?.run {
            setCanceledOnTouchOutside(false)
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cancel behaves the same for every dialog type.
        binding.cancelButton.setOnClickListener {
            dismiss()
            listener?.onCancel(this)
        }

        // Uses the typed getParcelable on API 33 and above, and the deprecated call with a safe
        // cast below it. Missing arguments, a missing key or a wrong type all yield null.
        val dialogType = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_TYPE_PROFILE_DIALOG, ProfileDialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_TYPE_PROFILE_DIALOG) as? ProfileDialogType
            }
        }

        when (dialogType) {
            ProfileDialogType.CHANGE_PROFILE -> {
                binding.messageView.text = getString(R.string.dialog_profile_switch_message)
                binding.confirmButton.setOnClickListener {
                    dismiss()
                    listener?.onChangeProfile(this)
                }
            }
            ProfileDialogType.DELETE_PROFILE -> {
                binding.messageView.text = getString(R.string.dialog_profile_delete_message)
                // Only the delete case relabels the confirm button; the other types keep the label
                // from the layout.
                binding.confirmButton.text = getString(R.string.dialog_profile_delete_button_confirm)
                binding.confirmButton.setOnClickListener {
                    dismiss()
                    listener?.onDeleteProfile(this)
                }
            }
            ProfileDialogType.ONE_PROFILE_ACTIVE -> {
                binding.messageView.text = getString(R.string.dialog_profile_one_profile_message)
                binding.confirmButton.setOnClickListener {
                    dismiss()
                    listener?.onOneProfileActive(this)
                }
            }
            else -> {
                Log.e(TAG, "onViewCreated: unhandled type $dialogType")
            }
        }
    }

    companion object {
        private const val TAG = "ProfileConfirmDialogFragment"

        private const val ARG_TYPE_PROFILE_DIALOG = "ARG_TYPE_PROFILE_DIALOG"

        /**
         * Puts the type into the fragment arguments so it survives fragment recreation, which
         * constructor parameters would not.
         */
        fun create(profileDialogType: ProfileDialogType): ProfileConfirmDialogFragment {
            return ProfileConfirmDialogFragment().apply {
                arguments = Bundle(1).apply {
                    putParcelable(ARG_TYPE_PROFILE_DIALOG, profileDialogType)
                }
            }
        }
    }
}
