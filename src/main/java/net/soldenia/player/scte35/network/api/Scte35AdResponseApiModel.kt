/*
 * Top-level ad response envelope holding a success flag, a result payload and an error payload,
 * each of them nullable.
 */
package net.soldenia.player.scte35.network.api

import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
internal data class Scte35AdResponseApiModel(
    val success: Boolean?,
    val result: Scte35ResultApiModel?,
    val error: Scte35ErrorApiModel?,
)
