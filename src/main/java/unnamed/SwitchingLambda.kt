/*
 * A single callable that dispatches on type to one of several unrelated UI actions, casting arg1
 * and arg2 to whatever that branch expects. The branches handle redirect errors, subscription
 * entries, offer price confirmation, closing player menu panels, and deleting recordings along
 * with building their choice items. A type with no branch returns Unit, and an argument of the
 * wrong type for its branch throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity
import net.soldenia.android.ui.main.navigation.OqeeTopLevelDestination
import net.soldenia.android.ui.player.PlayerErrorView
import net.soldenia.android.ui.player.menu.PlayerMenuFragment
import net.soldenia.android.ui.player.v2.PlayerActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.model.player.v2.PlayerData
import net.soldenia.core.model.player.v2.RecordingPlayerData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.OqeeError
import net.soldenia.core.repository.model.ChannelOffer
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackInfoMedia
import net.soldenia.core.repository.model.PlaybackInfoNextContent
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription
import net.soldenia.core.services.player.PlayerDataSource
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.player.PreContentType
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeAnimatedFillButtonView
import java.util.ArrayList
import androidx.compose.runtime.internal.composableLambdaInstance

class SwitchingLambda(
    val arg1: Any?,
    val arg2: Any?,
    val type: Byte
) : () -> Any? {

    override fun invoke(): Any? {
        when (type.toInt()) {
            0 -> {
                val mapper = arg1 as AuthErrorMapper
                // Only the error's redirect URL is passed on, wrapped in a RedirectEvent, and the
                // mapper's result is returned as this lambda's result.
                val redirectUrl = (arg2 as OqeeError.EnforceFreeboxError).redirectUrl
                return mapper.submitRequest(RedirectEvent(redirectUrl))
            }
            3 -> {
                (arg1 as EntryMapper).invoke(arg2 as InAppSubscription)
                return Unit
            }
            15 -> {
                val offer = arg1 as ChannelOffer
                val activity: FragmentActivity = arg2 as OfferDetailsActivity
                // The channel price takes precedence over the pack price, and with neither the
                // price is 0. Dividing by 100 turns 1299 into the text 12.99.
                val price: Long = offer.channel?.price ?: offer.pack?.price ?: 0L
                val dialogType: DialogArguments = PriceConfirmDialogType(listOf((price / 100.0f).toString()))
                val dialog = GenericDialogFragment()
                // The arguments are set before show so that the fragment has its type, fixed
                // request key and payload when it is created.
                dialog.arguments = bundleOf(
                    "key_arg_dialog_type" to dialogType,
                    "key_arg_request_key" to "offer_details_confirm_dialog_request_key",
                    "key_arg_payload" to dialogType.payload
                )
                dialog.show(activity.supportFragmentManager, null)
                return Unit
            }
            23 -> {
                val fragment = arg1 as PlayerMenuFragment
                val onClosed = arg2 as (() -> Any?)?
                val leftPanel = fragment.childFragmentManager.findFragmentById(R.id.left_panel_fragment_container)
                if (leftPanel != null) {
                    // With allowStateLoss, the removal commits even after state has been saved.
                    // notifyMenuState runs while the transaction is being built, once for each
                    // panel that is found.
                    fragment.childFragmentManager.commit(allowStateLoss = true) {
                        remove(leftPanel)
                        fragment.notifyMenuState(false, false)
                    }
                }
                val rightPanel = fragment.childFragmentManager.findFragmentById(R.id.right_panel_fragment_container)
                if (rightPanel != null) {
                    fragment.childFragmentManager.commit(allowStateLoss = true) {
                        remove(rightPanel)
                        fragment.notifyMenuState(false, false)
                    }
                }
                // The callback runs whether or not any panel was present, and it is skipped when
                // null.
                onClosed?.invoke()
                return Unit
            }
            27 -> {
                val fragment = arg1 as RecordingDeleteConfirmationFragment
                val items = arg2 as ArrayList<*>
                // The flag is set before the launch so that branch 28 marks the first choice item
                // while deletion is in progress.
                fragment.deleting = true
                val presenter = fragment.presenter
                presenter.launch(block = DeleteRecordingsTask(presenter, items))
                return Unit
            }
            28 -> {
                val items = arg1 as List<*>
                val fragment = arg2 as RecordingDeleteConfirmationFragment
                // Each item becomes a ChoiceItem whose first flag is true, and the items' values
                // are ignored. The second flag is true only at index 0 while deleting, so three
                // items give (true,true), (true,false), (true,false).
                return items
                    .mapIndexed { i, _ -> ChoiceItem(true, i == 0 && fragment.deleting) }
            }
            else -> return Unit
        }
    }
}
