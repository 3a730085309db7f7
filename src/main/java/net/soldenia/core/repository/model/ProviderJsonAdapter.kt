/*
 * Reads and writes Provider objects as JSON by field name, handing each value to a per-type Moshi
 * adapter. fromJson fills one local per property and clears a bit in a mask for each name it
 * meets. After the object ends, the mask decides between the plain constructor and a cached
 * reflective constructor that applies Provider's defaults for absent names. toJson writes every
 * property in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProviderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Provider>() {
  /**
   * Name order here fixes the indices selectName returns; index n is the property whose bit 1 shl
   * n is cleared in fromJson, so inserting a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "logo_light",
      "logo_dark", "round_logo_light", "round_logo_dark", "placeholders", "cgu_url", "portal_id",
      "service_name", "need_parental_code")

  /**
   * One String adapter serves all nine string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableProviderTypeAdapter: JsonAdapter<ProviderType?> =
      moshi.adapter(ProviderType::class.java, emptySet(), "type")

  private val nullablePlaceholderAdapter: JsonAdapter<Placeholder?> =
      moshi.adapter(Placeholder::class.java, emptySet(), "placeholders")

  /**
   * Boxed Boolean type so an explicit JSON null can be read and written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needParentalCode")

  /**
   * Reflective default-argument constructor, looked up on the first object with a missing name and
   * reused afterwards; volatile so other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<Provider>? = null

  override fun fromJson(reader: JsonReader): Provider {
    var id: String? = null
    var name: String? = null
    var type: ProviderType? = null
    var logoLight: String? = null
    var logoDark: String? = null
    var roundLogoLight: String? = null
    var roundLogoDark: String? = null
    var placeholders: Placeholder? = null
    var cguUrl: String? = null
    var portalId: String? = null
    var serviceName: String? = null
    var needParentalCode: Boolean? = null
    reader.beginObject()
    // All bits start set; each name met clears its bit even if the value read is null, so a bit
    // still set means that name was absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          type = nullableProviderTypeAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          logoLight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          logoDark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          roundLogoLight = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
          roundLogoDark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040).inv()
        }
        7 -> {
          placeholders = nullablePlaceholderAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000080).inv()
        }
        8 -> {
          cguUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000100).inv()
        }
        9 -> {
          portalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000200).inv()
        }
        10 -> {
          serviceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000400).inv()
        }
        11 -> {
          needParentalCode = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000800).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the value of an unmatched name, whether scalar, array or object, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all twelve low bits are cleared, meaning every name appeared, so the
    // ordinary constructor gets each value exactly as read.
    return if (mask0 == (0x00000fff).inv()) {
      Provider(
          id = id,
          name = name,
          type = type,
          logoLight = logoLight,
          logoDark = logoDark,
          roundLogoLight = roundLogoLight,
          roundLogoDark = roundLogoDark,
          placeholders = placeholders,
          cguUrl = cguUrl,
          portalId = portalId,
          serviceName = serviceName,
          needParentalCode = needParentalCode
      )
    } else {
      // The trailing Int and marker parameters are the mask and marker slots of Kotlin's
      // default-argument constructor; this parameter list must track Provider's properties in
      // order and type.
      val localConstructor = constructorRef ?: Provider::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          ProviderType::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Placeholder::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      // Example: JSON holding only id and name leaves mask0 equal to the inverse of 3, with bits 2
      // to 11 set; the constructor uses defaults for those ten, so needParentalCode becomes false,
      // while an explicit need_parental_code null clears bit 11 and keeps null.
      localConstructor.newInstance(
          /* 0 id */
          id,
          /* 1 name */
          name,
          /* 2 type */
          type,
          /* 3 logoLight */
          logoLight,
          /* 4 logoDark */
          logoDark,
          /* 5 roundLogoLight */
          roundLogoLight,
          /* 6 roundLogoDark */
          roundLogoDark,
          /* 7 placeholders */
          placeholders,
          /* 8 cguUrl */
          cguUrl,
          /* 9 portalId */
          portalId,
          /* 10 serviceName */
          serviceName,
          /* 11 needParentalCode */
          needParentalCode,
          /* 12 mask0 */
          mask0,
          /* 13 DefaultConstructorMarker */
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Provider?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes names in the same order as options, each through the same adapter used to read it.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("type")
    nullableProviderTypeAdapter.toJson(writer, value_.type)

    writer.name("logo_light")
    nullableStringAdapter.toJson(writer, value_.logoLight)

    writer.name("logo_dark")
    nullableStringAdapter.toJson(writer, value_.logoDark)

    writer.name("round_logo_light")
    nullableStringAdapter.toJson(writer, value_.roundLogoLight)

    writer.name("round_logo_dark")
    nullableStringAdapter.toJson(writer, value_.roundLogoDark)

    writer.name("placeholders")
    nullablePlaceholderAdapter.toJson(writer, value_.placeholders)

    writer.name("cgu_url")
    nullableStringAdapter.toJson(writer, value_.cguUrl)

    writer.name("portal_id")
    nullableStringAdapter.toJson(writer, value_.portalId)

    writer.name("service_name")
    nullableStringAdapter.toJson(writer, value_.serviceName)

    writer.name("need_parental_code")
    nullableBooleanAdapter.toJson(writer, value_.needParentalCode)

    writer.endObject()
  }

  /**
   * Fixed label identifying this adapter and its Provider target when printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(" + "Provider" + ")"
}
