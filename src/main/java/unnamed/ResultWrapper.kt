package unnamed

import net.soldenia.core.repository.model.InAppPurchase

/** The channel needs a subscription: [offers] can be bought in the app. */
data class ResultWrapper(val offers: List<InAppPurchase>) : ActionResult
