/*
 * Reads and writes ContentVod as a JSON object with the keys id and provider. fromJson records
 * which keys appeared in a two-bit mask. If both appeared it calls the plain constructor;
 * otherwise it calls the cached reflective defaults constructor. The provider value is delegated
 * to whatever adapter the given Moshi supplies for Provider.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContentVodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentVod>() {
  /**
   * Index 0 is id and index 1 is provider, and these indexes are also the bit positions cleared in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "provider")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  /**
   * This adapter is resolved from the given Moshi when the adapter is constructed, so an adapter
   * for Provider must be obtainable at that point.
   */
  private val nullableProviderAdapter: JsonAdapter<Provider?> = moshi.adapter<Provider?>(Provider::class.java,
      emptySet(), "provider")

  @Volatile
  private var constructorRef: Constructor<ContentVod>? = null

  public override fun fromJson(reader: JsonReader): ContentVod {
    // Bit 0 tracks id and bit 1 tracks provider, and both start set, meaning absent.
    var bitmask_0_ = -1
    var id: String? = null
    var provider: Provider? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 1.inv()
        }
        1 -> {
          provider = this.nullableProviderAdapter.fromJson(reader)
          bitmask_0_ = bitmask_0_ and 2.inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means both low bits were cleared, so both keys were present.
    if (bitmask_0_ == 0xFFFFFFFC.toInt()) {
      return ContentVod(
                id = id,
                provider = provider
            )
    }
    // Some fields were absent: use the synthetic defaults constructor with the bitmask
    val localConstructor: Constructor<ContentVod> = this.constructorRef ?: ContentVod::class.java.getDeclaredConstructor(
                String::class.java,
               Provider::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
    // For example, the JSON {"id":"x"} clears only bit 0 and leaves the mask at 0xFFFFFFFE. The
    // still-set bit 1 makes the defaults constructor use null for provider.
    return localConstructor.newInstance(id, provider, bitmask_0_, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ContentVod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    // Both keys are always written, id first; null values follow the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.
            name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.
            name("provider")
    this.nullableProviderAdapter.toJson(writer, value_.provider)
    writer.endObject()

  }

  /**
   * The capacity of 32 matches the label's length.
   */
  public override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(ContentVod)").toString()
}
