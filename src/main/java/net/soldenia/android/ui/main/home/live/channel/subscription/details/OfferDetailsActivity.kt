/*
 * Shows the details of one channel offer that the launching intent carries, and runs the offer
 * details Compose screen through a Hilt view model. onCreate reads the offer and finishes at once
 * if it is absent. Otherwise it sets the loading state, starts loading on the view model's IO
 * dispatcher, sets the screen and routes the confirm dialog's fragment result to
 * onSubscriptionConfirmed. HostEffect feeds view model messages into the screen's host state, and
 * two result launchers turn results from launched activities into this activity's own result.
 */
package net.soldenia.android.ui.main.home.live.channel.subscription.details

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import base.ScreenProvider
import dagger.hilt.android.AndroidEntryPoint
import host.HostState
import kotlinx.coroutines.launch
import net.soldenia.android.R
import net.soldenia.core.repository.model.ChannelOffer
import offerdetails.OfferDetailsScreen
import offerdetails.OfferDetailsViewModel
import screens.OfferDetails
import screens.Screen
import state.Loading

@AndroidEntryPoint
open class OfferDetailsActivity : BaseActivity(), ScreenProvider {
  companion object {
    const val DEFAULT_INT = 0
    /**
     * Key under which the launching intent must put the ChannelOffer parcelable; getChannelOffer
     * reads it.
     */
    const val CHANNEL_OFFER_EXTRA = "CHANNEL_OFFER"
  }

  override val screen: Screen = OfferDetails

  /**
   * On API 33 and up, a cancelled result from the launched activity is passed on as this
   * activity's result; below API 33 the result is ignored.
   */
  private val subscribeResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          if (result.resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED)
          }
        }
      }

  /**
   * On API 33 and up, this always sets RESULT_CANCELED, whatever the result code; below API 33 it
   * does so only when the launched activity was cancelled.
   */
  private val cancelResultLauncher =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          setResult(Activity.RESULT_CANCELED)
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
          setResult(Activity.RESULT_CANCELED)
        }
      }

  private val viewModel by viewModels<OfferDetailsViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val channelOffer = getChannelOffer()
    // Without an offer, nothing can be loaded or shown, so the activity finishes and returns
    // before any state or content is set.
    if (channelOffer == null) {
      com.bumptech.glide.d_2.Q(this, R.string.unexpected_error_generic, true)
      finish()
      return
    }

    // Loading is set before the coroutine starts, so the first composition already sees it.
    viewModel.uiState.value = Loading
    // The launch runs in viewModelScope, so the load is tied to the view model's lifetime rather
    // than to this activity instance.
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.loadOfferDetails(channelOffer)
    }

    setContent {
      OfferDetailsScreen(offer = channelOffer) { hostState -> HostEffect(hostState) }
    }

    // The request key must match the one the confirm dialog posts under; the result bundle is
    // ignored.
    supportFragmentManager.setFragmentResultListener(
      "offer_details_confirm_dialog_request_key", this) { _, _ ->
        viewModel.onSubscriptionConfirmed()
      }
  }

  @Composable
  fun HostEffect(hostState: HostState) {
    // The Unit key makes the collection start once and run while HostEffect stays composed; it is
    // cancelled when HostEffect leaves composition.
    LaunchedEffect(Unit) {
      viewModel.messages.collect { message -> hostState.showMessage(message) }
    }
  }

  /**
   * Returns null when the extra is missing; below API 33 the safe cast also gives null when the
   * extra has another type.
   */
  private fun getChannelOffer(): ChannelOffer? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra(
        CHANNEL_OFFER_EXTRA,
        ChannelOffer::class.java,
      )
    } else {
      @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(CHANNEL_OFFER_EXTRA) as? ChannelOffer
    }
  }
}
