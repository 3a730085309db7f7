/*
 * Shows one step of the purchase code flow, where the step read from the fragment arguments
 * chooses the title text and whether the first text view is hidden or navigates on click. Both
 * buttons and the numeric view's completion callback lead into submitCode. submitCode reads the
 * typed code, turns on the second button's loading state on the two confirm steps, and hands the
 * code to the host activity. If the activity does not implement PurchaseCodeListener, the code is
 * dropped without any error.
 */
package net.soldenia.android.ui.settings.purchasecode

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import base.BaseFragment
import base.PurchaseCodeView
import com.bumptech.glide.e_2
import delegate.presenters
import listener.PurchaseCodeListener
import net.soldenia.android.R
import net.soldenia.android.databinding.FragmentPurchaseCodeBinding
import presenter.PurchaseCodePresenter

class PurchaseCodeFragment : BaseFragment(R.layout.fragment_purchase_code), PurchaseCodeView {
    /**
     * The presenter
     */
    override val presenter: PurchaseCodePresenter by presenters { PurchaseCodePresenter(this) }

    /**
     * The view binding
     */
    val binding: FragmentPurchaseCodeBinding by e_2.v0(1, this, FragmentPurchaseCodeBinding::class.java)

    /**
     * Retrieve the purchase code step from the arguments
     */
    val step: PurchaseCodeStep
        get() = arguments?.let {
            // API 33 has a typed getSerializable; older versions use the deprecated untyped call
            // with a safe cast. On either path, missing arguments or a value of the wrong type
            // fall back to EDIT_STEP_1. The getter runs again on each access.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable("STEP_KEY", PurchaseCodeStep::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("STEP_KEY") as? PurchaseCodeStep
            }
        } ?: PurchaseCodeStep.EDIT_STEP_1

    /*
     |--------------------------------------------------------------------------
     | Overrides/Overloads
     |--------------------------------------------------------------------------
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class setup runs before any binding views are touched.
        super.onViewCreated(view, savedInstanceState)

        // set title explain
        binding.secondTextView.setText(step.titleResId)
        // handle buttons
        binding.composeButtonView.setOnClickListener { submitCode() }
        // Either button and the completion callback all go through the same submitCode path, so
        // each of them submits the current code.
        binding.secondComposeButtonView.setOnClickListener { submitCode() }
        // handle numeric code completion
        binding.numericCodeView.codeCompleteCallback = { submitCode() }
        // then focus numeric code view
        binding.numericCodeView.post {
            // Posting delays the focus call until a later turn of the message loop, after the view
            // has been attached.
            binding.numericCodeView.focus()
        }
        // handle forgot code explain
        when (step) {
            // The create steps hide this text. The edit steps keep it visible as a link.
            PurchaseCodeStep.CREATE_STEP_1, PurchaseCodeStep.CREATE_STEP_2 -> {
                binding.firstTextView.isVisible = false
            }
            else -> binding.firstTextView.setOnClickListener {
                // EDIT_STEP_3 has no action id, so clicking the text on that step does nothing.
                step.nextNavActionId?.let { safeNavigate(it) }
            }
        }
    }

    /*
     |--------------------------------------------------------------------------
     | Custom Methods
     |--------------------------------------------------------------------------
     */

    /**
     * Proxy code validation to parent activity
     */
    fun submitCode() {
        // get the code
        val code = binding.numericCodeView.code
        // Only CREATE_STEP_2 and EDIT_STEP_3 show the loading state, and nothing in this fragment
        // turns it off again.
        when (step) {
            PurchaseCodeStep.CREATE_STEP_2, PurchaseCodeStep.EDIT_STEP_3 -> {
                binding.secondComposeButtonView.loading = true
            }
            else -> {
                // nothing to do particular
            }
        }
        // submit the action
        (activity as? PurchaseCodeListener)?.onPurchaseCodeSubmitted(code)
    }
}
