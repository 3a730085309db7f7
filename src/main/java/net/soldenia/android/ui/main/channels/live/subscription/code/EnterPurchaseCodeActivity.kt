/*
 * Asks for a purchase code and uses it to subscribe to the offer from the CHANNEL_OFFER extra.
 * onCreate checks the offer, wires the views and calls presenter.onCreate. The presenter answers
 * through EnterPurchaseCodeContract: its answers can focus the input, ask for a code to be
 * created, or close the screen with an error toast. A completed code passes through submitCode,
 * where CodeValidator decides whether presenter.subscribePurchaseCode is called, and the subscribe
 * callbacks end the flow. Success closes the screen with RESULT_OK and no data.
 */
package net.soldenia.android.ui.main.channels.live.subscription.code

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import net.soldenia.android.databinding.ActivityEnterPurchaseCodeBinding
import net.soldenia.android.ui.error.ErrorActivity
import net.soldenia.android.ui.settings.purchasecode.CreatePurchaseCodeActivity
import net.soldenia.android.ui.views.NumericCodeView
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.ChannelOffer
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView
import unnamed.BaseCodeActivity
import unnamed.EnterPurchaseCodePage
import unnamed.EnterPurchaseCodePresenter
import unnamed.ErrorText
import unnamed.ScreenName
import unnamed.ViewBindingHost
import unnamed.CodeValidator
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.makeToastFromMessage
import unnamed.makeToastFromResource
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts

class EnterPurchaseCodeActivity :
    BaseCodeActivity(),
    EnterPurchaseCodeContract,
    ViewBindingHost {

    override fun screenName(): ScreenName = EnterPurchaseCodePage

    /**
     * Inflated from layoutInflater rather than bound to an existing view, so onCreate must attach
     * it with setContentView(binding.rootView).
     */
    private val binding: ActivityEnterPurchaseCodeBinding by viewBinding { ActivityEnterPurchaseCodeBinding.inflate(layoutInflater) }

    /**
     * These hand the code input and the confirm button to BaseCodeActivity.
     */
    override fun getCodeView(): NumericCodeView = binding.inputPurchaseCode
    override fun getConfirmButton(): ComposeButtonView = binding.validate

    // Presenter
    private val presenter: EnterPurchaseCodePresenter = EnterPurchaseCodePresenter(this)
    override fun getStateHolder(): Any = presenter

    /**
     * A newly created code re-runs presenter.onCreate, the same step onCreate ends with. A
     * cancelled creation leaves the screen as it was.
     */
    private val createCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.onCreate()
        }
    }

    companion object

    /**
     * Offer to subscribe to
     */
    private val channelOffer: ChannelOffer?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Read from the intent on every access. Before API 33 the untyped call is cast, so a
            // missing or other-typed extra yields null.
            intent.getParcelableExtra(
                "CHANNEL_OFFER",
                ChannelOffer::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("CHANNEL_OFFER") as? ChannelOffer
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an offer the screen closes before setContentView, so no listener is attached.
        if (channelOffer == null) {
            makeToastFromResource(R.string.channel_subscription_no_offers_found, true)
            finish()
        } else {
            setContentView(binding.rootView)

            // toolbar
            binding.toolbar.setNavigationOnClickListener { finish() }

            // create code
            binding.codeLostLabel.setOnClickListener {
                presenter.onCreateCodeClick()
            }
            // code input complete
            binding.inputPurchaseCode.codeCompleteCallback = { code: String ->
                submitCode(code)
            }
            binding.validate.setOnClickListener {
                onSubmitClicked()
            }
            // back
            binding.back.setOnClickListener {
                finish()
            }
            presenter.onCreate()
        }
    }

    // region Code

    override fun onCodeAvailable() {
        // Posting the focus request runs it later on the view's message queue rather than inside
        // this callback.
        binding.inputPurchaseCode.post {
            binding.inputPurchaseCode.requestFocus()
        }
    }

    override fun onCheckCodeAvailabilityError(errorMessage: ErrorText) {
        makeToastFromMessage(errorMessage)
        finish()
    }

    override fun onCreateCodeRequired() {
        createCodeLauncher.launch(Intent(this, CreatePurchaseCodeActivity::class.java))
    }

    override fun submitCode(code: String) {
        // With no offer, a code is dropped silently.
        val channelOffer = channelOffer ?: return
        if (CodeValidator.isValid(code)) {
            presenter.subscribePurchaseCode(channelOffer, code)
        } else {
            onInvalidCode()
        }
    }

    // endregion
    // region Offer

    override fun subscribeSuccess() {
        // The button's loading state is cleared before finishing, as in the error path.
        binding.validate.setLoading(false)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun subscribeError(apiException: ApiException) {
        binding.validate.setLoading(false)
        // The error screen opens over this one, which stays open, so the user comes back to the
        // code input afterwards.
        val resultIntent = Intent(this, ErrorActivity::class.java).putExtra("API_EXCEPTION_KEY", apiException)
        startActivity(resultIntent)
    }

    // endregion
}
