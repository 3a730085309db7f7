/*
 * Moshi converter for SearchResult.Channel, following the same scheme as the SearchResult adapter.
 * Keys are matched by index and unknown ones are skipped, while a two-bit mask records which were
 * seen and picks between the direct constructor and a cached reflective defaults constructor.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SearchResult_ChannelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.Channel>() {

    /**
     * id is index 0 and name is index 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * A single string adapter serves both id and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<SearchResult.Channel>? = null

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(SearchResult.Channel)") }

   override fun fromJson(reader: JsonReader): SearchResult.Channel {
      var id: String? = null
      var name: String? = null

      // Each property read clears its bit; if all are read, the defaults constructor is not needed
      var mask = 0xffffffff.toInt()
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               id = nullableStringAdapter.fromJson(reader)
               mask = mask and 0xfffffffe.toInt()
            }
            1 -> {
               name = nullableStringAdapter.fromJson(reader)
               mask = mask and 0xfffffffd.toInt()
            }
         }
      }

      reader.endObject()
      // Reading both keys clears bits 0 and 1, giving 0xfffffffc. A body with only name clears
      // just bit 1, leaving 0xfffffffd, so it goes to the defaults constructor.
      return if (mask == 0xfffffffc.toInt()) {
         SearchResult.Channel(
             id,
             name
         )
      } else {
         var localConstructor = constructorRef
         if (localConstructor == null) {
            // Looked up only on the first partial object, then kept in constructorRef. Its
            // parameters are the two strings, the mask and the marker.
            localConstructor = SearchResult.Channel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                DefaultConstructorMarker::class.java
            )
            constructorRef = localConstructor
         }

         // Bits still set in mask make any unread field take its null default.
         localConstructor.newInstance(id, name, mask, null as DefaultConstructorMarker?)
      }
   }

    /**
     * Always writes both keys, id first and then name, whatever their values.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResult.Channel?) {
      if (value_ != null) {
         writer.beginObject()
         writer.name("id")
         nullableStringAdapter.toJson(writer, value_.id)
         writer.name("name")
         nullableStringAdapter.toJson(writer, value_.name)
         writer.endObject()
      } else {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
   }
}
