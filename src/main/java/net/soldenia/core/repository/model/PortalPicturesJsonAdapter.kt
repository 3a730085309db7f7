/*
 * Maps a JSON object with logo and banner keys to PortalPictures and back. It uses one shared
 * String adapter, plus a bitmask of seen keys to choose between the plain constructor and the
 * cached defaults constructor.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortalPicturesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortalPictures>() {
  private val options: JsonReader.Options = JsonReader.Options.of("logo", "banner")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "logo")

  @Volatile
  private var constructorRef: Constructor<PortalPictures>? = null

  /**
   * 36 matches the length of GeneratedJsonAdapter(PortalPictures).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PortalPictures").append(')')
  }

  override fun fromJson(reader: JsonReader): PortalPictures? {
      var logo: String? = null
      var banner: String? = null
      // Bit 0 clears for logo and bit 1 for banner; a duplicated key keeps the last value.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  logo = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  banner = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
          }
      }
      reader.endObject()
      // Both bits cleared means both keys appeared. With only logo present, mask is 0xfffffffe and
      // the defaults constructor fills banner from its default.
      if (mask0 == 0xfffffffc.toInt()) {
          return PortalPictures(
              logo = logo,
              banner = banner
          )
      }
      // Looked up once, then reused from the volatile cache on later reads.
      val localConstructorRef = constructorRef ?: PortalPictures::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
      return localConstructorRef.newInstance(logo, banner, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: PortalPictures?) {
      // Writing a null PortalPictures fails here unless the adapter is wrapped with nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("logo")
      nullableStringAdapter.toJson(writer, value_.logo)
      writer.name("banner")
      nullableStringAdapter.toJson(writer, value_.banner)
      writer.endObject()
  }
}
