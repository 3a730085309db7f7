package net.soldenia.core.repository.model

import com.squareup.moshi.Json

/**
 * Encryption modes of a stream (common encryption, CTR or CBC pattern). PlaybackInfo parcels it by
 * its constant name.
 */
enum class PlaybackCipher {

    @Json(name = "cenc")
    CENC,

    @Json(name = "cbcs")
    CBCS
}
