/*
 * Declares the calls a replay portals view takes: loading, replay tiles, errors, an
 * incoming-portal notice, navigation to a home tile or portal, and a subscription prompt.
 */
package net.soldenia.android.ui.main.replay

import unnamed.ReplayHomeTile
import unnamed.ReplayPortalItem
import unnamed.UiMessage

interface ReplayPortalsContract {

  fun showLoading(isDisplay: Boolean)
  fun showReplays(replayHomeTiles: List<ReplayHomeTile>)
  fun showError(message: UiMessage)
  fun showPortalIncoming(portalTitle: String, portalMessageResId: Int)
  fun navigateToHomeTile(homeId: String, needParentalCode: Boolean)
  fun navigateToPortal(portalId: String, portalName: String, needParentalCode: Boolean)
  fun onSubscriptionRequired(channelId: String, item: ReplayPortalItem)

}
