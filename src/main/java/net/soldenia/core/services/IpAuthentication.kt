/*
 * Authenticates by IP through UserRepository, then records the FREEBOX login type and logs a login
 * event tagged "ip".
 */
package net.soldenia.core.services

import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Login
import net.soldenia.core.services.player.googleanalytics.GAEventHelper
import unnamed.LoginType

class IpAuthentication(private val isLastAuthentication: Boolean = false) : Authentication {
    override suspend fun login(canRetry: Boolean, canHandleAllApiException: Boolean): Login {
        // The second argument is true unless this instance was built as the last authentication.
        val res = UserRepository.loginByIp(canRetry, isLastAuthentication.not())
        LoginTypeService.updateLoginType(LoginType.FREEBOX)
        GAEventHelper.onLoginEvent("ip")
        return res
    }
}
