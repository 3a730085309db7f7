/*
 * Converts a ScheduledRecordsResponse to and from a JSON object whose only recognized key is
 * "records", and hands the list to a Moshi list adapter. While reading, a bit mask records whether
 * the key was seen, and that decides which constructor builds the result. Writing always emits the
 * key, even when the list is null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ScheduledRecordsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScheduledRecordsResponse>() {
    /**
     * selectName returns 0 for "records" and -1 for any other name, and the when in fromJson
     * switches on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("records")

    private val nullableListOfScheduledRecordAdapter: JsonAdapter<List<ScheduledRecord>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScheduledRecord::class.java), emptySet(), "records")

    /**
     * The reflective constructor is looked up once and cached; if two threads race, each simply
     * performs the lookup and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduledRecordsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ScheduledRecordsResponse)"

    override fun fromJson(reader: JsonReader): ScheduledRecordsResponse {
        var records: List<ScheduledRecord>? = null
        // Bit 0 is cleared once "records" has been read; otherwise the default constructor is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    records = nullableListOfScheduledRecordAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Here mask0 is -2, which means "records" was present, so the plain constructor gets the
        // parsed value, including a JSON null.
        if (mask0 == 0xfffffffe.toInt()) {
            return ScheduledRecordsResponse(
                records
            )
        }
        // If "records" was absent, mask0 is still -1, so the constructor that takes the mask and
        // the marker lets ScheduledRecordsResponse apply its own default for records.
        val localConstructor: Constructor<ScheduledRecordsResponse> =
            this.constructorRef ?:
                ScheduledRecordsResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
            records,
			mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, response: ScheduledRecordsResponse?) {
        // A null response is rejected here; callers that need to write null values must wrap this
        // adapter with nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        nullableListOfScheduledRecordAdapter.toJson(writer, response.records)
        writer.endObject()
    }
}
