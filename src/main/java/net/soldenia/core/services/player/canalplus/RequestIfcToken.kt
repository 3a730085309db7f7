/*
 * Gets a token for the nonce from UserRepository, falling back to an empty string when it returns
 * null.
 */
package net.soldenia.core.services.player.canalplus

import net.soldenia.core.repository.UserRepository

suspend fun requestIfcToken(nonce: String): String {
    val ifcToken: String? = UserRepository.postCanalIfcToken(nonce)
    return ifcToken ?: ""
}
