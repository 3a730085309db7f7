/*
 * Converts ServicePlanChannelCategory to and from a JSON object with the keys id, name and
 * order_in_channel_tab. fromJson keeps a bit mask of the keys it saw. If all three were present it
 * calls the constructor directly. Otherwise it calls Kotlin's default-argument constructor, found
 * by reflection and cached, so absent keys take the class's declared defaults.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServicePlanChannelCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServicePlanChannelCategory>() {
  /**
   * selectName returns this list's index of the matched key (0, 1 or 2), or -1 for any other key,
   * and the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "order_in_channel_tab")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderInChannelTab")

  @Volatile
  private var constructorRef: Constructor<ServicePlanChannelCategory>? = null

  override fun fromJson(reader: JsonReader): ServicePlanChannelCategory {
    var id: String? = null
    var name: String? = null
    var orderInChannelTab: Int? = null
    // All bits start set, and each key read clears its own bit (bit 0 id, bit 1 name, bit 2
    // order), even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          orderInChannelTab = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when bits 0 to 2 are cleared. With only id present it stays
    // 0xfffffffe, so name and orderInChannelTab fall back to their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      ServicePlanChannelCategory(
          id = id,
          name = name,
          orderInChannelTab = orderInChannelTab
      )
    } else {
      // The parameter types follow the properties in order, then the int mask and the marker,
      // which is passed as null.
      val localConstructor: Constructor<ServicePlanChannelCategory> =
          this.constructorRef ?:
              ServicePlanChannelCategory::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          name,
          orderInChannelTab,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ServicePlanChannelCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("order_in_channel_tab")
    nullableIntAdapter.toJson(writer, value_.orderInChannelTab)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ServicePlanChannelCategory").append(')') }
}
