/*
 * Holds one portal entry: a type tag and optional pictures, collection, replay and group, all null
 * by default, parcelable and mapped to JSON.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PortalItem(
  val type: PortalItemType? = null,
  val pictures: ContentPictures? = null,
  val collection: PortalCollection? = null,
  val replay: PortalProgram? = null,
  val group: PortalGroup? = null
) : Parcelable
