package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Adult section info.
 *
 * @property needParentalCode true if parental code is needed.
 *
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AdultSection(
    @Json(name = "need_parental_code")
    val needParentalCode: Boolean? = false,
) : Parcelable
