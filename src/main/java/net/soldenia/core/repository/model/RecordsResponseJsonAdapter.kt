/*
 * Reads and writes RecordsResponse as a JSON object with keys records and quota. fromJson passes
 * records to a List<RecordsGroup> adapter and quota to a RecordQuota adapter, skips other names,
 * and clears one mask bit per property read. If both were read, it calls the primary constructor;
 * otherwise the mask goes to the reflected default-argument constructor, so missing properties
 * fall back to their defaults.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "ClassName", "RedundantVisibilityModifier",
    "DEPRECATION_ERROR", "RedundantSuppression", "PublicApiImplicitType",
    "UnnecessaryOptInAnnotation"
)
@OptIn(ExperimentalStdlibApi::class)
public class RecordsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecordsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("records", "quota")

  /**
   * Types.newParameterizedType describes List<RecordsGroup>, so Moshi resolves an element adapter
   * for RecordsGroup.
   */
  private val nullableListOfRecordsGroupAdapter: JsonAdapter<List<RecordsGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecordsGroup::class.java),
      emptySet(), "records")

  private val nullableRecordQuotaAdapter: JsonAdapter<RecordQuota?> =
      moshi.adapter(RecordQuota::class.java, emptySet(), "quota")

  @Volatile
  private var constructorRef: Constructor<RecordsResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RecordsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RecordsResponse {
    var records: List<RecordsGroup>? = null
    var quota: RecordQuota? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          records = this.nullableListOfRecordsGroupAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          quota = this.nullableRecordQuotaAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 & ~1 & ~2 is -4; if only records appears, mask0 is -2 and the set bit 1 makes quota
    // default to null.
    if (mask0 == -4) {
      return RecordsResponse(
          records = records,
          quota = quota
      )
    } else {
      val localConstructor = this.constructorRef
          ?: RecordsResponse::class.java.getDeclaredConstructor(
          List::class.java,
          RecordQuota::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          records,
          quota,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecordsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    // Both names are always written; whether a null value shows up as null or is dropped depends
    // on the writer's serializeNulls setting.
    writer.name("records")
    this.nullableListOfRecordsGroupAdapter.toJson(writer, value_.records)
    writer.name("quota")
    this.nullableRecordQuotaAdapter.toJson(writer, value_.quota)
    writer.endObject()
  }
}
