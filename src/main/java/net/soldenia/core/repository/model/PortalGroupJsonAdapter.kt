/*
 * Reads and writes PortalGroup JSON in the same way as the collection adapter, but with four keys
 * and no entries list. Each recognized key is read by a nullable adapter from Moshi and clears one
 * bit of a mask, and unknown keys are skipped. A full set of keys leads to the plain constructor.
 * Any missing key leads to the defaults constructor, which is found by reflection and kept in
 * constructorRef after first use.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import android.annotation.SuppressLint
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "warnings")
@SuppressLint("BadMethodUse-java.lang.Class.newInstance")
public class PortalGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortalGroup>() {
  /**
   * Positions 0 to 3 here are also the when branch numbers and the mask bits, so reordering one
   * requires reordering the others.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "program_count",
      "need_parental_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "programCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "needParentalCode")

  @Volatile
  private var constructorRef: Constructor<PortalGroup>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PortalGroup").append(')') }

  public override fun fromJson(reader: JsonReader): PortalGroup {
    var id: String? = null
    var title: String? = null
    var programCount: Int? = null
    var needParentalCode: Boolean? = null
    // Starts as all ones. For example, JSON with only id and need_parental_code clears bits 0 and
    // 3, giving 0xfffffff6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          programCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          needParentalCode = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is reached only when all four keys were read, since each one clears a distinct
    // low bit.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PortalGroup(
          id = id,
          title = title,
          programCount = programCount,
          needParentalCode = needParentalCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PortalGroup> = this.constructorRef ?:
          PortalGroup::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here mask0 tells the constructor which parameters were absent and take their defaults. For
      // example, 0xfffffff6 defaults title and programCount.
      return localConstructor.newInstance(id, title, programCount, needParentalCode, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PortalGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written under its JSON name even when it is null. Whether null values show
    // up in the output depends on the writer's serialize-nulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("program_count")
    nullableIntAdapter.toJson(writer, value_.programCount)
    writer.name("need_parental_code")
    nullableBooleanAdapter.toJson(writer, value_.needParentalCode)
    writer.endObject()
  }
}
