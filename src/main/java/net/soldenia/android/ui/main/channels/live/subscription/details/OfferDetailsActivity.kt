/*
 * Shows one offer from the CHANNEL_OFFER extra in Compose, with OfferDetailsViewModel holding its
 * state. onCreate loads the offer into the view model, sets the content and listens for the
 * confirmation dialog's fragment result. The composable collects the offer and channel states and
 * hands the view model's events to this activity. Both a confirmed price and a newly created
 * purchase code launch viewModel.run in the view model's scope. A RESULT_OK from the purchase code
 * screen ends this one with RESULT_OK, which ChannelSubscriptionActivity turns into its own.
 */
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
import androidx.compose.material3.Button
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MultiCaseSuspendLambda
import unnamed.SwitchingLambda

open class OfferDetailsActivity : BaseNavigationActivity(), ViewBindingHost {

    /**
     * The listener fires inside super.onCreate, so injection is done before the rest of onCreate
     * runs.
     */
    init {
        addOnContextAvailableListener {
            inject()
        }
    }

    override fun screenName(): ScreenName = OfferDetailsPage

    override fun inject() {
        // The injected flag makes repeat calls no-ops, so injection happens once per instance.
        if (injected) {
            return
        }

        injected = true
        (generatedComponent() as OfferDetailsActivity_GeneratedInjector).injectOfferDetailsActivity(this)
    }

    /**
     * Created lazily on first access and kept across configuration changes, so its state and
     * launched work survive recreation.
     */
    private val viewModel: OfferDetailsViewModel by viewModels()

    /**
     * Read from the intent on each access. A missing or wrongly typed extra gives null.
     */
    val channelOffer: ChannelOffer?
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
        // A null offer shows a toast and finishes without setting content or the dialog listener.
        channelOffer?.let { offer ->
            viewModel.loadOffer(offer)
            setContent {
                OfferDetailsScreen(viewModel.offerState)
            }
            // The price confirmed in the dialog (SwitchingLambda case 15): on to the purchase code.
            supportFragmentManager.setFragmentResultListener("offer_details_confirm_dialog_request_key", this) { _, bundle ->
                if (bundle.getBoolean("key_result_arg_confirmation", false)) {
                    // A missing confirmation flag reads as false, so only an explicit confirmation
                    // starts viewModel.run, with viewModel.navigator added to the coroutine
                    // context.
                    viewModel.viewModelScope.launch(viewModel.navigator) { viewModel.run() }
                }
            }
        } ?: run {
            makeToastFromResource(R.string.channel_subscription_missing_channel_id, true)
            finish()
        }
    }

    /**
     * The purchase code screen: only its RESULT_OK (subscribed) is passed on. finishAfterTransition
     * lets a return transition play.
     */
    val enterPurchaseCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // No data is attached; ChannelSubscriptionActivity checks only the result code and
            // returns its own launching intent.
            setResult(Activity.RESULT_OK)
            finishAfterTransition()
        }
    }

    /** The purchase code creation: once a code exists, it is asked for. */
    val createPurchaseCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This is the same call as the confirmed-price path in onCreate.
            viewModel.viewModelScope.launch(viewModel.navigator) { viewModel.run() }
        }
    }

    @Composable
    fun OfferDetailsScreen(offerState: StateFlow<Any>) {
        // The Unit key starts collection of the view model's events once per time this enters
        // composition (MultiCaseSuspendLambda case 28), on the main thread whatever thread emits them: they start screens.
        LaunchedEffect(Unit) {
            withContext(Dispatchers.Main) {
                (MultiCaseSuspendLambda(viewModel.eventsFlow, this@OfferDetailsActivity, null, 28.toByte()) as suspend CoroutineScope.() -> Any?)(this)
            }
        }
        // The offer's state, then its channels (name each) once they are loaded.
        val state by offerState.collectAsState()
        val channels by viewModel.channelsState.collectAsState()
        val context = LocalContext.current
        Column(Modifier.padding(16.dp)) {
            // States other than the three handled here draw nothing.
            when (val current = state) {
                LoadingState -> CircularProgressIndicator()
                is ErrorState2 -> Text(current.error.resolve(context))
                // the offer, and its button, which confirms its price (SwitchingLambda case 15)
                is LoadedState<*> -> (current.data as ChannelOffer).let { offer ->
                    Text(offer.name.orEmpty())
                    Text(offer.description.orEmpty())
                    // Each click builds a new SwitchingLambda for the shown offer and invokes it
                    // at once.
                    Button(onClick = { SwitchingLambda(offer, this@OfferDetailsActivity, 15)() }) { Text(stringResource(R.string.offer_details_subscribe)) }
                }
            }
            // There is no loading branch, so the channel list stays empty until it loads or fails.
            // Each item is cast to a Pair, and a null first shows as empty text.
            when (val loaded = channels) {
                is LoadedState<*> -> (loaded.data as List<*>).forEach { Text(((it as Pair<*, *>).first as String?).orEmpty()) }
                is ErrorState2 -> Text(loaded.error.resolve(context))
            }
        }
    }

}
