/*
 * Converts ApiAuthToken to and from JSON for Moshi. When reading, each key is matched against a
 * fixed option list, its value goes to a shared nullable adapter for its type, and one bit is
 * cleared in a mask for each field seen. The mask then picks either the plain constructor or a
 * defaults constructor found by reflection. Writing emits all four keys in a fixed order and
 * rejects a null token instead of writing it.
 */
package net.soldenia.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import net.soldenia.core.model.Token.ApiAuthToken

class Token_ApiAuthTokenJsonAdapter(moshi: Moshi): JsonAdapter<ApiAuthToken>() {
    private val options: JsonReader.Options
    private val nullableLongAdapter: JsonAdapter<Long?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Holds the defaults constructor once it is first needed. It is volatile so other threads see
     * the stored reference, and a race between threads only repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<ApiAuthToken>? = null
    init {
        var a: Set<Annotation> = emptySet()
        // The order of these names sets the index that selectName returns: exp is 0, report_stats
        // is 1, tv_plan is 2 and region is 3.
        this.options = JsonReader.Options.of("exp", "report_stats", "tv_plan", "region")
        var c: Class<*> = Long::class.javaObjectType
        this.nullableLongAdapter = moshi.adapter(c, a, "expiration")
        c = Boolean::class.javaObjectType
        this.nullableBooleanAdapter = moshi.adapter(c, a, "reportStats")
        // This one String adapter serves both tv_plan and region.
        c = String::class.java
        this.nullableStringAdapter = moshi.adapter(c, a, "tvPlan")
    }

    override fun fromJson(reader: JsonReader): ApiAuthToken? {
        var tmp0: Long? = null
        var tmp1: Boolean? = null
        var tmp2: String? = null
        var tmp3: String? = null
        var mask0: Int
        reader.beginObject()
        // All bits start set, and each recognised key clears its own bit, so a bit still set marks
        // a field left to its default.
        mask0 = -1
        while (reader.hasNext()) {
            var reference: Int = reader.selectName(this.options)
            // Unknown keys are skipped together with their values.
            if (reference == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (reference == 0) {
                tmp0 = this.nullableLongAdapter.fromJson(reader)
                mask0 = mask0 and 1.inv()
            } else if (reference == 1) {
                tmp1 = this.nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 2.inv()
            } else if (reference == 2) {
                tmp2 = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 4.inv()
            } else if (reference == 3) {
                tmp3 = this.nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 8.inv()
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, so all four keys were present. If only exp was
        // read, the mask is -2, and the defaults path below fills the other three fields.
        if (mask0 == -16) {
            return ApiAuthToken(tmp0, tmp1, tmp2, tmp3)
        } else {
            // Some properties were absent: go through the synthetic defaults constructor with the mask
            var reference: Constructor<ApiAuthToken>? = this.constructorRef
            if (reference == null) {
                // The parameter list is the four fields followed by the Int mask and the marker
                // that Kotlin adds for a constructor with default arguments.
                val constructorParams: Array<Class<*>> = arrayOf(Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.java, DefaultConstructorMarker::class.java)
                reference = ApiAuthToken::class.java.getDeclaredConstructor(*constructorParams)
                this.constructorRef = reference
            }
            return reference.newInstance(tmp0, tmp1, tmp2, tmp3, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiAuthToken?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("exp")
            this.nullableLongAdapter.toJson(writer, value_.expiration)
            writer.name("report_stats")
            this.nullableBooleanAdapter.toJson(writer, value_.reportStats)
            writer.name("tv_plan")
            this.nullableStringAdapter.toJson(writer, value_.tvPlan)
            writer.name("region")
            this.nullableStringAdapter.toJson(writer, value_.region)
            writer.endObject()
        } else throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(Token.ApiAuthToken)").toString()
}
