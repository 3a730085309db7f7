/*
 * Produces an auth header, chosen by the token byte. With 0 it returns a Result holding the
 * rights-token header pair, refreshing the token first when it is missing or expired. With 1 it
 * returns an Authorization Bearer map. Any other value returns the rights token's ifc.
 */
package unnamed

import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.TokenService

class AuthHeaderProvider(private val tokenService: TokenService, private val token: Byte) :
    () -> Any? {
        override fun invoke(): Any? {
            when (token) {
                0.toByte() -> {
                    val rightsToken = tokenService.rightsToken
                    var value = rightsToken.value
                    // A refresh happens only when there is no value or the token is expired.
                    if (value == null || rightsToken.isExpired()) {
                        try {
                            rightsToken.refresh(false)
                        } catch (e: ApiException) {
                            // Only ApiException is turned into a failure Result; any other
                            // exception from refresh propagates to the caller.
                            return Result.failure<Pair<String, String>>(e)
                        }
                        // The value is read again because the refresh may have replaced it.
                        value = rightsToken.value
                    }
                    return if (value == null) {
                        Result.failure<Pair<String, String>>(Exception("Rights token value is null"))
                    } else {
                        Result.success("X-Fbx-Rights-Token" to value)
                    }
                }
                1.toByte() -> return mapOf("Authorization" to "Bearer " + tokenService.oqeeAuthToken.value)
                else -> return tokenService.rightsToken.ifc
            }
        }
    }
