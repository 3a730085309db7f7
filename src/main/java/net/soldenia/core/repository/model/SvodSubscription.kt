/*
 * Holds one subscription's fields as parsed from JSON, with snake_case keys mapped by the Json
 * annotations; every field has a default, so any key may be missing, and Parcelable lets an
 * instance pass between Android components.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SvodSubscription(
	val id: String? = null,
	@Json(name = "creation_date") val creationDate: Long? = null,
	@Json(name = "offer_id") val offerId: String? = null,
	@Json(name = "desc") val description: String? = null,
	val title: String? = null,
	@Json(name = "unsubscribe_pending") val unsubscribePending: Boolean = false,
	@Json(name = "can_unsubscribe") val canUnsubscribe: Boolean = true,
	@Json(name = "duration_display") val durationDisplay: String? = null,
	@Json(name = "expiration_date") val expirationDate: Long? = null,
	val price: Int? = null,
) : Parcelable
