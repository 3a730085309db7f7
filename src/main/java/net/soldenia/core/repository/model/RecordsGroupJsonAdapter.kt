/*
 * Reads and writes RecordsGroup as a JSON object with keys key, title and entries. fromJson hands
 * each known value to a String or List<Record> adapter, skips unknown names, and notes in a
 * bitmask which properties it saw. When some are missing, it builds the object through Kotlin's
 * default-argument constructor, looked up once by reflection and cached, so those properties take
 * their declared defaults.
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
public class RecordsGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecordsGroup>() {
  /**
   * The position of each name here is the index selectName returns, which must match the when
   * branches 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "title",
      "entries")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val nullableListOfRecordAdapter: JsonAdapter<List<Record>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Record::class.java),
      emptySet(), "entries")

  @Volatile
  private var constructorRef: Constructor<RecordsGroup>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RecordsGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): RecordsGroup {
    var key: String? = null
    var title: String? = null
    var entries: List<Record>? = null
    // Starts with all bits set, and each branch clears its property's bit, so a bit still set
    // after the loop means that property was absent; an explicit JSON null still clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          key = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          entries = this.nullableListOfRecordAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // selectName does not consume an unmatched name, so the name is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is -8, meaning all three were read; with only key present, mask0
    // is -2, so title and entries take their defaults.
    if (mask0 == -8) {
      return RecordsGroup(
          key = key,
          title = title,
          entries = entries
      )
    } else {
      val localConstructor = this.constructorRef
          ?: RecordsGroup::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          key,
          title,
          entries,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecordsGroup?) {
    // A null input throws instead of writing JSON null; callers that need null wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("key")
    this.nullableStringAdapter.toJson(writer, value_.key)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value_.title)
    writer.name("entries")
    this.nullableListOfRecordAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
