/*
 * Converts MyListGroups to and from a JSON object with the keys global and adult, both handled by
 * one shared list adapter. fromJson tracks which keys appeared in a two-bit mask. It uses the
 * plain constructor only when both keys were present; otherwise the cached defaults constructor
 * fills in the missing one. Unknown keys are skipped.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyListGroupsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyListGroups>() {
  /**
   * selectName returns 0 for "global", 1 for "adult" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("global", "adult")

  /**
   * This one adapter serves both properties, because both have the type List<MyListGroup>.
   */
  private val nullableListOfMyListGroupAdapter: JsonAdapter<List<MyListGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MyListGroup::class.java),
      emptySet(), "global")

  @Volatile
  private var constructorRef: Constructor<MyListGroups>? = null

  override fun fromJson(reader: JsonReader): MyListGroups? {
    reader.beginObject()
    var global: List<MyListGroup>? = null
    var adult: List<MyListGroup>? = null
    // Each bit still set marks a property absent from the JSON, so its default applies
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          global = nullableListOfMyListGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          adult = nullableListOfMyListGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. {"global": []} leaves 0xfffffffe, so adult
    // takes its default through the else branch.
    if (mask0 == 0xfffffffc.toInt()) {
      return MyListGroups(
          global = global,
          adult = adult
      )
    } else {
      // Two List parameters in property order, then the Int mask and the marker type.
      val localConstructor: Constructor<MyListGroups> = this.constructorRef
          ?: MyListGroups::class.java.getDeclaredConstructor(List::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          global,
          adult,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MyListGroups?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("global")
    nullableListOfMyListGroupAdapter.toJson(writer, value.global)
    writer.name("adult")
    nullableListOfMyListGroupAdapter.toJson(writer, value.adult)
    writer.endObject()
  }

  /**
   * The capacity 34 is 21 characters for "GeneratedJsonAdapter(", 12 for the type name and 1 for
   * ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MyListGroups").append(')') }
}
