/*
 * Holds an optional channel list and a display type, decoded by a generated Moshi adapter;
 * display_type defaults to LOGO.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
public data class Mosaic(
  public val channels: List<String>? = null,
  @Json(name = "display_type")
  public val displayType: MosaicDisplayType = MosaicDisplayType.LOGO,
)
