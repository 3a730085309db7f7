package net.soldenia.core.repository.model

import unnamed.hh4
import unnamed.sh4

/**
 * JSON keys are purchase_code and new_purchase_code; both are required.
 */
@sh4(generateAdapter = true)
data class ChangePurchaseCodeBody(
    @hh4(name="purchase_code") val actualCode: String,
    @hh4(name="new_purchase_code") val newCode: String
)
