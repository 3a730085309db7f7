/*
 * Converts MultiPage to and from JSON with the same mask scheme. The keys type, content and
 * collection are read through delegates, each clearing its own bit. Missing keys are left to the
 * constructor's defaults through a cached reflective call, and writing always emits all three
 * keys.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MultiPageJsonAdapter(moshi: Moshi) : JsonAdapter<MultiPage>()
  {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "collection")

  private val nullableMultiPageTypeAdapter: JsonAdapter<MultiPageType?> =
      moshi.adapter(MultiPageType::class.java, emptySet(), "type")

  /**
   * One MultiPageContent adapter decodes both the content and the collection objects.
   */
  private val nullableMultiPageContentAdapter: JsonAdapter<MultiPageContent?> =
      moshi.adapter(MultiPageContent::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<MultiPage>? = null

  override fun fromJson(reader: JsonReader): MultiPage {
    var mask0 = -1
    reader.beginObject()
    var type: MultiPageType? = null
    var content: MultiPageContent? = null
    var collection: MultiPageContent? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableMultiPageTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = nullableMultiPageContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // collection clears bit 2. With type and content present but collection missing, mask0
          // ends as 0xfffffffc, and the defaults constructor supplies collection.
          collection = nullableMultiPageContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, which happens only when all three keys were seen.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MultiPage(
          type = type,
          content = content,
          collection = collection
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<MultiPage> = this.constructorRef ?:
        MultiPage::class.java.getDeclaredConstructor(
        MultiPageType::class.java,
        MultiPageContent::class.java,
        MultiPageContent::class.java,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
      ).also { this.constructorRef = it }
    // Arguments follow the declared parameter order, then the mask and a null marker. Swapping
    // content and collection here would silently misassign them, since both have the same type.
    return localConstructor.newInstance(
        type,
        content,
        collection,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiPage?) {
    if (value_ == null) {
      // Not null-safe: a null value throws unless the adapter is wrapped with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableMultiPageTypeAdapter.toJson(writer, value_.type)
    writer.name("content")
    nullableMultiPageContentAdapter.toJson(writer, value_.content)
    writer.name("collection")
    nullableMultiPageContentAdapter.toJson(writer, value_.collection)
    writer.endObject()
  }

  /**
   * Capacity 31 matches GeneratedJsonAdapter(MultiPage): 21 + 9 + 1.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MultiPage").append(')')
    }
}
