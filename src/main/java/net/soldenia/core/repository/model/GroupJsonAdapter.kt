/*
 * Converts Group objects to and from JSON objects with the keys id, title, entries and
 * need_parental_code, passing each value to an adapter taken from the supplied Moshi. fromJson
 * records in a bit mask which keys appeared and picks a constructor from that mask. toJson always
 * writes the four keys in a fixed order. The reflective constructor is looked up once and kept in
 * constructorRef for later calls.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Group>() {
    /**
     * The order of these names sets the indexes that selectName returns, so it must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title",
            "entries",
            "need_parental_code")

    /**
     * One String adapter serves both id and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableListOfVodItemAdapter: JsonAdapter<List<VodItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VodItem::class.java), emptySet(), "entries")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "needParentalCode")

    override fun fromJson(reader: JsonReader): Group {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var entries: List<VodItem>? = null
        var needParentalCode: Boolean? = null
        // Starts with every bit set. Each key that is read clears its bit (id 1, title 2, entries
        // 4, need_parental_code 8), even when the JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    entries = nullableListOfVodItemAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    needParentalCode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // For a key outside options, selectName returns -1 without consuming the name,
                    // so the name is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor can be used directly
        return if (mask0 == -16) {
            Group(id = id,
                    title = title,
                    entries = entries,
                    needParentalCode = needParentalCode)
        } else {
            // With keys missing, say only title and entries present, mask0 is -7. The bits for 1
            // and 8 stay set, so Kotlin's default-arguments constructor uses the defaults for id
            // and needParentalCode. The trailing null fills the marker parameter.
            val constructorRef =
                    constructorRef ?: Group::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            List::class.java,
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            constructorRef.newInstance(id, title, entries, needParentalCode, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<Group>? = null

    /**
     * Null properties are still written through the nullable adapters; whether those pairs appear
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Group?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("entries")
        nullableListOfVodItemAdapter.toJson(writer, value_.entries)
        writer.name("need_parental_code")
        nullableBooleanAdapter.toJson(writer, value_.needParentalCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Group)"
}
