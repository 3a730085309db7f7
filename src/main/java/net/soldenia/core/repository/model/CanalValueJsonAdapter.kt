/*
 * Reads and writes CanalValue as a JSON object keyed idChannel, dtAction and timeCode. fromJson
 * starts every property at null, fills those whose keys appear, skips any other key, then builds
 * the data class once the closing brace is consumed; toJson emits the three keys in that same
 * order. One String adapter serves both string keys and a boxed Long adapter serves timeCode, both
 * fetched from Moshi when this adapter is built.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CanalValueJsonAdapter(moshi: Moshi) : JsonAdapter<CanalValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "idChannel", "dtAction", "timeCode")

    /**
     * Used for both idChannel and dtAction even though it is requested under the name idChannel.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "idChannel")

    /**
     * javaObjectType asks for boxed java.lang.Long, so a nullable value can be represented.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timeCode")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("CanalValue").append(')') }

    override fun fromJson(reader: JsonReader): CanalValue {
        var idChannel: String? = null
        var dtAction: String? = null
        var timeCode: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idChannel = nullableStringAdapter.fromJson(reader)
                1 -> dtAction = nullableStringAdapter.fromJson(reader)
                2 -> timeCode = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CanalValue(
                idChannel = idChannel,
                dtAction = dtAction,
                timeCode = timeCode
        )
    }

    override fun toJson(writer: JsonWriter, value: CanalValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idChannel")
        nullableStringAdapter.toJson(writer, value.idChannel)
        writer.name("dtAction")
        nullableStringAdapter.toJson(writer, value.dtAction)
        writer.name("timeCode")
        nullableLongAdapter.toJson(writer, value.timeCode)
        writer.endObject()
    }
}
