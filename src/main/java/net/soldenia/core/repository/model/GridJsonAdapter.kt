/*
 * Converts Grid to and from a JSON object with the keys id, title, entries and need_parental_code.
 * Entries are handled by a List<VodItem> adapter that Moshi provides. fromJson tracks which keys
 * it sees in a bitmask and skips unknown keys. When every key is present, it calls the Grid
 * constructor directly. Otherwise it calls the cached default-arguments constructor with the mask,
 * so an absent need_parental_code becomes false while an explicit null stays null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GridJsonAdapter(moshi: Moshi) : JsonAdapter<Grid>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "entries", "need_parental_code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "id")

    /**
     * newParameterizedType describes List<VodItem>, so Moshi supplies an adapter that reads each
     * element as a VodItem.
     */
    private val nullableListOfVodItemAdapter: JsonAdapter<List<VodItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VodItem::class.java), emptySet<Annotation>(), "entries")

    /**
     * The object Boolean type lets a JSON null be read as null rather than rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "needParentalCode")

    @Volatile
    private var constructorRef: Constructor<Grid>? = null

    override fun fromJson(reader: JsonReader): Grid {
        // Each bit still set marks a property missing from the JSON
        var mask = -1
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var entries: List<VodItem>? = null
        var needParentalCode: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    entries = nullableListOfVodItemAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    needParentalCode = nullableBooleanAdapter.fromJson(reader)
                    // Bit 3 stands for need_parental_code. Each of the four keys clears its own
                    // bit: 1, 2, 4 and 8.
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    // Skipping the name and value of an unknown key keeps the reader at the next
                    // property.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -16 means all four low bits are cleared. Example: JSON without need_parental_code gives
        // mask -1 & ~1 & ~2 & ~4 = -8, whose remaining bit 3 makes the constructor use the default
        // false.
        if (mask == -16) {
            return Grid(id, title, entries, needParentalCode)
        }
        // Missing properties get their defaults through the synthetic default-arguments constructor
        val constructor = this.constructorRef ?: Grid::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The values, the mask and the marker null must follow the parameter order given to
        // getDeclaredConstructor above.
        return constructor.newInstance(id, title, entries, needParentalCode, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Grid?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
            nullableStringAdapter.toJson(writer, value_.id)
            writer.name("title")
            nullableStringAdapter.toJson(writer, value_.title)
            writer.name("entries")
            // The list adapter writes the entries as an array, with each VodItem serialized by its
            // own adapter.
            nullableListOfVodItemAdapter.toJson(writer, value_.entries)
            writer.name("need_parental_code")
            nullableBooleanAdapter.toJson(writer, value_.needParentalCode)
            writer.endObject()
        } else {
            // A null Grid is rejected here. Writing null needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString() = "GeneratedJsonAdapter(Grid)"
}
