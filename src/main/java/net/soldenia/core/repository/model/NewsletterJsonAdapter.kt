/*
 * Moshi adapter that maps Newsletter to a JSON object with one optional "state" key decoded as a
 * NewsletterState. fromJson skips unknown keys and tracks in a mask whether "state" appeared. It
 * then picks the plain constructor or the cached reflective defaults constructor; toJson always
 * writes the single key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsletterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Newsletter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val nullableNewsletterStateAdapter: JsonAdapter<NewsletterState?> =
      moshi.adapter(NewsletterState::class.java, emptySet(), "state")

  @Volatile
  private var constructorRef: Constructor<Newsletter>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Newsletter").append(')')
  }

  override fun fromJson(reader: JsonReader): Newsletter {
    var state: NewsletterState? = null
    // Bit 0 stays set until "state" is read, which tells the defaults constructor to use the
    // declared default for state.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // state
          state = nullableNewsletterStateAdapter.fromJson(reader)
          _mask = _mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 1.inv() is -2, the mask after "state" was read, even when its value was JSON null.
    if (_mask == 1.inv()) {
      return Newsletter(
        state = state
      )
    }
    // Reached only when "state" was absent. The mask -1 plus the trailing marker argument select
    // Kotlin's synthetic defaults constructor, which is looked up once and kept in constructorRef.
    val localConstructor: Constructor<Newsletter> = this.constructorRef ?:
        Newsletter::class.java.getDeclaredConstructor(NewsletterState::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        state,
        _mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Newsletter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableNewsletterStateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
