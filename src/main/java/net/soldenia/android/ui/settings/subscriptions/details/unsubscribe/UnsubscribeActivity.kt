/*
 * Screen that cancels one subscription once the user enters a purchase code. The subscription and
 * an unsubscribe-now flag come from intent extras, which are read again on each access rather than
 * stored. Completing the last digit and pressing the validate button both go through submitCode.
 * submitCode checks the code and hands a TV or channel subscription to the presenter in a
 * coroutine. The presenter holds this activity as its contract and answers through
 * onUnsubscribeSuccessful or onUnsubscribeError. The lost-code label opens the purchase code
 * creation screen.
 */
package net.soldenia.android.ui.settings.subscriptions.details.unsubscribe

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import kotlinx.coroutines.launch

import net.soldenia.android.databinding.ActivityUnsubscribeBinding
import net.soldenia.android.ui.error.ErrorActivity
import net.soldenia.android.ui.settings.purchasecode.CreatePurchaseCodeActivity
import net.soldenia.android.ui.views.NumericCodeView
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView

import unnamed.BaseCodeActivity
import unnamed.ChannelSubscriptionItem
import unnamed.ErrorText
import unnamed.RootState
import unnamed.RootStateProvider
import unnamed.StartActivityContract
import unnamed.Subscription
import unnamed.TvSubscriptionItem
import unnamed.UnsubscribePresenter
import unnamed.CodeValidator
import unnamed.logWarning
import unnamed.makeCustomToast
import unnamed.makeToastFromMessage
import unnamed.makeToastFromResource
import unnamed.pairOfNotNull
import by.kirich1409.viewbindingdelegate.viewBinding

class UnsubscribeActivity : BaseCodeActivity(), UnsubscribeContract, RootStateProvider {

    companion object {
        const val EXTRA_SUBSCRIPTION = "extra_subscription"
        /**
         * Boolean passed to the TV unsubscribe call; a missing value reads as false.
         */
        const val EXTRA_UNSUBSCRIBE_NOW = "extra_unsubscribe_now"
    }

    /**
     * Built with this activity so it can call the contract methods back; it is also the state
     * holder and the scope the unsubscribe coroutines are launched in.
     */
    val presenter: UnsubscribePresenter = UnsubscribePresenter(this)

    override fun getStateHolder(): Any = presenter
    private val binding by viewBinding { ActivityUnsubscribeBinding.inflate(layoutInflater) }
    /**
     * API 33 and later use the typed getParcelable; older versions read an untyped Parcelable and
     * cast it, so an extra of another type gives null, as does a missing intent or extras.
     */
    private val subscription: Subscription?
        get() {
            val extras = intent?.extras ?: return null
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getParcelable(EXTRA_SUBSCRIPTION, Subscription::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getParcelable<Parcelable>(EXTRA_SUBSCRIPTION) as? Subscription
            }
        }

    private val createCodeLauncher = registerForActivityResult(StartActivityContract()) {
    }

    override val rootState: RootState?
        get() = null

    override fun getConfirmButton(): ComposeButtonView =
        binding.validateButton

    override fun getCodeView(): NumericCodeView =
        binding.purchaseCodeInput

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getBoolean never returns null, so this is null only when the subscription is missing; a
        // missing flag becomes false.
        val unsubscribeNow = subscription?.let {
            intent?.extras?.getBoolean(EXTRA_UNSUBSCRIBE_NOW)
        }

        if (unsubscribeNow == null) {
            makeCustomToast(getString(R.string.load_error_view_message_text), true)
            finish()
            return
        }

        setContentView(binding.rootView)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.reasonView.text =
            getString(R.string.activity_unsubscribe_message, subscription?.name)
        binding.codeLostLabel.setOnClickListener { onCreateCodeRequired() }
        binding.purchaseCodeInput.codeCompleteCallback = { code: String -> submitCode(code) }
        // The button submits whatever is typed, with '*' for empty cells (see
        // NumericCodeView.code), and leaves rejecting it to CodeValidator.
        binding.validateButton.setOnClickListener {
            submitCode(binding.purchaseCodeInput.code)
        }
    }

    override fun onCreateCodeRequired() {
        createCodeLauncher.launch(Intent(this, CreatePurchaseCodeActivity::class.java))
    }

    override fun submitCode(code: String) {
        // When pairOfNotNull gives null, the submission is dropped without any feedback.
        val (subscription, unsubscribeNow) = pairOfNotNull(
            subscription,
            intent?.extras?.getBoolean(EXTRA_UNSUBSCRIBE_NOW)
        ) ?: return

        if (!CodeValidator.isValid(code)) {
            presenter.view.onInvalidCode()
            return
        }

        when (subscription) {
            is TvSubscriptionItem -> {
                // First component of the TV item; when it is null nothing is sent and nothing is
                // shown.
                val (tvSub) = subscription

                if (tvSub != null) {
                    val id = tvSub.id
                    val type = tvSub.type

                    // The call needs both id and type; if either is missing, it is only logged and
                    // the user sees nothing.
                    if (id == null || type == null) {
                        logWarning(
                            "UnsubscribePresenter",
                            "unsubscribe: id or type is null for $subscription",
                            null
                        )
                        return
                    }
                    presenter.launch {
                        presenter.unsubscribe(id, type, code, unsubscribeNow)
                    }
                }
            }
            is ChannelSubscriptionItem -> {
                // Only the channel id is used, so unsubscribeNow is not passed on this path; a
                // null id sends nothing.
                val (channelId, _) = subscription

                channelId?.let {
                    presenter.launch {
                        presenter.unsubscribeChannel(channelId, code)
                    }
                }
            }
        }
    }

    override fun onCheckCodeAvailabilityError(qt: ErrorText) {
        makeToastFromMessage(qt)
        finish()
    }

    override fun onCodeAvailable() {
        binding.purchaseCodeInput.post { binding.purchaseCodeInput.requestFocus() }
    }

    /**
     * RESULT_OK tells the starting screen that the cancellation went through.
     */
    override fun onUnsubscribeSuccessful() {
        makeToastFromResource(R.string.settings_subscription_cancelled, true)
        setResult(RESULT_OK)
        finish()
    }

    override fun onUnsubscribeError(e: ApiException) {
        // Clears the button's loading state so the user can try again after the error screen.
        binding.validateButton.isLoading = false
        startActivity(Intent(this, ErrorActivity::class.java).putExtra("API_EXCEPTION_KEY", e))
    }
}
