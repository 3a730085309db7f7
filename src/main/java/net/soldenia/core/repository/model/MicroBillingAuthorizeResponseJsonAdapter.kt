/*
 * Converts MicroBillingAuthorizeResponse to and from JSON with Moshi. Decoding tracks with a
 * one-bit mask whether token appeared. If it did, the adapter calls the constructor directly.
 * Otherwise it calls the Kotlin defaults constructor, found reflectively once and cached, so the
 * declared default applies.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MicroBillingAuthorizeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MicroBillingAuthorizeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  /**
   * Filled on first use of the reflective path; volatile so other threads see the cached
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MicroBillingAuthorizeResponse>? = null

  override public fun fromJson(reader: JsonReader): MicroBillingAuthorizeResponse {
    var token: String? = null
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Clearing bit 0 even for a JSON null records that the key was present, so the null is
          // passed through rather than defaulted.
          token = nullableStringAdapter.fromJson(reader)
          mask = mask and 0b1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With token present, mask becomes -1 and ~1, which is -2, and the direct call runs; with an
    // empty object mask stays -1 and the defaults constructor supplies token's declared default.
    if (mask == 0b1.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MicroBillingAuthorizeResponse(
        token = token
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MicroBillingAuthorizeResponse> = this.constructorRef ?:
          MicroBillingAuthorizeResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Passes token, then mask with bit 0 set so the defaults constructor replaces token with its
      // default, then null for the marker parameter.
      return localConstructor.newInstance(
        token,
        mask,
        null
      )
    }
  }

  override public fun toJson(writer: JsonWriter, value_: MicroBillingAuthorizeResponse?) {
    // Null input throws; wrap with nullSafe() to write null.
    checkNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  /**
   * 51 matches the length of GeneratedJsonAdapter(MicroBillingAuthorizeResponse).
   */
  override public fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MicroBillingAuthorizeResponse").append(')') }
}
