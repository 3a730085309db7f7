/*
 * Converts SegmentedItem to and from JSON with Moshi. fromJson matches each key against options
 * and hands the value to the nullable String or List<String> adapter obtained from the Moshi
 * instance, recording which keys appeared in a bit mask. That mask picks between the plain
 * constructor and Kotlin's default-argument constructor, which is looked up by reflection once and
 * cached. toJson writes all three keys in a fixed order.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class SegmentedItemJsonAdapter(

    moshi: Moshi

) : JsonAdapter<SegmentedItem>() {

    /**
     * selectName returns an index into these names, so their order fixes the when branches below
     * and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "item_ids")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "itemIds")

    @Volatile

    private var constructorRef: Constructor<SegmentedItem>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SegmentedItem").append(')')
    }

    override fun fromJson(reader: JsonReader): SegmentedItem {
        var result0: String? = null

        var result1: String? = null

        var result2: List<String>? = null

        // All bits start set; reading a key clears its bit (bit 0 id, bit 1 title, bit 2
        // item_ids), even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unlisted names give -1; skipping both name and value lets unknown keys pass
                    // without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"x"} leaves mask 0xfffffffd with bits 0 and 2 still set, so the else
        // branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return SegmentedItem(
                id = result0,
                title = result1,
                itemIds = result2
            )
        } else {
            var constructorRef = this.constructorRef

            val constructor: Constructor<SegmentedItem>

            if (constructorRef == null) {
                constructor =
                    SegmentedItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
                        .also { this.constructorRef = it }
            } else {
                constructor = constructorRef
            }
            // Set bits in mask0 make the constructor use the declared defaults for those
            // parameters; the trailing null fills the DefaultConstructorMarker slot.
            return constructor.newInstance(result0, result1, result2, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SegmentedItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("item_ids")
        nullableListOfStringAdapter.toJson(writer, value_.itemIds)
        writer.endObject()
    }
}
