package net.soldenia.core.services.billing

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.model.InAppPurchase
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import org.json.JSONObject
import java.util.Objects

/** The purchase's original JSON (the library keeps it as a string). */
private fun Purchase.json() = JSONObject(originalJson)

class BillingService(context: Context) {
    companion object {
        private const val TAG = "BillingService"
    }

    private val billingClientBuilder = BillingClient.newBuilder(context)

    // Create the flow holding and emitting events
    private val _events = MutableSharedFlow<BillingServiceEvent>(replay = 1)

    // Create the public flow, which does not allow to 'emit' events
    val events: Flow<BillingServiceEvent> = _events
    // Create the listener internally to react according to the state
    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            // OK
            0 -> {
                Log.i(TAG, "Purchase result OK")
                // A response code of 0 with no purchase list is reported as an error rather than a
                // success.
                if (purchases != null) {
                    // Push successful purchase
                    _events.tryEmit(BillingServiceEvent.OnPurchase(purchases))
                } else {
                    Log.e(TAG, "Purchase result OK, but purchases is null!")
                    // Push purchase error, as purchases is null
                    _events.tryEmit(BillingServiceEvent.OnPurchaseError)
                }
            }

            // User canceled
            1 -> {
                Log.i(TAG, "User canceled purchase")
                // Push user purchase cancellation
                _events.tryEmit(BillingServiceEvent.OnPurchaseCanceled)
            }

            // Service disconnected
            -1 -> {
                Log.w(TAG, "Service disconnected: ${billingResult.debugMessage}")
                // Push service disconnection
                _events.tryEmit(BillingServiceEvent.OnServiceDisconnected)
            }

            else -> {
                // Every other response code, including those for an already owned or unavailable
                // item, becomes a generic OnPurchaseError.
                Log.e(
                    TAG,
                    "Purchase operation failed: ${billingResult.responseCode}: ${billingResult.debugMessage}"
                )
                // Push purchase error
                _events.tryEmit(BillingServiceEvent.OnPurchaseError)
            }
        }
    }
    /**
     * Set only by startService. Any method called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Starts the billing service and registers the purchase update listener to get notified
     * when purchases are updated. If optional [autoReconnect] is set to true, it will call
     * recursively [startService] with the same parameter when the connection is lost.
     */
    fun startService(autoReconnect: Boolean = false) {
        // Set the purchase update listener
        billingClientBuilder.setListener(purchaseUpdateListener)
        // Enable pending purchases
        billingClientBuilder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        val client: BillingClient = billingClientBuilder.build()
        // Set the billing client
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when (billingResult.responseCode) {
                    // OK
                    0 -> {
                        Log.i(TAG, "Billing setup finished")
                        // Push billing service ready state
                        _events.tryEmit(BillingServiceEvent.OnReady)
                    }

                    // Service disconnected
                    -1 -> {
                        Log.w(TAG, "Billing service disconnected")
                        // Push billing service disconnected state
                        _events.tryEmit(BillingServiceEvent.OnServiceDisconnected)
                    }

                    // Service unavailable, billing unavailable
                    2, 3 -> {
                        Log.e(TAG, "Billing service unavailable: ${billingResult.debugMessage}")
                        // Push billing service not available
                        _events.tryEmit(BillingServiceEvent.OnServiceUnavailable)
                    }

                    else -> {
                        Log.e(TAG, "Billing service error occurred: ${billingResult.debugMessage}")
                        // Push other service errors
                        _events.tryEmit(BillingServiceEvent.OnServiceError)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.w(TAG, "Billing service disconnected")
                if (autoReconnect) {
                    Log.i(TAG, "Reconnect ...")
                    // Builds a new client and a new connection each time the connection is lost,
                    // with no delay between attempts. In this mode OnServiceDisconnected is never
                    // emitted from here.
                    startService(true)
                } else {
                    _events.tryEmit(BillingServiceEvent.OnServiceDisconnected)
                }
            }
        })
    }

    fun disconnect() {
        billingClient.endConnection()
        // Clears the replayed event so that a collector arriving after disconnect does not see
        // OnReady or another state from the closed connection.
        _events.resetReplayCache()
    }

    /**
     * Step 1 for purchasing:
     * A purchase operation must be initiated by this method. UI can provide feedback of the purchase later on by subscribing to events above.
     *
     * @param obfuscatedAccountId Specify an obfuscated string that is uniquely associated with the user's account in your application.
     */
    fun purchase(
        activity: Activity,
        obfuscatedAccountId: String,
        productDetails: ProductDetails,
        offerToken: String,
    ) {
        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        productDetailsParamsBuilder.setProductDetails(productDetails)
        // An empty or null offerToken is rejected before any flow is launched.
        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }
        // The caller's token replaces any one-time offer token set by the library, so that default
        // never reaches the flow.
        productDetailsParamsBuilder.setOfferToken(offerToken)
        val productDetailsParams = listOf(productDetailsParamsBuilder.build())
        // Launch purchase flow
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setObfuscatedAccountId(obfuscatedAccountId)
            .setProductDetailsParamsList(productDetailsParams)
            .build()

        // Launch the billing flow
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Step 2:
     * Once subscribing to flow of purchase as described above, UI will be notified if a purchase goes ok.
     * Then it acknowledges the purchase if it is purchased and not yet acknowledged.
     */
    suspend fun handlePurchase(purchase: Purchase): Boolean? {
        // Pending (state 4) or already acknowledged purchases are not acknowledged again
        if (purchase.json().optInt("purchaseState", 1) == 4 ||
            purchase.json().optBoolean("acknowledged", true)
        ) {
            return false
        }
        // Acknowledge the purchase
        val purchaseToken = purchase.purchaseToken
        @Suppress("SENSELESS_COMPARISON")
        if (purchaseToken == null) {
            throw IllegalArgumentException("Purchase token must be set")
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // Suspends until the listener completes the deferred. Unlike the subscription query, no
        // timeout is applied here.
        val result = withContext(Dispatchers.IO) {
            billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        }

        return when (result.responseCode) {
            0 -> {
                Log.i(TAG, "Purchase acknowledged successfully")
                true
            }

            else -> {
                Log.e(TAG, "Error when trying to acknowledge purchase, ${result.debugMessage}")
                false
            }
        }
    }

    /**
     * Retrieves information about user's subscription based on the passed
     * set of [productIds].
     */
    suspend fun checkSubscriptionStatus(productIds: Set<String>) : SubscriptionStatus? {
        val queryPurchaseParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        val result = withContext(Dispatchers.IO) {
            // The library answers a query it could not run within its timeout with an error code
            billingClient.queryPurchasesAsync(queryPurchaseParams)
        }

        // Code 0 continues to the purchase list, code 1 is reported as Canceled, and any other
        // code returns null, so null means the status is unknown.
        when (result.billingResult.responseCode) {
            0 -> {}
            1 -> {
                Log.i(TAG, "User canceled subscription")
                return SubscriptionStatus.Canceled
            }
            else -> {
                Log.e(TAG, "Subscription Error: ${(result.billingResult.responseCode)}: ${result.billingResult.debugMessage}")
                return null
            }
        }

        val purchases: List<Purchase> = result.purchasesList
        val foundSubscriptions = mutableListOf<Purchase>()

        for (purchase in purchases) {
            // Skip pending purchases
            if (purchase.json().optInt("purchaseState", 1) == 4) continue

            val productIdsFound = mutableListOf<String>()
            val jsonObject = purchase.json()
            // A "productIds" array takes precedence over a single "productId". A purchase with
            // neither key has no ids and never matches.
            if (jsonObject.has("productIds")) {
                jsonObject.optJSONArray("productIds")?.let { productIdArray ->
                    for (i in 0 until productIdArray.length()) {
                        productIdsFound.add(productIdArray.optString(i))
                    }
                }
            } else if (jsonObject.has("productId")) {
                productIdsFound.add(jsonObject.optString("productId"))
            }

            // A purchase matches when any of its product ids is in productIds. An empty productIds
            // set therefore always yields NotSubscribed.
            if(productIdsFound.intersect(productIds).isNotEmpty()) {
                // Only non-pending purchases reach this point
                foundSubscriptions.add(purchase)
            }
        }

        return when {
            foundSubscriptions.isEmpty() -> {
                Log.i(TAG, "User not subscribed")
                SubscriptionStatus.NotSubscribed
            }
            else -> {
                Log.i(TAG, "User already subscribed")
                // Holds each matching non-pending purchase once, in the order returned by the
                // query.
                SubscriptionStatus.Subscribed(foundSubscriptions)
            }
        }
    }

    /**
     * Returns an empty list for no offers or for a non-zero response code. It returns null only
     * when an offer has no product id.
     */
    suspend fun querySubscriptionPlan(offers: List<InAppPurchase>): List<SubscriptionPlan>? {
        // Return early if no offerings are provided
        if (offers.isEmpty()) {
            Log.w(TAG, "Offers list is empty")
            return emptyList()
        }

        // Create the product detail params necessary to call PBL
        val productList = offers.map {
            // A single offer without a product id aborts the whole query with null.
            val productId = it.productId ?: return null
            // Every product is queried as a subscription
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        val productDetailsQueryResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params)
        }

        val subscriptionPlans = mutableListOf<SubscriptionPlan>()

        // Return early if result is abnormal
        if (productDetailsQueryResult.billingResult.responseCode != 0) {
            return subscriptionPlans
        } else {
            // Build SubscriptionPlan list
            for (offer in offers) {
                // When the result carries no product details list, every offer is skipped and the
                // returned list is empty.
                val productDetailsList = productDetailsQueryResult.productDetailsList ?: continue
                for (productDetails in productDetailsList) {
                    // One offer can yield a plan from each ProductDetails entry that has its
                    // product id.
                    if (productDetails.productId == offer.productId) {
                        // Browse matched product details
                        val offerDetailsList = productDetails.subscriptionOfferDetails ?: continue
                        for (offerDetails in offerDetailsList) {
                            // Check if subscription id is found
                            if (offerDetails.basePlanId == offer.subscriptionId) {
                                subscriptionPlans.add(
                                    SubscriptionPlan(
                                        productDetails,
                                        Objects.requireNonNull(offerDetails.offerToken)
                                    )
                                )
                                break
                            }

                            Log.w(TAG, "SubscriptionPlan for productId = ${offer.productId} and subscriptionId = ${offer.subscriptionId} in not found!")
                        }
                    }
                }
            }
        }

        // The list follows the order of offers and may hold fewer plans than there are offers.
        return subscriptionPlans
    }

}
