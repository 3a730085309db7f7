/*
 * Start and end integers plus a list of live entries, each null unless set.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class TimeChannel(
    val start: Int? = null,
    var end: Int? = null,
    var entries: MutableList<LiveItem>? = null
)
