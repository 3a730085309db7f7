package net.soldenia.core.services

import net.soldenia.core.repository.model.Login

class ForceAuthentication(private val forceToken: String) : Authentication {
    override suspend fun login(canRetry: Boolean, canHandleAllApiException: Boolean): Login {
        // All stored tokens are dropped first, so only the forced token remains in use.
        TokenService.invalidateAllTokens()
        // Builds a login from the forced token only, without calling the API
        return Login(
                forceToken,
                emptyList(),
                emptyList(),
                20,
                null,
                null,
                null,
                emptyList()
        )
    }
}
