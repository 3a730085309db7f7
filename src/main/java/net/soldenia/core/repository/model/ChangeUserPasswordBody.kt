package net.soldenia.core.repository.model

import unnamed.hh4
import unnamed.sh4

/**
 * newPassword is keyed new_password in JSON; both fields are required.
 */
@sh4(generateAdapter = true)
data class ChangeUserPasswordBody(
    val password: String,
    @hh4(name="new_password") val newPassword: String
)
