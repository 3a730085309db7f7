/*
 * Converts Term objects to and from JSON for Moshi, mapping snake_case names such as
 * display_all_btn, last_version and user_version to their properties. fromJson reads nine fields
 * through shared delegate adapters, with checks going through the adapter Moshi supplies for
 * List<TermCheck>, and records each name it sees as a cleared bit in mask0. When all nine names
 * appear, it calls Term's constructor directly; otherwise it calls a reflected defaults
 * constructor, cached in constructorRef, which fills the absent fields. toJson writes all nine
 * names in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermJsonAdapter(moshi: Moshi) : JsonAdapter<Term>() {
  /**
   * Index order 0..8 drives both the when branches and mask bits 0x1..0x100, so a new name must be
   * appended consistently in all three places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "name",
      "description", "date", "url", "display_all_btn", "last_version", "user_version", "checks")

  /**
   * Shared by all five string fields: key, name, description, date and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "displayAllBtn")

  /**
   * Uses the boxed Int type so that null is a legal result for last_version and user_version.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lastVersion")

  /**
   * Built from a parameterized List<TermCheck> type; each element is read by whatever TermCheck
   * adapter Moshi resolves.
   */
  private val nullableListOfTermCheckAdapter: JsonAdapter<List<TermCheck>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermCheck::class.java), emptySet(),
      "checks")

  @Volatile
  private var constructorRef: Constructor<Term>? = null

  override fun fromJson(reader: JsonReader): Term {
        var _reader = reader

    var key: String? = null
    var name: String? = null
    var description: String? = null
    var date: String? = null
    var url: String? = null
    // The false placeholder keeps the non-null cast on the direct path valid; it is either
    // overwritten or, with bit 0x20 still set, replaced by the default.
    var displayAllBtn :Boolean? = false
    var lastVersion: Int? = null
    var userVersion: Int? = null
    var checks: List<TermCheck>? = null
    // Each recognized name clears one of the low nine bits; the upper bits stay set throughout,
    // which is why the completeness test compares against ~0x1ff.
    var mask0 = -1
    _reader.beginObject()

    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
        key = nullableStringAdapter.fromJson(_reader)
        mask0 = mask0 and 0x1.inv()
          }
        1 -> {
        name = nullableStringAdapter.fromJson(_reader)
        mask0 = mask0 and 0x2.inv()
          }
        2 -> {
        description = nullableStringAdapter.fromJson(_reader)
        mask0 = mask0 and 0x4.inv()
        }
        3 -> {
        date = nullableStringAdapter.fromJson(_reader)
        mask0 = mask0 and 0x8.inv()
        }
        4 -> {
  	    url = nullableStringAdapter.fromJson(_reader)
        mask0 = mask0 and 0x10.inv()
        }
        5 -> {
        // A JSON null for display_all_btn aborts parsing with an error instead of falling back to
        // the default.
        displayAllBtn = booleanAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("displayAllBtn", "display_all_btn", _reader)
        mask0 = mask0 and 0x20.inv()
          }
        6 -> {
  	    lastVersion = nullableIntAdapter.fromJson(_reader)
         mask0 = mask0 and 0x40.inv()
  	  }
        7 -> {
   	    userVersion = nullableIntAdapter.fromJson(_reader)
  	    mask0 = mask0 and 0x80.inv()
  	  }
        8 -> {
  	    checks = nullableListOfTermCheckAdapter.fromJson(_reader)
  	    mask0 = mask0 and 0x100.inv()
  	  }
      -1 -> {
         // Names outside options are discarded together with their whole value, including nested
         // objects or arrays.
         _reader.skipName()
         _reader.skipValue()
       }
     }
  }
    _reader.endObject()
   // Example: a body with only key and checks leaves mask0 = ~0x101, so seven fields still have
   // their bits set and the reflected path runs.
   if (mask0 == 0x1ff.inv()){
   // The cast cannot fail here because bit 0x20 is cleared only after a non-null value is
   // assigned.
   return Term(key, name,description,date,url,displayAllBtn as Boolean,lastVersion,userVersion,checks)
     } else {
      // The nine property types come first, then Int for the mask and the marker class; this list
      // must match Term's synthetic defaults constructor, or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor = constructorRef ?: Term::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.java,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        List::class.java,
      Int::class.java,
      Util.DEFAULT_CONSTRUCTOR_MARKER).also{
constructorRef = it
}
      // Values for names that were never read are only placeholders; the set bits in mask0 tell
      // the constructor to use defaults in their place.
      return localConstructor.newInstance(key,name,description,date,url,displayAllBtn,lastVersion,userVersion,checks, mask0, null)
}
  }
 
  override fun toJson(_writer: JsonWriter, value_: Term?) {
    // Null is refused; callers that need null output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all nine names in a fixed order, using the same JSON names that the reader's options
    // list accepts.
    _writer.beginObject()
    _writer.name("key")
    nullableStringAdapter.toJson(_writer, value_.key)
    _writer.name("name")
    nullableStringAdapter.toJson(_writer, value_.name)
    _writer.name("description")
      nullableStringAdapter.toJson(_writer, value_.description)
    _writer.name("date")
     nullableStringAdapter.toJson(_writer, value_.date)
    _writer.name("url")
    nullableStringAdapter.toJson(_writer, value_.url)
    _writer.name("display_all_btn")
      booleanAdapter.toJson(_writer, value_.displayAllBtn)
    _writer.name("last_version")
      nullableIntAdapter.toJson(_writer, value_.lastVersion)
    _writer.name("user_version")
      nullableIntAdapter.toJson(_writer, value_.userVersion)
    _writer.name("checks")
     nullableListOfTermCheckAdapter.toJson(_writer, value_.checks)
    _writer.endObject()
  }

  /**
   * Capacity 26 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Term").append(')')
  }
}
