package net.soldenia.android.ui.main.channels.live.subscription.details

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.ChannelOffer
import unnamed.BaseNavigationActivity
import unnamed.OfferDetailsPage
import kotlinx.coroutines.flow.StateFlow
import unnamed.ErrorState2
import unnamed.LoadedState
import unnamed.LoadingState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.OfferDetailsViewModel
import unnamed.ScreenName
import unnamed.ViewBindingHost
import unnamed.makeToastFromResource
import androidx.activity.result.contract.ActivityResultContracts

open class OfferDetailsActivity : BaseNavigationActivity(), ViewBindingHost {

    init {
        // Runs as soon as a context exists, ahead of the body of onCreate, so injected members are
        // ready there.
        addOnContextAvailableListener {
            inject()
        }
    }

    override fun screenName(): ScreenName = OfferDetailsPage

    override fun inject() {
        if (injected) {
            return
        }

        injected = true
        (generatedComponent() as OfferDetailsActivity_GeneratedInjector).injectOfferDetailsActivity(this)
    }

    private val viewModel: OfferDetailsViewModel by viewModels()

    private val channelOffer: ChannelOffer?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
        // With no offer, no content is set and the screen closes.
        channelOffer?.let { offer ->
            viewModel.loadOffer(offer)
            setContent {
                OfferDetailsScreen(viewModel.offerState)
            }
            // Confirming in the dialog counts as a completed subscription for the caller.
            supportFragmentManager.setFragmentResultListener("offer_details_confirm_dialog_request_key", this) { _, _ ->
                setResult(Activity.RESULT_OK)
                finish()
            }
        } ?: run {
            makeToastFromResource(R.string.channel_subscription_missing_channel_id, true)
            finish()
        }
    }

    /**
     * Like cancelLauncher, only RESULT_OK is passed on. finishAfterTransition lets a return
     * transition play.
     */
    private val confirmLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finishAfterTransition()
        }
    }

    private val cancelLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finishAfterTransition()
        }
    }

    @Composable
    fun OfferDetailsScreen(offerState: StateFlow<Any>) {
        // The Unit key starts collection once per time this enters composition.
        LaunchedEffect(Unit) {
            offerState.collect {
                // A loaded offer (neither loading nor failed) is reported to the caller as
                // success.
                if (it !== LoadingState && it !is ErrorState2) {
                    setResult(Activity.RESULT_OK)
                    finishAfterTransition()
                }
            }
        }
        // The offer's state, then its channels (name each) once they are loaded.
        val state by offerState.collectAsState()
        val channels by viewModel.channelsState.collectAsState()
        val context = LocalContext.current
        Column(Modifier.padding(16.dp)) {
            when (val current = state) {
                LoadingState -> CircularProgressIndicator()
                is ErrorState2 -> Text(current.error.resolve(context))
            }
            when (val loaded = channels) {
                is LoadedState<*> -> (loaded.data as List<*>).forEach { Text(((it as Pair<*, *>).first as String?).orEmpty()) }
                is ErrorState2 -> Text(loaded.error.resolve(context))
            }
        }
    }

}
