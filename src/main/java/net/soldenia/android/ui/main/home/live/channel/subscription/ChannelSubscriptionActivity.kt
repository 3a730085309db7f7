/*
 * Shows the subscription offers for one channel. onCreate reads a channel id from the intent
 * extras and asks the presenter to load that channel's offers. If the id is missing, it shows a
 * message and finishes. It then sets up the offer list and the toolbar. The adapter reports a
 * selected offer to onChannelOfferSelected. The presenter is built with this activity as its
 * ChannelSubscriptionView, and setLoading switches the list between its loading and loaded look.
 */
package net.soldenia.android.ui.main.home.live.channel.subscription

import analytics.ChannelSubscriptionScreen
import analytics.Screen

import android.os.Bundle
import android.view.View

import androidx.fragment.app.d0_2
import androidx.recyclerview.widget.y_2

import base.BaseActivity
import base.ScreenAware

import com.bumptech.glide.d_2

import io.didomi.sdk.Y_2

import net.soldenia.android.databinding.ActivitySubscriptionsBinding

import offerpresenter.ChannelSubscriptionPresenter

import offers.ChannelOfferAdapter

import results.ActivityResultHandler

import subscriptionview.ChannelSubscriptionView

open class ChannelSubscriptionActivity : BaseActivity(0), ChannelSubscriptionView, ScreenAware {
    enum class SubscriptionContent {
        LIVE,
        REPLAY,
        PORTAL_ACCESS,
        REPLAY_PORTAL,
        SUGGESTED_RECORD,
        SCHEDULE_RECORD
    }

    private val themeSource: Screen = ChannelSubscriptionScreen

    override val screen: Screen
        get() = themeSource

    /**
     * Offer selections from the list are forwarded to this activity's onChannelOfferSelected.
     */
    private val channelOfferAdapter =
        ChannelOfferAdapter(this::onChannelOfferSelected)

    private val subscriptionPresenter = ChannelSubscriptionPresenter(this)

    val binding: ActivitySubscriptionsBinding by d_2.E(
        this,
        ActivitySubscriptionsBinding::class.java,
        1
    )

    /**
     * The launcher is registered in a property initializer, because the Activity Result API
     * requires registration before the activity is started.
     */
    private val activityLauncher =
        registerForActivityResult(d0_2(2), ActivityResultHandler(this, 9))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(2131558445)

        // Start loading data
        intent.extras?.getString("CHANNEL_ID_KEY")?.let { channelId ->
            subscriptionPresenter.loadChannelOffers(channelId)
        } ?: run {
            // This branch runs when there are no extras or no CHANNEL_ID_KEY string. finish() does
            // not return early, so the list and toolbar setup below still runs.
            d_2.Q(this, 2132017723, true)
            finish()
        }

        // Set up recycler view
        binding.channelList.apply {
            setAdapter(channelOfferAdapter)
            // The RecyclerView can skip re-measuring itself when only the adapter's contents
            // change.
            setHasFixedSize(true)
            addItemDecoration(y_2(context))
        }

        // Set up toolbar
        binding.toolbar.title = getString(2132017393)
        binding.toolbar.setNavigationIcon(2131231116)
        binding.toolbar.setNavigationOnClickListener(Y_2(this, 5))
    }

    /**
     * The presenter is exposed as Any for the base class.
     */
    override val presenter: Any
        get() = subscriptionPresenter

    /**
     * While loading, the list fades to alpha 0 but stays VISIBLE. It fades back to alpha 1 when
     * loading ends.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.channelListProgress.visibility = View.VISIBLE
            binding.channelList.animate().alpha(0f)
        } else {
            binding.channelListProgress.visibility = View.GONE
            binding.channelList.animate().alpha(1f)
        }
    }

    companion object
}
