/*
 * Converts SplashscreenData to and from a JSON object with the keys pictures, display_time,
 * recurrence_duration and buttons, passing each value to an adapter taken from the given Moshi.
 * Reading gathers the values into locals and a bitmask of the keys it has seen. It then builds the
 * object through the plain constructor, or through a reflective defaults constructor that is
 * looked up once and cached. Writing emits all four keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SplashscreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<SplashscreenData>() {
  /**
   * The order here fixes the indexes selectName returns below: 0 pictures, 1 display_time, 2
   * recurrence_duration, 3 buttons.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pictures", "display_time",
      "recurrence_duration", "buttons")

  private val nullableSplashPicturesAdapter: JsonAdapter<SplashPictures?> =
      moshi.adapter(SplashPictures::class.java, emptySet(), "pictures")

  /**
   * Shared by display_time and recurrence_duration; the boxed Long type lets a JSON null become a
   * null field.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "displayTime")

  private val nullableListOfButtonAdapter: JsonAdapter<List<SplashscreenData.Button>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          SplashscreenData.Button::class.java), emptySet(), "buttons")

  @Volatile
  private var constructorRef: Constructor<SplashscreenData>? = null

  @Suppress("ComplexRedundantLet")
  override fun fromJson(reader: JsonReader): SplashscreenData {
    var pictures: SplashPictures? = null
    var displayTime: Long? = null
    var recurrenceDuration: Long? = null
    var buttons: List<SplashscreenData.Button>? = null
    // Each bit still set marks a property absent from the JSON, left to its default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options returns -1 and its value is skipped, so extra keys are ignored
      // rather than failing the read.
      when (reader.selectName(options)) {
        0 -> {
          pictures = nullableSplashPicturesAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          displayTime = nullableLongAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          recurrenceDuration = nullableLongAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          buttons = nullableListOfButtonAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the four low bits of -1 leaves -16, so this branch runs only when all four keys
    // were present, even if their values were null.
    if (mask == -16) {
      return SplashscreenData(
          pictures = pictures,
          displayTime = displayTime,
          recurrenceDuration = recurrenceDuration,
          buttons = buttons
      )
    }
    // Otherwise the constructor that takes the mask as an extra Int fills in defaults for each set
    // bit. For example, with only pictures and buttons present the mask is -10, so displayTime and
    // recurrenceDuration take their defaults. An absent buttons key gives an empty list, while an
    // explicit null gives null.
    val localConstructor: Constructor<SplashscreenData> = this.constructorRef
        ?: SplashscreenData::class.java.getDeclaredConstructor(SplashPictures::class.java,
            Long::class.javaObjectType, Long::class.javaObjectType, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(pictures, displayTime, recurrenceDuration, buttons, mask, null)
  }

  @Suppress("ComplexRedundantLet")
  override fun toJson(writer: JsonWriter, value: SplashscreenData?) {
    // A null SplashscreenData is rejected here; callers must wrap the adapter with nullSafe to
    // write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pictures")
    nullableSplashPicturesAdapter.toJson(writer, value.pictures)
    writer.name("display_time")
    nullableLongAdapter.toJson(writer, value.displayTime)
    writer.name("recurrence_duration")
    nullableLongAdapter.toJson(writer, value.recurrenceDuration)
    writer.name("buttons")
    nullableListOfButtonAdapter.toJson(writer, value.buttons)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("SplashscreenData").append(')')
  }
}
