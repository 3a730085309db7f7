package net.soldenia.core.repository.model

import java.lang.reflect.Constructor
import unnamed.CoroutineErrors
import unnamed.EmptyAnnotationSet
import unnamed.EmptyAnnotations
import unnamed.JsonAdapter
import unnamed.JsonMapper
import unnamed.JsonReader
import unnamed.JsonReaderOptions
import unnamed.JsonWriter
import unnamed.TypeUtils

@Suppress("unused", "ClassName", "RedundantVisibilityModifier",
    "DEPRECATION_ERROR", "RedundantSuppression", "PublicApiImplicitType",
    "UnnecessaryOptInAnnotation"
)
@OptIn(ExperimentalStdlibApi::class)
public class RecordsResponseJsonAdapter(
  moshi: JsonMapper
) : JsonAdapter<RecordsResponse>() {
  /**
   * Index order is records 0 and quota 1, and it must match the when branches.
   */
  private val options: JsonReaderOptions = JsonReaderOptions.of("records", "quota")

  private val nullableListOfRecordsGroupAdapter: JsonAdapter<List<RecordsGroup>?> =
      moshi.adapter(TypeUtils.parameterizedTypeOf(List::class.java, RecordsGroup::class.java),
      EmptyAnnotationSet.INSTANCE, "records")

  private val nullableRecordQuotaAdapter: JsonAdapter<RecordQuota?> =
      moshi.adapter(RecordQuota::class.java, EmptyAnnotationSet.INSTANCE, "quota")

  @Volatile
  private var constructorRef: Constructor<RecordsResponse>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RecordsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RecordsResponse {
    var records: List<RecordsGroup>? = null
    var quota: RecordQuota? = null
    // For example, if only records is present, mask0 becomes -1 and 1.inv(), which is -2. Bit 1
    // stays set, so quota takes its default.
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
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys appeared.
    if (mask0 == -4) {
      return RecordsResponse(
          records = records,
          quota = quota
      )
    } else {
      // The constructor with defaults is looked up once and then cached. Concurrent first calls
      // may each look it up, but they resolve the same constructor.
      val localConstructor = this.constructorRef
          ?: RecordsResponse::class.java.getDeclaredConstructor(
          List::class.java,
          RecordQuota::class.java,
          Int::class.javaPrimitiveType,
          EmptyAnnotations.defaultConstructorMarker)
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
      CoroutineErrors.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("records")
    this.nullableListOfRecordsGroupAdapter.toJson(writer, value_.records)
    writer.name("quota")
    this.nullableRecordQuotaAdapter.toJson(writer, value_.quota)
    writer.endObject()
  }
}
