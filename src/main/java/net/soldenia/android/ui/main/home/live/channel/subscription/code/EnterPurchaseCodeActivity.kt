/*
 * Lets the user type a numeric purchase code for a ChannelOffer passed in the intent. onCreate
 * continues only when that offer can be read. It then sets the content, wires the toolbar,
 * create-code, validate and soon controls to PurchaseCodeClickListener with indices 0 to 3, sets
 * the code-complete callback and starts the presenter. Without an offer, it shows a message and
 * finishes. Through the EnterPurchaseCodeView methods, the screen can launch code creation, show
 * an error and close, refocus the input, or send a code with the offer for validation.
 */
package net.soldenia.android.ui.main.home.live.channel.subscription.code

import analytics.EnterPurchaseCodeScreen
import analytics.Screen

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.d0_2

import base.ScreenAware

import callbacks.BoundCallback

import codeinput.CodeInputActivity

import codepresenter.EnterPurchaseCodePresenter

import com.bumptech.glide.d_2

import errors.AppError

import net.soldenia.android.databinding.ActivityEnterPurchaseCodeBinding
import net.soldenia.android.ui.settings.purchasecode.CreatePurchaseCodeActivity
import net.soldenia.android.ui.views.NumericCodeView
import net.soldenia.core.repository.model.ChannelOffer
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView

import purchasecode.EnterPurchaseCodeView
import purchasecode.PurchaseCodeClickListener

import results.ActivityResultHandler

import runnables.ActivityRunnable
import kotlinx.coroutines.launch

class EnterPurchaseCodeActivity : CodeInputActivity(), EnterPurchaseCodeView, ScreenAware {
    companion object {
        /**
         * Extra key under which the ChannelOffer parcelable is stored.
         */
        const val CHANNEL_OFFER_KEY = "CHANNEL_OFFER"
    }

    private val themeSource: Screen = EnterPurchaseCodeScreen

    override val screen: Screen
        get() = themeSource

    private val purchaseCodePresenter = EnterPurchaseCodePresenter(this)

    val binding: ActivityEnterPurchaseCodeBinding by d_2.E(
        this,
        ActivityEnterPurchaseCodeBinding::class.java,
        2
    )

    /**
     * Registered during construction, as the Activity Result API requires.
     */
    private val activityLauncher =
        registerForActivityResult(d0_2(2), ActivityResultHandler(this, 11))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (channelOffer != null) {
            // The content view is set only when an offer is present.
            setContentView(binding.root)

            // Set click listeners
            binding.toolbar.setNavigationOnClickListener(PurchaseCodeClickListener(this, 0))
            binding.createPurchaseCodeButton.setOnClickListener(PurchaseCodeClickListener(this, 1))
            inputView.setCodeCompleteCallback(BoundCallback(this, 16))
            validateButton.setOnClickListener(PurchaseCodeClickListener(this, 2))
            binding.soonButton.setOnClickListener(PurchaseCodeClickListener(this, 3))

            // The presenter is started only after every listener and callback is in place.
            purchaseCodePresenter.start()
        } else {
            d_2.Q(this, 2132017395, true)
            finish()
        }
    }

    /**
     * The offer is read from the intent again on each access. From API 33 the typed overload is
     * used. Older versions use the deprecated call with a safe cast, so a missing or wrong-typed
     * extra gives null.
     */
    val channelOffer: ChannelOffer?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CHANNEL_OFFER_KEY, ChannelOffer::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(CHANNEL_OFFER_KEY) as? ChannelOffer?
        }

    override val presenter: Any
        get() = purchaseCodePresenter

    override val inputView: NumericCodeView
        get() = binding.inputPurchaseCode

    override val validateButton: ComposeButtonView
        get() = binding.validate

    override fun openCreatePurchaseCode() {
        activityLauncher.launch(Intent(this, CreatePurchaseCodeActivity::class.java))
    }

    override fun showError(error: AppError) {
        d_2.S(this, error)
        // Any reported error closes the screen once it has been shown.
        finish()
    }

    override fun focusCodeInput() {
        // Posting runs the task on the UI thread after the input view's already queued work.
        inputView.post(ActivityRunnable(this, 17))
    }

    override fun submitCode(code: String) {
        // If the offer can no longer be read, the code is dropped and no validation is requested.
        channelOffer?.let { purchaseCodePresenter.validatePurchaseCode(it, code) }
    }
}
