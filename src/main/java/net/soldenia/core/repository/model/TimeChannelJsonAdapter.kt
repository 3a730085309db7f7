/*
 * Converts TimeChannel to and from a JSON object with start, end and entries keys. fromJson
 * records each recognised key in a bit mask. When all three keys were present it calls the
 * TimeChannel constructor directly; otherwise it calls the synthetic defaults constructor, looked
 * up once and cached in constructorRef. toJson writes the three keys back in the same order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * L'adaptateur JSON généré pour un Time Channel.
 */
@Suppress("SpellCheckingInspection")
class TimeChannelJsonAdapter(moshi: Moshi) : JsonAdapter<TimeChannel>() {

    private val options: JsonReader.Options = run {

        JsonReader.Options.of("start", "end", "entries")
    }

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "start"
    )

    /**
     * The adapter is built for List<LiveItem>, so each element goes through whatever adapter Moshi
     * has for LiveItem.
     */
    private val nullableMutableListOfLiveItemAdapter: JsonAdapter<MutableList<LiveItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                LiveItem::class.java
            ),
            emptySet(), "entries"
        )

    @Volatile
    private var constructorRef: Constructor<TimeChannel>? = null

    @Suppress("EmptySuperCall")
    override fun fromJson(reader: JsonReader): TimeChannel {

        reader.beginObject()

        var start: Int? = null
        var end: Int? = null
        var items: MutableList<LiveItem>? = null
        // Bits 0, 1 and 2 track start, end and entries; each bit is cleared when its key is read,
        // even if the value is null.
        var mask = -1

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    start = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    end = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    items = nullableMutableListOfLiveItemAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }

        reader.endObject()

        // 0xfffffff8 is -8, the value with all three low bits cleared. Every TimeChannel default
        // is null, so an absent key ends up null just as an explicit null does, but it goes
        // through reflection.
        if (mask == 0xfffffff8.toInt()) {

            // All parameters present, we can instantiate directly.
            return TimeChannel(
                start,
                end,
                items,
            )
        }

        // Some parameters are absent, use the reflexive constructor...
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // MutableList::class.java is java.util.List, which matches the erased type of the
            // entries parameter; the last two types are the int mask and the marker class.
            localConstructor = TimeChannel::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }

        // Example: {"start": 10} leaves mask 0xfffffffe, so end and entries take their null
        // defaults.
        return localConstructor.newInstance(start, end, items, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TimeChannel?) {

        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are always written in the order start, end, entries, null values included.
        writer.beginObject()
        writer.name("start")
        nullableIntAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableIntAdapter.toJson(writer, value_.end)
        writer.name("entries")
        nullableMutableListOfLiveItemAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimeChannel)"
}
