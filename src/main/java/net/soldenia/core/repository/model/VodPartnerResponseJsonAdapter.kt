/*
 * Converts VodPartnerResponse to and from JSON with Moshi, handing each field to a nested adapter
 * fetched from the Moshi instance at construction. fromJson accepts keys in any order, skips
 * unknown ones and records which of the four fields appeared in a bit mask. That mask chooses
 * between the plain constructor and the Kotlin defaults constructor, which is looked up once by
 * reflection and cached. toJson writes all four keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class VodPartnerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VodPartnerResponse>() {
  /**
   * selectName returns the index of a matched name here, so indices 0 to 3 must stay in step with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lines",
      "provider",
      "provider_id",
      "splashscreen")

  /**
   * MutableList::class.java is the same java.util.List class as List, so this adapter serves the
   * read-only lines property.
   */
  private val nullableListOfVodCollectionAdapter:
      JsonAdapter<List<VodCollection>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      VodCollection::class.java), emptySet(), "lines")

  private val nullableProviderAdapter: JsonAdapter<Provider?> = moshi.adapter(Provider::class.java,
      emptySet(), "provider")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "providerId")

  private val nullableSplashscreenDataAdapter: JsonAdapter<SplashscreenData?> =
      moshi.adapter(SplashscreenData::class.java, emptySet(), "splashscreen")

  @Volatile
  private var constructorRef: Constructor<VodPartnerResponse>? = null

  public override fun fromJson(reader: JsonReader): VodPartnerResponse {
    var lines: List<VodCollection>? = null
    var provider: Provider? = null
    var providerId: String? = null
    var splashscreen: SplashscreenData? = null
    // Every bit starts set. Each field read clears its own bit, bit 0 for lines through bit 3 for
    // splashscreen, so a bit still set afterwards means that key was absent. A key present with
    // JSON null still clears its bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            lines = nullableListOfVodCollectionAdapter.fromJson(reader)
            mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
            provider = nullableProviderAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
            providerId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
            splashscreen = nullableSplashscreenDataAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
            // A name outside options is consumed together with its value, so extra fields are
            // ignored instead of failing the parse.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has bits 0 to 3 cleared, meaning every key appeared. For example, a body with
    // only lines and provider leaves 0xfffffffc and falls through to the defaults constructor.
    if (mask == 0xfffffff0.toInt()) {
      return VodPartnerResponse(lines, provider, providerId, splashscreen)
    }
    // The synthetic constructor takes the four values, the mask and a DefaultConstructorMarker.
    // Each set mask bit makes it use that property's default, which is null here, instead of the
    // passed argument.
    val localConstructor = constructorRef ?:
        VodPartnerResponse::class.java.getDeclaredConstructor(List::class.java,
        Provider::class.java, String::class.java, SplashscreenData::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { constructorRef = it }
    return localConstructor.newInstance(lines, provider, providerId, splashscreen, mask, null)
  }

  public override fun toJson(writer: JsonWriter, value_: VodPartnerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Every property is written, nulls included. Whether a null value is emitted or dropped along
    // with its name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("lines")
    nullableListOfVodCollectionAdapter.toJson(writer, value_.lines)
    writer.name("provider")
    nullableProviderAdapter.toJson(writer, value_.provider)
    writer.name("provider_id")
    nullableStringAdapter.toJson(writer, value_.providerId)
    writer.name("splashscreen")
    nullableSplashscreenDataAdapter.toJson(writer, value_.splashscreen)
    writer.endObject()
  }

  /**
   * Capacity 40 is exactly the length of the returned label.
   */
  public override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(VodPartnerResponse)").toString()
}
