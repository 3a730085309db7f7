/*
 * Converts SearchResult to and from JSON objects with Moshi, handing each field to an adapter for
 * its type that is fetched once at construction. fromJson matches keys against a fixed name table,
 * skips unknown keys, and records in a bitmask which fields it saw. It then calls the primary
 * constructor directly or, when some key was absent, a defaults constructor that is found by
 * reflection and cached across calls. toJson writes the six keys in table order and rejects a null
 * root value.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult>() {

    /**
     * The index order here drives the when branches in fromJson: position 0 is type and 3 is
     * replay_collection, so reordering these names would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "channel",
        "collection", "replay_collection", "pictures", "content")

    private val nullableSearchResultTypeAdapter: JsonAdapter<SearchResultType?> =
        moshi.adapter(SearchResultType::class.java, emptySet(), "type")

    private val nullableChannelAdapter: JsonAdapter<SearchResult.Channel?> =
        moshi.adapter(SearchResult.Channel::class.java, emptySet(), "channel")

    /**
     * Used for both collection and replay_collection, since both hold SearchCollection values.
     */
    private val nullableSearchCollectionAdapter: JsonAdapter<SearchCollection?> =
        moshi.adapter(SearchCollection::class.java, emptySet(), "collection")

    private val nullableContentPicturesAdapter: JsonAdapter<ContentPictures?> =
        moshi.adapter(ContentPictures::class.java, emptySet(), "pictures")

    private val nullableSearchContentAdapter: JsonAdapter<SearchContent?> =
        moshi.adapter(SearchContent::class.java, emptySet(), "content")

    /**
     * Filled by the first fromJson call that finds a key missing. It is volatile so other threads
     * see the stored reference, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResult>? = null

    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(SearchResult)") }

    override fun fromJson(reader: JsonReader): SearchResult {
      var type: SearchResultType? = null
      var channel: SearchResult.Channel? = null
      var collection: SearchCollection? = null
      var replayCollection: SearchCollection? = null
      var pictures: ContentPictures? = null
      var content: SearchContent? = null

      // Each property read clears its bit; if all are read, the defaults constructor is not needed
      var mask = 0xffffffff.toInt()
      reader.beginObject()
      while (reader.hasNext()) {
         // selectName returns the key's index in options, or -1 when the key is not listed.
         when (reader.selectName(options)) {
            -1 -> {
               // Both the unknown name and its whole value must be consumed, otherwise the next
               // hasNext or selectName would start in the middle of that value.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               type = nullableSearchResultTypeAdapter.fromJson(reader)
               mask = mask and 0xfffffffe.toInt()
            }
            1 -> {
               channel = nullableChannelAdapter.fromJson(reader)
               mask = mask and 0xfffffffd.toInt()
            }
            2 -> {
               collection = nullableSearchCollectionAdapter.fromJson(reader)
               mask = mask and 0xfffffffb.toInt()
            }
            3 -> {
               replayCollection = nullableSearchCollectionAdapter.fromJson(reader)
               mask = mask and 0xfffffff7.toInt()
            }
            4 -> {
               pictures = nullableContentPicturesAdapter.fromJson(reader)
               mask = mask and 0xffffffef.toInt()
            }
            5 -> {
               content = nullableSearchContentAdapter.fromJson(reader)
               mask = mask and 0xffffffdf.toInt()
            }
         }
      }

      reader.endObject()
      // Each key read clears one of the low six bits, so all six present gives 0xffffffc0. For
      // example, a body with only type and content clears bits 0 and 5, which leaves 0xffffffde
      // and takes the else path.
      return if (mask == 0xffffffc0.toInt()) {
         SearchResult(
             type,
             channel,
             collection,
             replayCollection,
             pictures,
             content
         )
      } else {
         var localConstructor = constructorRef
         if (localConstructor == null) {
            // The lookup names the six field types followed by an int mask and the marker. A set
            // bit tells that constructor to use the parameter's default, which is null for every
            // field here.
            localConstructor = SearchResult::class.java.getDeclaredConstructor(
                SearchResultType::class.java, SearchResult.Channel::class.java,
                SearchCollection::class.java, SearchCollection::class.java, ContentPictures::class.java,
                SearchContent::class.java, Int::class.javaPrimitiveType!!,
                DefaultConstructorMarker::class.java
            )
            constructorRef = localConstructor
         }

         // The mask is passed unchanged, so any key never seen falls back to its default. A key
         // that was present with a JSON null still yields null, so both cases end the same.
         localConstructor.newInstance(
             type, channel, collection,
             replayCollection, pictures, content,
             mask, null
         )
      }
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult?) {
      if (value_ != null) {
         writer.beginObject()
         writer.name("type")
         nullableSearchResultTypeAdapter.toJson(writer, value_.type)
         writer.name("channel")
         nullableChannelAdapter.toJson(writer, value_.channel)
         writer.name("collection")
         nullableSearchCollectionAdapter.toJson(writer, value_.collection)
         writer.name("replay_collection")
         nullableSearchCollectionAdapter.toJson(writer, value_.replayCollection)
         writer.name("pictures")
         nullableContentPicturesAdapter.toJson(writer, value_.pictures)
         writer.name("content")
         nullableSearchContentAdapter.toJson(writer, value_.content)
         writer.endObject()
      } else {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
   }
}
