/*
 * Converts ContentPictures to and from a JSON object whose six keys match its property names.
 * fromJson walks the object once. It stores the string for each known key and clears that key's
 * bit in a mask, and it skips unknown keys. When the object closes, the mask picks the plain
 * constructor if all six keys were seen. Otherwise it picks Kotlin's defaults constructor, which
 * is found by reflection and cached. toJson writes the six keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContentPicturesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentPictures>() {
  /**
   * The order here fixes the index selectName returns, so it must stay in step with the when
   * branches and the bit positions in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("main", "preview", "logo",
      "huge", "header", "square")

  /**
   * One shared adapter reads and writes all six fields, and a JSON null comes back as a Kotlin
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "main")

  @Volatile
  private var constructorRef: Constructor<ContentPictures>? = null

  public override fun fromJson(reader: JsonReader): ContentPictures {
    // The mask starts with all bits set. Reading option n clears bit n, so any low bit still set
    // after the loop marks a property that never appeared.
    var bitmask_0_ = -1
    var main: String? = null
    var preview: String? = null
    var logo: String? = null
    var huge: String? = null
    var header: String? = null
    var square: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // For an unknown key both its name and its value are consumed, so the loop resumes at
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          main = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 1.inv()
        }
        1 -> {
          preview = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 2.inv()
        }
        2 -> {
          logo = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 4.inv()
        }
        3 -> {
          huge = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 8.inv()
        }
        4 -> {
          header = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 16.inv()
        }
        5 -> {
          square = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 32.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 is -1 with bits 0 to 5 cleared, meaning all six keys were present, even if some
    // of them held JSON null.
    if (bitmask_0_ == 0xFFFFFFC0.toInt()) {
      return ContentPictures(
                main = main,
                preview = preview,
                logo = logo,
                huge = huge,
                header = header,
                square = square
            )
    }
    // Some fields were absent: use the synthetic defaults constructor with the bitmask
    val localConstructor: Constructor<ContentPictures> = this.constructorRef ?: ContentPictures::class.java.getDeclaredConstructor(
                String::class.java,
               String::class.java,
               String::class.java,
               String::class.java,
               String::class.java,
               String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
    // The set mask bits tell the defaults constructor which properties to default. For example,
    // JSON with only main and logo leaves the mask at 0xFFFFFFFA, so preview, huge, header and
    // square become null. The trailing null fills the marker parameter.
    return localConstructor.newInstance(main, preview, logo,
                huge, header, square, bitmask_0_, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ContentPictures?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    // Every key is written, including those whose value is null; whether null entries appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.
            name("main")
    this.nullableStringAdapter.toJson(writer, value_.main)
    writer.
            name("preview")
    this.nullableStringAdapter.toJson(writer, value_.preview)
    writer.
            name("logo")
    this.nullableStringAdapter.toJson(writer, value_.logo)
    writer.
            name("huge")
    this.nullableStringAdapter.toJson(writer, value_.huge)
    writer.
            name("header")
    this.nullableStringAdapter.toJson(writer, value_.header)
    writer.
            name("square")
    this.nullableStringAdapter.toJson(writer, value_.square)
    writer.endObject()

  }

  /**
   * The capacity of 37 is exactly the length of the label.
   */
  public override fun toString(): String = StringBuilder(37).append("GeneratedJsonAdapter(ContentPictures)").toString()
}
