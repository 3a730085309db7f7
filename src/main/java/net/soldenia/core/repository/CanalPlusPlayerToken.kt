/*
 * Token whose raw string is wrapped directly in Token.CanalPlusPlayer, with no JWT parsing.
 */
package net.soldenia.core.repository

import net.soldenia.core.model.Token

/**
 * Token Pass Canal+
 */
class CanalPlusPlayerToken(
    refreshFn: suspend (canAsk: Boolean, forceRescue: Boolean) -> String,
    onChangeFn: () -> Unit
) : ApiToken<Token.CanalPlusPlayer>("CanalPlusPlayerToken", refreshFn, onChangeFn, Token.CanalPlusPlayer::class.java) {
    /**
     * Always succeeds and leaves value unset, so load() always saves and calls onChangeFn.
     */
    override fun computeValue(value: String): Boolean {
        token = Token.CanalPlusPlayer(value)
        return true
    }

    fun getPassToken(): String? = token?.passToken
}
