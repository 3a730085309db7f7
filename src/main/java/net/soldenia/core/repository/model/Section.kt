package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AdapterGeneration

/**
 * All fields are nullable with null defaults, so missing keys still decode.
 */
@AdapterGeneration(generateAdapter = true)
@Parcelize
data class Section(
    val title: String? = null,
    val type: SectionItemType? = null,
    val pictures: ContentPictures? = null
) : Parcelable
