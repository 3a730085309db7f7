/*
 * Loads and shows the channel's offers and turns what the user does into this screen's result.
 * onCreate sends the channel id to the presenter, which was built with this activity as its
 * ChannelSubscriptionContract and answers through isLoading, showChannelOffers, onError and
 * onErrorMessage. Tapping an offer opens OfferDetailsActivity, and only its RESULT_OK becomes this
 * screen's RESULT_OK, carrying the launching intent back. Both error paths finish the screen, and
 * only the already-subscribed message also sets a result.
 */
package net.soldenia.android.ui.main.channels.live.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import net.soldenia.android.databinding.ActivitySubscriptionsBinding
import net.soldenia.android.ui.error.ErrorActivity
import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.ChannelOffer
import unnamed.BaseScreenActivity
import unnamed.ChannelOfferAdapter
import unnamed.ChannelSubscriptionPage
import unnamed.ChannelSubscriptionPresenter
import unnamed.ErrorText
import unnamed.ScreenName
import unnamed.SubscriptionDecoration
import unnamed.ViewBindingHost
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.makeToastFromMessage
import unnamed.makeToastFromResource
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Lists the offers for the channel in the "CHANNEL_ID_KEY" extra. It finishes with RESULT_OK once
 * a subscription succeeds or the user is already subscribed.
 * The result hands back the launching intent: the caller (BaseNavigationActivity.handleSubscriptionResult)
 * reads there what to resume (SUBSCRIPTION_CONTENT and the content's own extras).
 */
open class ChannelSubscriptionActivity :
    BaseScreenActivity(0),
    ChannelSubscriptionContract,
    ViewBindingHost {

    override fun screenName(): ScreenName = ChannelSubscriptionPage

    /**
     * Binds lazily to the view set by setContentView in onCreate, so it must not be read before
     * that call.
     */
    private val binding: ActivitySubscriptionsBinding by viewBinding(ActivitySubscriptionsBinding::bind)

    /**
     * Every tapped offer row is sent to onChannelOfferSelected.
     */
    private val offersAdapter = ChannelOfferAdapter(::onChannelOfferSelected, 0)

    // Presenter
    private val presenter = ChannelSubscriptionPresenter(this)
    override fun getStateHolder(): Any = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscriptions)
        // get channel id
        val channelId = intent.extras?.getString("CHANNEL_ID_KEY")
        // finish() does not return from onCreate, so with a missing id the list and toolbar below
        // are still set up.
        if (channelId != null) {
            // Loading is switched on before the request so the list stays hidden while it runs.
            isLoading(true)
            presenter.getChannelOffers(channelId)
        } else {
            makeToastFromResource(R.string.error_generic, true)
            finish()
        }

        binding.subscriptionsList.apply {
            adapter = offersAdapter
            setHasFixedSize(true)
            addItemDecoration(SubscriptionDecoration(context))
        }

        // toolbar
        binding.subscriptionsToolbar.title =
            getString(R.string.channel_subscription_choose_your_offer)
        binding.subscriptionsToolbar.setNavigationIcon(R.drawable.ic_arrow_left)
        // Back finishes without setting a result, so the caller gets RESULT_CANCELED.
        binding.subscriptionsToolbar.setNavigationOnClickListener { finish() }
    }

    override fun isLoading(isLoading: Boolean) {
        // The loading indicator shows only while loading, and the list fades to fully transparent
        // in the meantime.
        binding.loadingProgress.isVisible = isLoading
        binding.subscriptionsList.animate().alpha(if (isLoading) 0f else 1f)
    }

    override fun showChannelOffers(offers: List<ChannelOffer>) {
        // The list goes to the adapter's differ with no commit callback, and then every row is
        // rebound at once.
        offersAdapter.listDiffer.submitList(offers, null)
        offersAdapter.notifyDataSetChanged()
    }

    override fun onError(apiException: ApiException) {
        // The exception travels to ErrorActivity under API_EXCEPTION_KEY. This screen closes
        // without a result, so the caller sees it as cancelled.
        startActivity(Intent(this, ErrorActivity::class.java).putExtra("API_EXCEPTION_KEY", apiException))
        finish()
    }

    override fun onErrorMessage(errorMessage: ErrorText, alreadySubscribed: Boolean) {
        makeToastFromMessage(errorMessage)
        // Only this case reports success here: alreadySubscribed true returns RESULT_OK with the
        // launching intent, while false just closes with no result.
        if (alreadySubscribed) {
            // already subscribed
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Registered as a field so it exists before the activity starts. Any result other than
     * RESULT_OK from the offer details leaves this list open for another choice.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun onChannelOfferSelected(channelOffer: ChannelOffer) {
        activityResultLauncher.launch(
            Intent(this, OfferDetailsActivity::class.java).putExtra("CHANNEL_OFFER", channelOffer),
        )
    }

    enum class SubscriptionContent {
        LIVE, REPLAY, PORTAL_ACCESS, REPLAY_PORTAL, SUGGESTED_RECORD, SCHEDULE_RECORD
    }

    companion object

}
