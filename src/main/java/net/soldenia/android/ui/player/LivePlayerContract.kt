/*
 * Lists the calls a live player screen answers beyond BasePlayerContract: starting a stream,
 * reacting to promotion and channel changes, showing offers and purchases, record panels, channel
 * info, and error or toast messages. LivePlayerActivity implements every method. Any of
 * moreInfoData's three flags can be left out and then defaults to false.
 */
package net.soldenia.android.ui.player

import androidx.annotation.StringRes
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.model.InAppPurchase
import net.soldenia.core.services.player.PlayerError
import unnamed.BasePlayerContract
import unnamed.ErrorDialogAction as CanalPlusSubscriptionAction
import unnamed.PromoInfo
import unnamed.LiveChannelData as LiveChannelInfo
import unnamed.CastTarget as PlayerSourceUrls
import unnamed.ErrorText as ToastMessage

interface LivePlayerContract : BasePlayerContract {
    fun playStream(sourceUrl: PlayerSourceUrls)
    fun onPromoChange()
    fun confirmChannelChange(channelId: String)
    fun inAppPurchaseSubscription(
        offers: List<InAppPurchase>,
        sourceUrl: PlayerSourceUrls?,
        channelNumber: Int?,
        channelId: String,
    )
    fun showToastMessage(message: ToastMessage)
    fun showCanalPlusSubscriptionMessage(
        playerError: PlayerError,
        @StringRes actionButtonResId: Int,
        canalPlusSubscriptionButtonAction: CanalPlusSubscriptionAction,
    )

    fun playLiveOrSubscribe(
        sourceUrl: PlayerSourceUrls?,
        channelNumber: Int?,
        channelId: String,
        access: PromoInfo,
    )

    fun showEpgRecord(programData: ProgramData)
    fun showNoEpgRecord(channelData: ChannelData)
    fun showLiveData(data: LiveChannelInfo)
    fun moreInfoData(
        data: LiveChannelInfo,
        updateSilent: Boolean = false,
        startNewProgram: Boolean = false,
        updateProgressTime: Boolean = false,
    )

    fun showOffers(channelId: String)
}
