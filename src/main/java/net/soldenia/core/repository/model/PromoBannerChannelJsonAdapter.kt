/*
 * Reads and writes PromoBannerChannel as a JSON object with the keys type and ids, handing each
 * value to a nullable adapter obtained from the Moshi instance. fromJson records in a bitmask
 * which keys appeared. When both appeared it calls the constructor directly. Otherwise it calls
 * the Kotlin default-argument constructor through reflection, so absent fields take their declared
 * defaults. toJson writes both keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoBannerChannelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromoBannerChannel>() {
  /**
   * Each name's position here is the index selectName returns, so type is branch 0 and ids is
   * branch 1. Reordering this list without the when branches would mix the fields up.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "ids")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "ids")

  @Volatile
  private var constructorRef: Constructor<PromoBannerChannel>? = null

  override fun fromJson(reader: JsonReader): PromoBannerChannel {
    var result: PromoBannerChannel
    reader.beginObject()
    var type: String? = null
    var ids: List<Int>? = null
    // Bit 0 stands for type and bit 1 for ids, and a set bit means that key was not seen. Reading
    // both keys clears the two low bits, which gives 0xfffffffc.
    var mask = 0xffffffff.toInt()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          ids = nullableListOfIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"a"} clears only bit 0 and leaves 0xfffffffe, so the reflective path runs
    // and bit 1 tells the constructor to use the default for ids. An explicit JSON null still
    // clears its bit, so it is passed as null and not replaced by a default.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters
      result = PromoBannerChannel(type, ids)
    } else {
      // Reflection instantiation
      var localConstructor: Constructor<PromoBannerChannel>? = this.constructorRef
      // The constructor is looked up when first needed and then cached in the volatile field.
      // Concurrent first calls may each do the lookup, and the last store wins.
      if (localConstructor == null) {
        localConstructor = PromoBannerChannel::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter.
      result = localConstructor.newInstance(type, ids, mask, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PromoBannerChannel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.name("ids")
      nullableListOfIntAdapter.toJson(writer, value_.ids)
      writer.endObject()
    }
  }

  override fun toString(): String =
      buildString(40) {
          append("GeneratedJsonAdapter(").append("PromoBannerChannel").append(')')
      }
}
