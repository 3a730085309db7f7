package net.soldenia.core.repository.model

import android.os.Parcelable
import unnamed.sh4

@sh4(generateAdapter = true)
@kotlinx.android.parcel.Parcelize
data class PromoBannerChannel(val type: String? = null,
                              val ids: List<Int>? = null) : Parcelable
