package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AdapterGeneration

/**
 * Both fields default to null, so absent keys leave them null.
 */
@AdapterGeneration(generateAdapter = true)
@Parcelize
public data class ContentVod(
    val id: String? = null,
    val provider: Provider? = null,
) : Parcelable
