/*
 * Logs standard Firebase Analytics events for checkout, purchase, login, search and content
 * selection. Each method first makes sure the shared FirebaseAnalytics instance exists, creating
 * it under a lock from the default FirebaseApp's context. It then logs one event with a Bundle of
 * standard parameters.
 */
package net.soldenia.core.services.player.googleanalytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Being a singleton, the lazily created analytics instance is shared by every caller.
 */
object GAEventHelper {

  /**
   * Created on the first event call and reused afterwards; it stays null until then.
   */
  private var analytics: FirebaseAnalytics? = null
  private val lock = Any()

  fun onBeginCheckoutEvent(price: Long, id: String?, contentId: String?, title: String?, providerName: String?) {
    // The price is divided by 100 and sent as text, so 499 becomes "4.99".
    val strPrice = (price.toFloat() / 100).toString()
    // Checked again inside the lock so that two first callers create only one instance;
    // FirebaseApp must already be initialized at this point.
    if (analytics == null) {
      synchronized(lock) {
        if (analytics == null) {
          analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        }
      }
    }
    analytics!!.logEvent(
            FirebaseAnalytics.Event.BEGIN_CHECKOUT,
            Bundle().also {
              it.putString(FirebaseAnalytics.Param.CURRENCY, "EUR")
              // A null id is sent as the text "null", because toString is called on the nullable
              // value.
              it.putString(FirebaseAnalytics.Param.TRANSACTION_ID, id.toString())
              it.putString(FirebaseAnalytics.Param.VALUE, strPrice)
              // The items list holds exactly one item, priced with the same converted text as the
              // whole order.
              it.putParcelableArray(
                      FirebaseAnalytics.Param.ITEMS, arrayOf(bundleOf(
                      FirebaseAnalytics.Param.ITEM_ID to contentId,
                      FirebaseAnalytics.Param.ITEM_NAME to title,
                      FirebaseAnalytics.Param.CURRENCY to "EUR",
                      FirebaseAnalytics.Param.PRICE to strPrice,
                      FirebaseAnalytics.Param.AFFILIATION to providerName)
              ))
            }
    )
  }

  /**
   * Logs a login event that carries only the sign-in method.
   */
  fun onLoginEvent(method: String) {
    if (analytics == null) {
      synchronized(lock) {
        if (analytics == null) {
          analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        }
      }
    }
    analytics!!.logEvent(
            FirebaseAnalytics.Event.LOGIN,
            Bundle().also {
              it.putString(FirebaseAnalytics.Param.METHOD, method)
            }
    )
  }

  /**
   * Builds the same parameters as onBeginCheckoutEvent but logs them as a purchase.
   */
  fun onPurchaseEvent(price: Long, id: String?, contentId: String?, title: String?, providerName: String?) {
    val strPrice = (price.toFloat() / 100).toString()
    if (analytics == null) {
      synchronized(lock) {
        if (analytics == null) {
          analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        }
      }
    }
    analytics!!.logEvent(
            FirebaseAnalytics.Event.PURCHASE,
            Bundle().also {
              it.putString(FirebaseAnalytics.Param.CURRENCY, "EUR")
              it.putString(FirebaseAnalytics.Param.TRANSACTION_ID, id.toString())
              it.putString(FirebaseAnalytics.Param.VALUE, strPrice)
              it.putParcelableArray(
                      FirebaseAnalytics.Param.ITEMS, arrayOf(bundleOf(
                      FirebaseAnalytics.Param.ITEM_ID to contentId,
                      FirebaseAnalytics.Param.ITEM_NAME to title,
                      FirebaseAnalytics.Param.CURRENCY to "EUR",
                      FirebaseAnalytics.Param.PRICE to strPrice,
                      FirebaseAnalytics.Param.AFFILIATION to providerName)
              ))
            }
    )
  }

  /**
   * Logs the given text as the search term.
   */
  fun onSearchEvent(key: String) {
    if (analytics == null) {
      synchronized(lock) {
        if (analytics == null) {
          analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        }
      }
    }
    analytics!!.logEvent(
            FirebaseAnalytics.Event.SEARCH,
            Bundle().also {
              it.putString(FirebaseAnalytics.Param.SEARCH_TERM, key)
            }
    )
  }

  /**
   * Logs which content was chosen, by its type and item id.
   */
  fun onSelectContentEvent(
          contentType: String,
          id: String
  ) {
    if (analytics == null) {
      synchronized(lock) {
        if (analytics == null) {
          analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
        }
      }
    }
    analytics!!.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            Bundle().also {
              it.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
              it.putString(FirebaseAnalytics.Param.ITEM_ID, id)
            }
    )
  }

}
