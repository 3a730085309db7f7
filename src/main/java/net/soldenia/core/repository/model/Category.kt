/*
 * Holds a titled group of home items with a variant id, all nullable and defaulting to null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
        val title: String? = null,
        @Json(name = "variant_id")val variantId: String? = null,
        val entries: List<UserHomeItem>? = null
) {}
