/*
 * Converts Record to and from a JSON object keyed live, pictures and record. Each value is handed
 * to the adapter Moshi supplies for Program, ContentPictures or RecordInfo. fromJson tracks which
 * keys appeared in a three-bit mask. If all three appear it uses the primary constructor;
 * otherwise it uses the cached synthetic defaults constructor, so absent properties take their
 * declared defaults.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordJsonAdapter(moshi: Moshi) : JsonAdapter<Record>() {

  @Volatile private var constructorRef: Constructor<Record>? = null

  /**
   * Index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("live",
      "pictures",
      "record")

  /**
   * The three nested adapters are resolved once, when this adapter is built, and reused for every
   * call.
   */
  private val nullableProgramAdapter: JsonAdapter<Program?> = moshi.adapter(Program::class.java,
      emptySet<Annotation>(), "live")

  private val nullableContentPicturesAdapter: JsonAdapter<ContentPictures?> = moshi.adapter(ContentPictures::class.java,
      emptySet<Annotation>(), "pictures")

  private val nullableRecordInfoAdapter: JsonAdapter<RecordInfo?> = moshi.adapter(RecordInfo::class.java,
      emptySet<Annotation>(), "record")

  override fun fromJson(reader: JsonReader): Record {
    reader.beginObject()
        var live: Program? = null
        var pictures: ContentPictures? = null
        var record: RecordInfo? = null
        // A cleared bit marks a property that was read from the JSON.
        var mask = -1
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
          live = nullableProgramAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }

            1 -> {
          pictures = nullableContentPicturesAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }

            2 -> {
          record = nullableRecordInfoAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }

            -1 -> {
          // Unrecognised names and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }

        }
      }
      reader.endObject()
      // -8 is -1 with its low three bits cleared. JSON holding only live and record leaves bit 4
      // set, so the mask is -4 and the reflective constructor runs.
      return if (mask == -8) {
        Record(live,
            pictures,
            record)
      } else {
        @Suppress("UNCHECKED_CAST")
        var localConstructor = constructorRef
        if (localConstructor == null) {
          // The parameters are the three properties, the int mask, and the default-constructor
          // marker type.
          localConstructor =
              Record::class.java.getDeclaredConstructor(Program::class.java,
                  ContentPictures::class.java,
                  RecordInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = localConstructor
        }
        // Bits still set in the mask make the absent properties use their defaults, and null fills
        // the marker slot.
        localConstructor.newInstance(live,
            pictures,
            record, mask, null)
      }
    }

  override fun toJson(writer: JsonWriter, value_: Record?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
      // Keys are written in the fixed order live, pictures, record, each through the same adapter
      // used for reading.
      writer.beginObject()
      writer.name("live")
      nullableProgramAdapter.toJson(writer, value_.live)
      writer.name("pictures")
      nullableContentPicturesAdapter.toJson(writer, value_.pictures)
      writer.name("record")
      nullableRecordInfoAdapter.toJson(writer, value_.record)
      writer.endObject()
    }

  /**
   * 28 is the exact length of "GeneratedJsonAdapter(Record)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Record").append(')')
    }
}
