package net.soldenia.core.services

import net.soldenia.core.repository.model.Login

class WebViewAuthentication : Authentication {
    /**
     * Always throws. Callers must handle NoLoginButBroadcastSent instead of expecting a Login.
     */
    override suspend fun login(canRetry: Boolean, canHandleAllApiException: Boolean): Login =
        // Login is handled through a broadcast, so no Login is returned
        throw NoLoginButBroadcastSent()
}
