package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


/**
 * This class has been generated.
 * Do not edit this class directly.
 */
internal class StartupTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<StartupTracking>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show", "postpone", "calltoaction")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "show")

  override fun fromJson(reader: JsonReader): StartupTracking {
    var show: String? = null
    var postpone: String? = null
    var callToAction: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          show = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          postpone = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          callToAction = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    return StartupTracking(
        show = show,
        postpone = postpone,
        callToAction = callToAction
    )
  }

  override fun toJson(writer: JsonWriter, value_: StartupTracking?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show")
    nullableStringAdapter.toJson(writer, value_.show)

    writer.name("postpone")
    nullableStringAdapter.toJson(writer, value_.postpone)

    writer.name("calltoaction")
    nullableStringAdapter.toJson(writer, value_.callToAction)

    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("StartupTracking").append(')') }
}
