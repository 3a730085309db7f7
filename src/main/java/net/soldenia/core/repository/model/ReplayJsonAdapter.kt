/*
 * Reads and writes Replay as a JSON object with the keys id, portal, availability_start and
 * availability_end, handing each value to an adapter obtained from the Moshi instance at
 * construction. fromJson gathers the four values and records in a bit mask which keys appeared. It
 * then builds Replay through its direct constructor when all four were present. Otherwise it uses
 * Kotlin's default-arguments constructor, which it finds by reflection once and caches in
 * constructorRef. toJson always writes all four keys in a fixed order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReplayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Replay>() {
    /**
     * Positions in this list are the indexes that selectName returns, so their order must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "portal", "availability_start",
        "availability_end")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    private val nullablePortalAdapter: JsonAdapter<Portal?> = moshi.adapter<Portal?>(Portal::class.java,
        emptySet(), "portal")

    /**
     * Both availability fields share this adapter, and the boxed Long type lets a JSON null read
     * as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "availability_start")

    /**
     * Filled by the first call that takes the default-arguments path; concurrent first calls may
     * each do the lookup and store the result.
     */
    @Volatile
    private var constructorRef: Constructor<Replay>? = null

    override fun toString(): String = buildString (28) {
        append("GeneratedJsonAdapter(").append("Replay").append(')')
    }

    override fun fromJson(reader: JsonReader): Replay {
        var id: String? = null
        var portal: Portal? = null
        var availabilityStart: Long? = null
        var availabilityEnd: Long? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is id, bit 1 portal, bit 2 availability_start and bit 3
                    // availability_end; an explicit JSON null still clears its bit.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    portal = nullablePortalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    availabilityStart = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    availabilityEnd = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 were all cleared; with only id and portal present, mask0 is
        // 0xfffffffc and the reflective branch runs.
        return if (mask0 == 0xfffffff0.toInt()) {
            Replay(
                id = id,
                portal = portal,
                availability_start = availabilityStart,
                availability_end = availabilityEnd
            )
        } else {
            val localConstructor: Constructor<Replay>? = this.constructorRef
            val tmp =  localConstructor ?: (Replay::class.java.getDeclaredConstructor(String::class.java,
                Portal::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it })

            // Bits still set in mask0 tell the constructor to use declared defaults for the absent
            // fields, and the trailing null fills the marker parameter.
            tmp.newInstance(id, portal, availabilityStart, availabilityEnd, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Replay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("portal")
        nullablePortalAdapter.toJson(writer, value_.portal)
        writer.name("availability_start")
        nullableLongAdapter.toJson(writer, value_.availability_start)
        writer.name("availability_end")
        nullableLongAdapter.toJson(writer, value_.availability_end)
        writer.endObject()
    }
}
