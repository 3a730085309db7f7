/*
 * Specializes the generic API token for the auth token stored under the key OQEE_AUTH_TOKEN.
 * Refresh passes only the first flag to the given callback and drops the second. Setting a
 * non-null value also passes it to the stats manager as the bearer. Each recompute pushes the plan
 * to Firebase Analytics.
 */
package net.soldenia.core.repository

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import net.soldenia.core.model.Token
import net.soldenia.stats.StatsManager

class OqeeAuthToken(
    refreshRequest: suspend (Boolean) -> String,
    onTokenChanged: () -> Unit
): ApiToken<Token.ApiAuthToken>("OQEE_AUTH_TOKEN", { canAsk, _ -> refreshRequest(canAsk) }, onTokenChanged, Token.ApiAuthToken::class.java) {
    override var value: String? = null
        set(value) {
            field = value
            // A null value clears the field but leaves the stats bearer unchanged.
            if (value != null) {
                StatsManager.setAuthBearer(value)
            }
        }

    override fun computeValue(value: String): Boolean {
        val change = super.computeValue(value)
        // The plan is pushed even when super reports no change, and it is skipped only when tvPlan
        // is null.
        tvPlan?.let {
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                .setUserProperty("oqee_offer_type", it)
        }
        return change
    }

    val region: String? get() = token?.region
    val tvPlan: String? get() = token?.tvPlan
    // This is false when there is no token.
    val isStatsAllowed: Boolean
        get() = token?.reportStats ?: false
}
