/*
 * Converts VodOrderItem to and from JSON with Moshi, handing each of the three properties to a
 * nullable adapter taken from the Moshi instance. fromJson accepts the names in any order and
 * records which ones appeared in a bit mask. It then builds the object through the plain
 * constructor, or through a cached reflective constructor that fills absent properties with their
 * defaults. toJson writes all three names in a fixed order. The options order, the when branches
 * and the mask bits must stay aligned.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker


public class VodOrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<VodOrderItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "pictures",
      "vod_purchase")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableContentPicturesAdapter: JsonAdapter<ContentPictures?> =
      moshi.adapter(ContentPictures::class.java, emptySet(), "pictures")

  private val nullableVodOrderAdapter: JsonAdapter<VodOrder?> =
      moshi.adapter(VodOrder::class.java, emptySet(), "vodPurchase")

  @Volatile
  private var constructorRef: Constructor<VodOrderItem>? = null

  public override fun fromJson(reader: JsonReader): VodOrderItem? {
    reader.beginObject()
    // Starts with every bit set. Bits 0x01, 0x02 and 0x04 are cleared when type, pictures and
    // vod_purchase are read, even if the value is JSON null. A repeated name overwrites the
    // earlier value.
    var mask = -1
    var iType: String? = null
    var iPictures: ContentPictures? = null
    var iVodPurchase: VodOrder? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          iType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x01.inv()
        }

        1 -> {
          iPictures = nullableContentPicturesAdapter.fromJson(reader)
          mask = mask and 0x02.inv()
        }

        2 -> {
          iVodPurchase = nullableVodOrderAdapter.fromJson(reader)
          mask = mask and 0x04.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // -0x08 is -1 with bits 0x07 cleared, so all three names were seen. Every default here is
    // null, so an absent property and an explicit null give the same result.
    if (mask == -0x08) {
      return VodOrderItem(
          type = iType,
          pictures = iPictures,
          vodPurchase = iVodPurchase
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // The reflective constructor is looked up the first time it is needed and then stored.
      // Concurrent first calls may each do the lookup before one result is stored.
      if (localConstructor == null) {
        localConstructor =
            VodOrderItem::class.java.getDeclaredConstructor(String::class.java,
                    ContentPictures::class.java, VodOrder::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
        this.constructorRef = localConstructor
      }

      // The bits still set in mask tell the constructor which parameters to replace with their
      // defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          iType,
          iPictures,
          iVodPurchase,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VodOrderItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("pictures")
    nullableContentPicturesAdapter.toJson(writer, value_.pictures)
    writer.name("vod_purchase")
    nullableVodOrderAdapter.toJson(writer, value_.vodPurchase)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(VodOrderItem)"
}
