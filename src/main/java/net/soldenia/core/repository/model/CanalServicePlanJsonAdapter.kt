/*
 * Converts CanalServicePlan to and from JSON with Moshi, reading and writing the single
 * subscription_deeplink key through a nullable String adapter. fromJson walks the object's names
 * and records in a bit mask whether the key was seen. It then builds the value with the plain
 * constructor, or, when the key was absent, through the Kotlin default-argument constructor found
 * by reflection and cached in constructorRef. toJson writes the same key back, so a read followed
 * by a write keeps the field.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CanalServicePlanJsonAdapter(moshi: Moshi) : JsonAdapter<CanalServicePlan>() {
    // Reader options
    private val options: JsonReader.Options = JsonReader.Options.of("subscription_deeplink")

    // Property adapters
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "subscriptionDeeplink")

    // Quick access lazy reference to the constructor
    @Volatile
    private var constructorRef: Constructor<CanalServicePlan>? = null

    override fun fromJson(reader: JsonReader): CanalServicePlan {
        reader.beginObject()
        // Every bit set means every parameter is still missing
        var getterOnlyMask: Int = -1
        var subscriptionDeeplink: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name, which it
            // leaves unread, so both the name and then its value must be skipped.
            when (reader.selectName(options)) {
                // Name unknown => Skip
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Properties
                0 -> {
                    subscriptionDeeplink = nullableStringAdapter.fromJson(reader)
                    // -2 clears only bit 0. An explicit JSON null still counts as present and
                    // still clears it, and a repeated key overwrites the value while leaving the
                    // mask the same.
                    getterOnlyMask = getterOnlyMask and -2
                }
            }
        }
        reader.endObject()
        // -2 means the key was seen. Otherwise the mask stays -1, and the synthetic constructor
        // fills each parameter whose bit is set with its declared default, here null; the trailing
        // null argument fills the marker parameter.
        val srcInstance = if (getterOnlyMask == -2) {
            // Happy path, no defaults necessary
            CanalServicePlan(subscriptionDeeplink = subscriptionDeeplink)
        } else {
            // At least one parameter has a default value. We'll reflect all the defaults
            val constructor = constructorRef
                    ?: CanalServicePlan::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            constructor.newInstance(
                    subscriptionDeeplink,
                    getterOnlyMask,
                    /* marker for DefaultConstructor */ null
            )
        }
        return srcInstance
    }

    override fun toJson(writer: JsonWriter, value_: CanalServicePlan?) {
        if (value_ == null) {
            // Nothing is written for a null value, so callers that need null support must use the
            // nullSafe wrapper.
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription_deeplink")
        nullableStringAdapter.toJson(writer, value_.subscriptionDeeplink)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CanalServicePlan)"
    }
}
