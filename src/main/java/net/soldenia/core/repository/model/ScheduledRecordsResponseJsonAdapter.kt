package net.soldenia.core.repository.model

import bg.a0_2
import java.lang.reflect.Constructor
import se.c0_2
import se.g0_2
import se.r_2
import se.u_2
import se.z_2
import te.c_2

public class ScheduledRecordsResponseJsonAdapter(moshi: c0_2) :
    r_2<ScheduledRecordsResponse>() {
    private val options: u_2.a_2 = u_2.a_2.a("records")

    private val nullableListOfScheduledRecordAdapter: r_2<List<ScheduledRecord>?> =
        moshi.c(g0_2.d(List::class.java, ScheduledRecord::class.java), a0_2.a, "records")

    @Volatile
    private var constructorRef: Constructor<ScheduledRecordsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ScheduledRecordsResponse)"

    override fun fromJson(reader: u_2): ScheduledRecordsResponse {
        var records: List<ScheduledRecord>? = null
        // Bit 0 is cleared once "records" has been read; otherwise the default constructor is used.
        var mask0 = -1
        reader.b()
        while (reader.i()) {
            when (reader.v(options)) {
                -1 -> {
                    reader.x()
                    reader.z()
                }
                0 -> {
                    records = nullableListOfScheduledRecordAdapter.fromJson(reader)
                    // -1 and 0xfffffffe gives -2, marking field 0 as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.d()
        // Only when "records" was read (mask0 == -2) can the plain constructor run; if it was
        // absent, mask0 stays -1 and the masked constructor applies the default.
        if (mask0 == 0xfffffffe.toInt()) {
            return ScheduledRecordsResponse(
                records
            )
        }
        // The reflective lookup is cached; with @Volatile, threads racing here at worst repeat the
        // same lookup.
        val localConstructor: Constructor<ScheduledRecordsResponse> =
            this.constructorRef ?:
                ScheduledRecordsResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java, Int::class.javaPrimitiveType,
                    c_2.c)
                    .also { this.constructorRef = it }
        return localConstructor.newInstance(
            records,
			mask0,
            null
        )
    }

    override fun toJson(writer: z_2, response: ScheduledRecordsResponse?) {
        // A null response is rejected rather than written.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("records")
        nullableListOfScheduledRecordAdapter.toJson(writer, response.records)
        writer.h()
    }
}
