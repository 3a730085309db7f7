/*
 * Lists how a portal may be accessed, mapped from lowercase JSON strings.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json

enum class PortalAccessType {
    @Json(name = "free") FREE,
    @Json(name = "pay") PAY,
    @Json(name = "pay_browsable") PAY_BROWSABLE
}
