/*
 * Lists pairing states; three map to lowercase JSON names, UNKNOWN uses its constant name.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json


enum class PairingStatus {
    @Json(name = "init")
    INIT,

    @Json(name = "in_progress")
    IN_PROGRESS,

    @Json(name = "success")
    SUCCESS,

    UNKNOWN
}
