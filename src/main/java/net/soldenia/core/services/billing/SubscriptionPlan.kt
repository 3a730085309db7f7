package net.soldenia.core.services.billing

import unnamed.cg7

/**
 * Data class equality compares both the product and its offer token.
 */
data class SubscriptionPlan(val product: cg7, val offerToken: String)
