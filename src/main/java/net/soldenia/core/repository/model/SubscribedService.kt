package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response of subscribing to a service.
 *
 * @property ticketId Ticket ID
 */
@JsonClass(generateAdapter = true)
data class SubscribedService(
    @Json(name = "ticket_id")
    val ticketId: Long? = null,
)
