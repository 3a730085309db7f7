/*
 * Converts the response envelope between JSON and Scte35AdResponseApiModel. The nested result and
 * error objects are parsed by the adapters Moshi supplies for their own types, so decoding
 * descends into Scte35ResultApiModel and Scte35ErrorApiModel. Every field is nullable, so an empty
 * object {} decodes to a model whose success, result and error are all null. Unknown keys are
 * skipped.
 */
package net.soldenia.player.scte35.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


internal class Scte35AdResponseApiModelJsonAdapter(moshi: Moshi):
    JsonAdapter<Scte35AdResponseApiModel>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Scte35AdResponseApiModel)")}

  private val options: JsonReader.Options = JsonReader.Options.of("success", "result", "error")

  private val successAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val resultAdapter: JsonAdapter<Scte35ResultApiModel?> =
      moshi.adapter(Scte35ResultApiModel::class.java, emptySet(), "result")

  private val errorAdapter: JsonAdapter<Scte35ErrorApiModel?> =
      moshi.adapter(Scte35ErrorApiModel::class.java, emptySet(), "error")

  public override fun fromJson(reader: JsonReader): Scte35AdResponseApiModel {
    var success: Boolean? = null
    var result: Scte35ResultApiModel? = null
    var error: Scte35ErrorApiModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = successAdapter.fromJson(reader)
        1 -> result = resultAdapter.fromJson(reader)
        // Nothing here ties success to whether result or error is set. The decoded model can hold
        // both of them or neither.
        2 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Scte35AdResponseApiModel(
        success = success,
        result = result,
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value: Scte35AdResponseApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
