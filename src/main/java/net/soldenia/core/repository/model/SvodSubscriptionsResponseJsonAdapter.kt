/*
 * Converts SvodSubscriptionsResponse to and from a JSON object with a single services key,
 * delegating the map's contents to a parameterized Map adapter that Moshi resolves, including its
 * SvodSubscription values. fromJson tracks whether the key appeared in a one-bit mask and builds
 * the object either directly or through a cached default-applying constructor.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SvodSubscriptionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SvodSubscriptionsResponse>() {
  private val options = JsonReader.Options.of("services")

  private val nullableMapOfStringSvodSubscriptionAdapter =
      moshi.adapter<Map<String, SvodSubscription>?>(Types.newParameterizedType(Map::class.java,
      String::class.java, SvodSubscription::class.java), emptySet(), "services")

  @Volatile
  private var constructorRef: Constructor<SvodSubscriptionsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SvodSubscriptionsResponse)"

  override fun fromJson(reader: JsonReader): SvodSubscriptionsResponse {
    var localServices: Map<String, SvodSubscription>? = null
    // the bit still set marks "services" as absent from the JSON, so its default applies
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localServices = nullableMapOfStringSvodSubscriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 cleared means services was present, even as JSON null, so the ordinary constructor
    // takes that value.
    if (mask0 == 0xfffffffe.toInt()) {
      return SvodSubscriptionsResponse(
          localServices
      )
    }
    // When services is absent, the synthetic constructor gets the mask with bit 0 set and
    // substitutes the declared default null.
    val constructor = constructorRef ?:
        SvodSubscriptionsResponse::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    return constructor.newInstance(
        localServices,
        mask0,
        null
    )
  }

  /**
   * The services key is named on every call; a null map is handed to the writer as a null value.
   */
  override fun toJson(writer: JsonWriter, value_: SvodSubscriptionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("services")
    nullableMapOfStringSvodSubscriptionAdapter.toJson(writer, value_.services)
    writer.endObject()
  }
}
