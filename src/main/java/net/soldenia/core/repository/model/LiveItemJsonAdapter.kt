/*
 * Converts LiveItem to and from a JSON object with the keys "type", "pictures" and "live", handing
 * each value to the Moshi adapter for its type. fromJson clears one bit of mask0 for each known
 * key it meets. If all three keys are present it calls the constructor directly. Otherwise it
 * passes the mask to Kotlin's synthetic defaults constructor, which is looked up by reflection and
 * cached in constructorRef, so absent keys get the class defaults. toJson always writes all three
 * keys, including those whose values are null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveItemJsonAdapter(moshi: Moshi) : JsonAdapter<LiveItem>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "pictures", "live")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableContentPicturesAdapter: JsonAdapter<ContentPictures?> =
      moshi.adapter(ContentPictures::class.java, emptySet(), "pictures")

  private val nullableProgramAdapter: JsonAdapter<Program?> = moshi.adapter(Program::class.java,
        emptySet(), "live")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads may both look it
   * up, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<LiveItem>? = null

  override fun fromJson(reader: JsonReader): LiveItem {
    var type: String? = null
    var pictures: ContentPictures? = null
    var live: Program? = null
    // Starts as -1 with every bit set; bits 0, 1 and 2 stand for type, pictures and live and are
    // cleared when the key is read, even if its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // pictures
          pictures = nullableContentPicturesAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          // live
          live = nullableProgramAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields were present: no defaults needed
    if (mask0 == -8) {
        return LiveItem(
          type = type,
          pictures = pictures,
          live = live
        )
    } else {
      val localConstructor: Constructor<LiveItem> = this.constructorRef ?:
          LiveItem::class.java.getDeclaredConstructor(String::class.java, ContentPictures::class.java, Program::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The trailing null fills the default-constructor marker parameter.
      return localConstructor.newInstance(
          type,
          pictures,
          live,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: LiveItem?) {
    value_?.let { it ->
      writer.beginObject()
      writer.name("type")
      nullableStringAdapter.toJson(writer, it.type)
      writer.name("pictures")
      nullableContentPicturesAdapter.toJson(writer, it.pictures)
      writer.name("live")
      nullableProgramAdapter.toJson(writer, it.live)
      writer.endObject()
    } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(LiveItem)") }
}
