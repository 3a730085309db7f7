/*
 * Moshi adapter that maps OauthUrl to a JSON object with one optional redirect_url string.
 * fromJson skips unknown keys and notes in a mask whether redirect_url appeared. It then builds
 * the object through the plain constructor or a cached reflective defaults constructor; toJson
 * always writes the one key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OauthUrlJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OauthUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("redirect_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "redirectUrl")

  @Volatile
  private var constructorRef: Constructor<OauthUrl>? = null

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("OauthUrl").append(')')
  }

  override fun fromJson(reader: JsonReader): OauthUrl {
    var redirectUrl: String? = null
    // Bit 0 set means redirectUrl was not seen and must take its Kotlin default.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // redirectUrl
          redirectUrl = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means redirect_url was present, even if its value was JSON null, so the plain constructor
    // applies.
    if (_mask == 1.inv()) {
      return OauthUrl(
        redirectUrl = redirectUrl
      )
    }
    // Used only when redirect_url was missing; the mask -1 and the marker argument pick the
    // defaults constructor, whose lookup is cached in constructorRef.
    val localConstructor: Constructor<OauthUrl> = this.constructorRef ?:
        OauthUrl::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        redirectUrl,
        _mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OauthUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redirect_url")
    nullableStringAdapter.toJson(writer, value_.redirectUrl)
    writer.endObject()
  }
}
