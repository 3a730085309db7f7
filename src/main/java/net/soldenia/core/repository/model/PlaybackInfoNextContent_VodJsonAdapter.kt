/*
 * Reads and writes PlaybackInfoNextContent.Vod as a JSON object whose only recognized key is
 * offer_id, using Moshi's nullable String adapter for the value. fromJson records in mask0 whether
 * offer_id appeared. If it did, fromJson calls Vod's constructor directly. If it did not, fromJson
 * uses the Kotlin defaults constructor, which is found by reflection once and cached in
 * constructorRef.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import net.soldenia.core.repository.model.PlaybackInfoNextContent.Vod

public class PlaybackInfoNextContent_VodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Vod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offer_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "offerId")

  @Volatile
  private var constructorRef: Constructor<Vod>? = null

  public override fun fromJson(reader: JsonReader): Vod {
    reader.beginObject()
    // A cleared bit marks a field read from JSON; set bits fall back to the constructor defaults.
    var mask0 = -1
    var offerId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          offerId = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces
          // Vod's default for offerId.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return Vod(
        offerId = offerId
      )
    } else {
      val localConstructor: Constructor<Vod> = this.constructorRef ?: Vod::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 0 stays set in mask0, so the constructor ignores the null offerId passed here and
      // applies Vod's default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        offerId,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Vod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offer_id")
    nullableStringAdapter.toJson(writer, value_.offerId)
    writer.endObject()
  }

  public override fun toString(): String = StringBuilder(49).append("GeneratedJsonAdapter(PlaybackInfoNextContent.Vod)").toString()
}
