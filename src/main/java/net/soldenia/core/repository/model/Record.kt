package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AdapterGeneration

/**
 * Every field defaults to null, so any subset of keys parses.
 */
@Parcelize
@AdapterGeneration(generateAdapter = true)
data class Record(
    val live: Program? = null,
    val pictures: ContentPictures? = null,
    val record: RecordInfo? = null
) : Parcelable
