/*
 * Display modes for Mosaic, read from JSON strings program and logo.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json


public enum class MosaicDisplayType {
  @Json(name = "program")
  PROGRAM,
  @Json(name = "logo")
  LOGO,
}
