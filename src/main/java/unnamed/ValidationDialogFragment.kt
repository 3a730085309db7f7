/*
 * Shows the validation layout as a dialog themed with AppTheme. The validate and cancel buttons
 * both use SuggestionDeleteClickListener, with modes 0 and 1. Every dismissal clears the
 * ARG_SUGGESTION_DELETE_OLD_RECORDINGS extra and then runs dismissCallback.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import net.soldenia.android.databinding.FragmentValidationBinding
import net.soldenia.androidmobile.R
import by.kirich1409.viewbindingdelegate.viewBinding

class ValidationDialogFragment : DialogFragment(R.layout.fragment_validation) {

    val bindingDelegate = viewBinding<ValidationDialogFragment, FragmentValidationBinding>(FragmentValidationBinding::bind)
    private val binding: FragmentValidationBinding by bindingDelegate
    /**
     * Optional; when set, it runs on each dismissal.
     */
    var dismissCallback: Function0<Unit>? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // setStyle has to run in onCreate, before the dialog is built. Style 1 is
        // DialogFragment.STYLE_NO_TITLE.
        setStyle(1, R.style.AppTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The extra is removed before the callback runs, so the callback already sees it gone.
        IntentExtras.extras.remove("ARG_SUGGESTION_DELETE_OLD_RECORDINGS")
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.validateButton.setOnClickListener(SuggestionDeleteClickListener(this, 0))
        binding.cancelButton.setOnClickListener(SuggestionDeleteClickListener(this, 1))
    }
}
