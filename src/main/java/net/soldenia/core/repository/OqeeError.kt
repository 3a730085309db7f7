/*
 * Closed, serializable set of error cases, each tagged with a string code. Three cases carry data
 * and three are singletons. The enforce_freebox and not_eligible codes are inline literals, while
 * the other four use the top-level constants.
 */
package net.soldenia.core.repository

import java.io.Serializable

sealed class OqeeError(val code: String? = null) : Serializable {
    data class EnforceFreeboxError(val freeboxId: String, val redirectUrl: String) :
        OqeeError("enforce_freebox")
    data class NpvrNotAllowError(val channelId: String?) : OqeeError(ERROR_NPVR_NOT_ALLOWED)
    data class NotEligibleError(val offer: String) : OqeeError("not_eligible")
    data object IncompatibleError : OqeeError(ERROR_INCOMPATIBLE)
    data object LoadingError : OqeeError(ERROR_LOADING)
    data object InactivityError : OqeeError(ERROR_INACTIVITY)
}

const val ERROR_NPVR_NOT_ALLOWED = "ERROR_NPVR_NOT_ALLOWED"
const val ERROR_INCOMPATIBLE = "ERROR_INCOMPATIBLE"
const val ERROR_LOADING = "ERROR_LOADING"
const val ERROR_INACTIVITY = "ERROR_INACTIVITY"
