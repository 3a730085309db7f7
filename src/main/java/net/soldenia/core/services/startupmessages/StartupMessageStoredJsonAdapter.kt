/*
 * Converts a StartupMessageStored to and from a JSON object with the keys id, type,
 * nextDisplayTimestamp and displayCount, passing each value to a typed adapter obtained from the
 * Moshi instance at construction. Reading matches each key against the options table by index and
 * collects values into nullable locals. The object is built only after endObject, so missing
 * required keys are reported at the end. Writing emits all four keys in a fixed order.
 */
package net.soldenia.core.services.startupmessages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import net.soldenia.core.repository.model.StartupMsgType

import unnamed.CoroutineErrors

class StartupMessageStoredJsonAdapter(moshi: Moshi) :
    JsonAdapter<StartupMessageStored>() {
    /**
     * The order of these names fixes the indices that selectName returns, so the branches in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "nextDisplayTimestamp", "displayCount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val startupMsgTypeAdapter: JsonAdapter<StartupMsgType> = moshi.adapter(StartupMsgType::class.java, emptySet(), "type")

    /**
     * The boxed Long type lets this adapter accept and emit JSON null, which the primitive
     * longAdapter would reject.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "nextDisplayTimestamp")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "displayCount")

    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(StartupMessageStored)").toString()

    override fun fromJson(reader: JsonReader): StartupMessageStored {
        reader.beginObject()
        var id: Int? = null
        var type: StartupMsgType? = null
        var nextDisplayTimestamp: Long? = null
        var displayCount: Long? = null
        // If a key appears twice, its last value wins, because each branch overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here, while an absent key
                    // fails later with missingProperty.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = startupMsgTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                // Both null and an absent key leave nextDisplayTimestamp null without any failure.
                2 -> nextDisplayTimestamp = nullableLongAdapter.fromJson(reader)
                3 -> {
                    displayCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayCount", "displayCount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue drop an unknown key together with its whole
                    // value, including nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":1,"type":…,"displayCount":0} yields nextDisplayTimestamp = null,
        // while leaving out displayCount throws here.
        return StartupMessageStored(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            nextDisplayTimestamp = nextDisplayTimestamp,
            displayCount = displayCount ?: throw Util.missingProperty("displayCount", "displayCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartupMessageStored?) {
        if (value_ == null) {
            CoroutineErrors.throwNullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        startupMsgTypeAdapter.toJson(writer, value_.type)
        writer.name("nextDisplayTimestamp")
        nullableLongAdapter.toJson(writer, value_.nextDisplayTimestamp)
        writer.name("displayCount")
        longAdapter.toJson(writer, value_.displayCount)
        writer.endObject()
    }
}
