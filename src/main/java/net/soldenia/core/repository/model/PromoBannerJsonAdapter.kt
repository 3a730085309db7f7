/*
 * Converts PromoBanner to and from a JSON object with eight keys, using snake_case names such as
 * call_to_action and is_external for the camelCase properties. Each value goes through a nullable
 * adapter from the Moshi instance, so nested DeepLink and PromoBannerChannel values are handled by
 * whatever adapters Moshi holds for those types. fromJson tracks the keys it has seen in a
 * bitmask. It builds the object directly only when all eight appeared; otherwise it uses the
 * cached default-argument constructor, so missing properties keep their defaults. toJson writes
 * all eight keys in the order of the options list.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoBannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromoBanner>() {
  /**
   * The index of each name here is both its branch number in fromJson's when and its bit in the
   * mask, from id at bit 0 to is_external at bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "call_to_action", "promotion", "deeplink", "subscriptions", "is_external")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "callToAction")

  private val nullableDeepLinkAdapter: JsonAdapter<DeepLink?> =
      moshi.adapter(DeepLink::class.java, emptySet(), "deeplink")

  private val nullableListOfPromoBannerChannelAdapter: JsonAdapter<List<PromoBannerChannel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PromoBannerChannel::class.java), emptySet(), "subscriptions")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExternal")

  @Volatile
  private var constructorRef: Constructor<PromoBanner>? = null

  override fun fromJson(reader: JsonReader): PromoBanner {
    var result: PromoBanner
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var callToAction: List<String>? = null
    var promotion: String? = null
    var deeplink: DeepLink? = null
    var subscriptions: List<PromoBannerChannel>? = null
    var isExternal: Boolean? = null
    // The mask starts with every bit set, and each key read clears its own bit. When all eight
    // keys are read the result is 0xffffff00, the value checked after the loop.
    var mask = 0xffffffff.toInt()
    // Keys may come in any order. A repeated key overwrites the earlier value and clears a bit
    // that is already clear, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are skipped together with their values, so extra keys do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          callToAction = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          promotion = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          deeplink = nullableDeepLinkAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          subscriptions = nullableListOfPromoBannerChannelAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          isExternal = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an object with every key except is_external leaves bit 7 set, giving 0xffffff80.
    // The reflective path then runs, and isExternal receives PromoBanner's default instead of the
    // null it was initialized to here.
    if (mask == 0xffffff00.toInt()) {
      // All parameters
      result = PromoBanner(
          id = id,
          title = title,
          description = description,
          callToAction = callToAction,
          promotion = promotion,
          deeplink = deeplink,
          subscriptions = subscriptions,
          isExternal = isExternal
      )
    } else {
      // Reflection instantiation
      var localConstructor: Constructor<PromoBanner>? = this.constructorRef
      if (localConstructor == null) {
        // The parameter types must match the synthetic constructor exactly: the eight properties
        // in declaration order, then an int mask, then the marker. Changing a property's type or
        // order in PromoBanner means changing this list the same way.
        localConstructor = PromoBanner::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, List::class.java, String::class.java,
            DeepLink::class.java, List::class.java, Boolean::class.javaObjectType, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask is passed unchanged, and only its low eight bits tell the constructor which
      // arguments to replace with defaults.
      result = localConstructor.newInstance(
          id,
          title,
          description,
          callToAction,
          promotion,
          deeplink,
          subscriptions,
          isExternal,
          mask,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PromoBanner?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      // Null properties are handed to their adapters as null. Whether the key then appears in the
      // output depends on the writer's serializeNulls setting.
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.name("call_to_action")
      nullableListOfStringAdapter.toJson(writer, value_.callToAction)
      writer.name("promotion")
      nullableStringAdapter.toJson(writer, value_.promotion)
      writer.name("deeplink")
      nullableDeepLinkAdapter.toJson(writer, value_.deeplink)
      writer.name("subscriptions")
      nullableListOfPromoBannerChannelAdapter.toJson(writer, value_.subscriptions)
      writer.name("is_external")
      nullableBooleanAdapter.toJson(writer, value_.isExternal)
      writer.endObject()
    }
  }

  override fun toString(): String =
      buildString(33) {
          append("GeneratedJsonAdapter(").append("PromoBanner").append(')')
      }
}
