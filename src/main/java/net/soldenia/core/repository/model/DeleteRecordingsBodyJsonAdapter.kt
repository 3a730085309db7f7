/*
 * Converts DeleteRecordingsBody to and from a JSON object with one "record_ids" array, and hands
 * the array itself to a Moshi list-of-strings adapter. Reading matches each name against a
 * prebuilt options table and skips unknown keys. The key must be present and must not be null.
 * Writing emits that one key for every non-null value.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


class DeleteRecordingsBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteRecordingsBody>() {
  /**
   * selectName returns 0 for "record_ids" and -1 for any name not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("record_ids")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "recordingIds")

  override fun fromJson(reader: JsonReader): DeleteRecordingsBody {
    var recordingIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          recordingIds = this.listOfStringAdapter.fromJson(reader)
          // A JSON null throws here, while a missing key is only caught after the object ends.
          if (recordingIds == null) {
            throw Util.unexpectedNull("recordingIds", "record_ids", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when "record_ids" never appeared, so there is no value to build the body from.
    if (recordingIds == null) {
      throw Util.missingProperty("recordingIds", "record_ids", reader)
    }
    return DeleteRecordingsBody(recordingIds)
  }

  override fun toJson(writer: JsonWriter, value_: DeleteRecordingsBody?) {
    // Null values are rejected here; callers that need null output wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("record_ids")
    this.listOfStringAdapter.toJson(writer, value_.recordingIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("DeleteRecordingsBody").append(')')
  }
}
