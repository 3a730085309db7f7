/*
 * Reads and writes VodPurchase JSON through Moshi. One String adapter is shared by id, contentId
 * and providerId, and one boxed Long adapter by expireDate and maxStartDate. fromJson matches keys
 * by index, ignores unknown keys and marks the fields it saw in a bit mask. The mask picks either
 * the primary constructor or a reflectively cached defaults constructor. toJson emits the five
 * keys in declaration order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class VodPurchaseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VodPurchase>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content_id", "expire_date",
      "provider_id", "maxStartDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType requests a boxed java.lang.Long, so a JSON null maps to null where a primitive
   * long could not hold it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expireDate")

  @Volatile
  private var constructorRef: Constructor<VodPurchase>? = null

  public override fun fromJson(reader: JsonReader): VodPurchase {
    var id: String? = null
    var contentId: String? = null
    var expireDate: Long? = null
    var providerId: String? = null
    var maxStartDate: Long? = null
    // Bits 0 to 4 track id through maxStartDate. For example, a body holding only id and
    // expire_date clears bits 0 and 2, leaving 0xfffffffa.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
            contentId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
            expireDate = nullableLongAdapter.fromJson(reader)
            mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
            providerId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
            maxStartDate = nullableLongAdapter.fromJson(reader)
            mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has bits 0 to 4 cleared, meaning all five keys were seen. The 0xfffffffa example
    // instead goes to the defaults constructor.
    if (mask == 0xffffffe0.toInt()) {
      return VodPurchase(id, contentId, expireDate, providerId, maxStartDate)
    }
    // The parameter types must match the synthetic constructor exactly, with Long boxed as in the
    // properties. Otherwise getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor = constructorRef ?: VodPurchase::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, Long::class.javaObjectType,
        String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { constructorRef = it }
    // In the example the mask makes the absent contentId, providerId and maxStartDate take their
    // null defaults. The trailing null fills the marker slot.
    return localConstructor.newInstance(id, contentId, expireDate, providerId, maxStartDate, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: VodPurchase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // The keys written here are the same ones fromJson reads, so a written object can be parsed
    // back.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("expire_date")
    nullableLongAdapter.toJson(writer, value_.expireDate)
    writer.name("provider_id")
    nullableStringAdapter.toJson(writer, value_.providerId)
    writer.name("maxStartDate")
    nullableLongAdapter.toJson(writer, value_.maxStartDate)
    writer.endObject()
  }

  public override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(VodPurchase)").toString()
}
