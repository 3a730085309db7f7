/*
 * Reads and writes AntiAdSkippingMarkers as a JSON object with a single "periods" array, handing
 * each element to the Period adapter that Moshi supplies. fromJson tracks with one mask bit
 * whether "periods" appeared. It uses the primary constructor when the name appeared and a cached,
 * reflectively found defaults constructor when it did not.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AntiAdSkippingMarkersJsonAdapter(moshi: Moshi) :
    JsonAdapter<AntiAdSkippingMarkers>() {
  private val options = JsonReader.Options.of("periods")

  private val nullableListOfPeriodAdapter =
      moshi.adapter<List<AntiAdSkippingMarkers.Period>?>(Types.newParameterizedType(
      List::class.java, AntiAdSkippingMarkers.Period::class.java), emptySet(), "periods")

  @Volatile
  private var constructorRef: Constructor<AntiAdSkippingMarkers>? = null

  override fun toString(): String =
      buildString(43) { append("GeneratedJsonAdapter(AntiAdSkippingMarkers)") }

  override fun fromJson(reader: JsonReader): AntiAdSkippingMarkers {
    var periods: List<AntiAdSkippingMarkers.Period>? = null
    // Each bit still set marks a property absent from the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          periods = nullableListOfPeriodAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means bit 0 was cleared, so "periods" was present even if its value was null;
    // an empty object leaves the mask at -1.
    if (mask0 == -2) {
      return AntiAdSkippingMarkers(
          periods = periods
      )
    }
    // Some properties are missing: let the defaults constructor fill them in.
    val localConstructor: Constructor<AntiAdSkippingMarkers> = this.constructorRef
        ?: AntiAdSkippingMarkers::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // A mask of -1 tells the defaults constructor to use the declared default for periods.
    return localConstructor.newInstance(periods, mask0, null)
  }

  /**
   * Always writes the periods name, with a null value when the list is null.
   */
  override fun toJson(writer: JsonWriter, value_: AntiAdSkippingMarkers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("periods")
    nullableListOfPeriodAdapter.toJson(writer, value_.periods)
    writer.endObject()
  }
}
