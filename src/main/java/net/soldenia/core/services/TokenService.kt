/*
 * Holds the two shared tokens and wires each to its refresh request and change callback. A rights
 * token change goes to RightsService, which refreshes rights info on a background coroutine.
 */
package net.soldenia.core.services

import android.util.Log
import net.soldenia.core.repository.OqeeAuthToken
import net.soldenia.core.repository.RightsToken

object TokenService {
    val rightsToken = RightsToken(
        refreshRequest = RightsService::getRightsToken,
        onTokenChanged = RightsService::onRightsTokenChanged
    )

    val oqeeAuthToken = OqeeAuthToken (
        refreshRequest = AuthService::refreshOqeeAuthToken,
        onTokenChanged = ::onOqeeAuthTokenChanged
    )

    fun getIfc() = rightsToken.ifc

    private fun onOqeeAuthTokenChanged() {
        Log.v("OqeeAuthToken", "onOqeeAuthTokenChanged")
    }

    /**
     * Invalidates the rights token first, then the auth token.
     */
    fun invalidateAllTokens() {
        rightsToken.invalidate()
        oqeeAuthToken.invalidate()
    }
}
