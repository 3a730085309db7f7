package net.soldenia.core.services

import net.soldenia.core.repository.model.Login

/**
 * You can implement this interface to add a new kind of login in the app
 */
interface Authentication {
    /**
     * Method for authenticate the user in a specific way
     * @return [Login] data class filled with the user info
     */
    suspend fun login(canRetry: Boolean, canHandleAllApiException: Boolean): Login
}
