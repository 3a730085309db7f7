/*
 * Converts Event.ExternalEvent to and from a JSON object with Moshi, using one child adapter per
 * property type. Properties with a constructor default are tracked in a bitmask while reading. If
 * all of them were present, the primary constructor is called directly. Otherwise Kotlin's
 * defaults constructor is found by reflection, cached in constructorRef, and given the mask so it
 * fills in whatever was absent. Writing emits all fourteen properties in a fixed order.
 */
package net.soldenia.stats.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import net.soldenia.stats.EventType
import net.soldenia.stats.enums.Source
import net.soldenia.stats.model.Event.ExternalEvent

public class Event_ExternalEventJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalEvent>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches 0 to 13 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("packageName", "activityName",
            "startSecs", "stopSecs", "type", "profileId", "programId", "variantId", "source",
            "column", "rank", "line", "createTimestampMs", "appVersion")

    /**
     * Each child adapter is looked up once, when the adapter is built. Every property of the same
     * type reuses it, so stringAdapter serves packageName, activityName, profileId and appVersion.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "packageName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "startSecs")

    /**
     * javaObjectType asks for the boxed Long, so the adapter can yield null. longAdapter, by
     * contrast, rejects null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "stopSecs")

    private val eventTypeAdapter: JsonAdapter<EventType> = moshi.adapter(EventType::class.java,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "programId")

    private val nullableSourceAdapter: JsonAdapter<Source?> = moshi.adapter(Source::class.java,
            emptySet(), "source")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "column")

    /**
     * The reflective lookup happens on the first call that needs defaults. Volatile lets other
     * threads see the stored constructor. Two threads racing may both look it up, and whichever
     * result is written last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalEvent>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Event.ExternalEvent").append(')')
    }

    /**
     * Reads every key into a local variable, then builds the event through one of two constructor
     * paths chosen by mask0.
     */
    override fun fromJson(reader: JsonReader): ExternalEvent {
        var packageName: String? = null
        var activityName: String? = null
        var startSecs: Long? = null
        var stopSecs: Long? = null
        var type: EventType? = null
        var profileId: String? = null
        var programId: String? = null
        var variantId: String? = null
        var source: Source? = null
        var column: Int? = null
        var rank: Int? = null
        var line: Int? = null
        // Starts at 0 because it is a primitive. If the key is absent, bit 12 stays set and the
        // defaults constructor ignores this placeholder.
        var createTimestampMs: Long = 0
        var appVersion: String? = null
        // A bit is cleared for each property with a default value that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1. If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // For a required non-null property, an explicit JSON null throws here, while
                    // an absent key is only caught later by missingProperty.
                    packageName = stringAdapter.fromJson(reader)
                    if (packageName == null) {
                        throw unexpectedNull("packageName", "packageName", reader)
                    }
                }
                1 -> {
                    activityName = stringAdapter.fromJson(reader)
                    if (activityName == null) {
                        throw unexpectedNull("activityName", "activityName", reader)
                    }
                }
                2 -> {
                    startSecs = longAdapter.fromJson(reader)
                    if (startSecs == null) {
                        throw unexpectedNull("startSecs", "startSecs", reader)
                    }
                }
                // stopSecs has no mask bit, so an absent key and an explicit null both pass null
                // to the constructor.
                3 -> stopSecs = nullableLongAdapter.fromJson(reader)
                4 -> {
                    type = eventTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                    // Bit 4 matches type's parameter position in the constructor. The same holds
                    // for bits 6 through 13, used by programId through appVersion.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    profileId = stringAdapter.fromJson(reader)
                    if (profileId == null) {
                        throw unexpectedNull("profileId", "profileId", reader)
                    }
                }
                6 -> {
                    programId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    variantId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    source = nullableSourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    column = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    line = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    // A JSON null throws unexpectedNull even though the property has a default;
                    // only an absent key uses the default.
                    createTimestampMs = longAdapter.fromJson(reader) ?: throw unexpectedNull("createTimestampMs", "createTimestampMs",
                            reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    appVersion = stringAdapter.fromJson(reader)
                    if (appVersion == null) {
                        throw unexpectedNull("appVersion", "appVersion", reader)
                    }
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                -1 -> {
                    // Skipping the name and the value lets unknown keys pass without failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used
        if (mask0 == 0xffffc02f.toInt()) {
            // The casts of type and appVersion cannot fail here, because a matching mask proves
            // both were read and null-checked.
            return ExternalEvent(
                    packageName = packageName ?: throw
                    missingProperty("packageName", "packageName", reader),
                    activityName = activityName ?: throw
                    missingProperty("activityName", "activityName", reader),
                    startSecs = startSecs ?: throw missingProperty("startSecs",
                            "startSecs", reader),
                    stopSecs = stopSecs,
                    type = type as EventType,
                    profileId = profileId ?: throw missingProperty("profileId",
                            "profileId", reader),
                    programId = programId,
                    variantId = variantId,
                    source = source,
                    column = column,
                    rank = rank,
                    line = line,
                    createTimestampMs = createTimestampMs,
                    appVersion = appVersion as String
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructorRef = this.constructorRef
        // Builds the parameter types of the defaults constructor only on a cache miss.
        val constructorToUse = if (localConstructorRef == null) {
            // The array holds the 14 property types, then the int mask, then the marker class.
            // Primitive and boxed types must match the constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val arrayOfClass = arrayOfNulls<Class<*>>(16).apply {
                this[0] = String::class.java
                this[1] = String::class.java
                this[2] = Long::class.javaPrimitiveType
                this[3] = Long::class.javaObjectType
                this[4] = EventType::class.java
                this[5] = String::class.java
                this[6] = String::class.java
                this[7] = String::class.java
                this[8] = Source::class.java
                this[9] = Int::class.javaObjectType
                this[10] = Int::class.javaObjectType
                this[11] = Int::class.javaObjectType
                this[12] = Long::class.javaPrimitiveType
                this[13] = String::class.java
                // The single int bitmask tells the constructor which parameters to replace with
                // their defaults.
                this[14] = Int::class.javaPrimitiveType
                this[15] = Util.DEFAULT_CONSTRUCTOR_MARKER
            }
            ExternalEvent::class.java.getDeclaredConstructor(
                    *arrayOfClass).also { this.constructorRef = it }
        } else {
            localConstructorRef
        }
        // apply returns its receiver unchanged, so each value goes in exactly as read. A null or 0
        // in a slot whose bit is set is replaced by that parameter's default. Required properties
        // still throw missingProperty if absent.
        return constructorToUse.newInstance(
                packageName ?: throw missingProperty("packageName", "packageName", reader),
                activityName ?: throw missingProperty("activityName","activityName", reader),
                startSecs ?: throw missingProperty("startSecs", "startSecs", reader),
                stopSecs.apply { null },
                type.apply { null },
                profileId ?: throw missingProperty("profileId", "profileId", reader),
                programId.apply { null },
                variantId.apply { null },
                source.apply { null },
                column.apply { null },
                rank.apply { null },
                line.apply { null },
                createTimestampMs,
                appVersion,
                mask0.apply { null },
                null)
    }

    /**
     * Writes the properties in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: ExternalEvent?) {
        // This adapter does not accept a null event. The nullSafe wrapper must handle null before
        // this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("packageName")
        stringAdapter.toJson(writer, value_.packageName)
        writer.name("activityName")
        stringAdapter.toJson(writer, value_.activityName)
        writer.name("startSecs")
        longAdapter.toJson(writer, value_.startSecs)
        writer.name("stopSecs")
        // Whether a null nullable property appears in the output depends on the writer's
        // serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.stopSecs)
        writer.name("type")
        eventTypeAdapter.toJson(writer, value_.type)
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.name("programId")
        nullableStringAdapter.toJson(writer, value_.programId)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("source")
        nullableSourceAdapter.toJson(writer, value_.source)
        writer.name("column")
        nullableIntAdapter.toJson(writer, value_.column)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("line")
        nullableIntAdapter.toJson(writer, value_.line)
        writer.name("createTimestampMs")
        longAdapter.toJson(writer, value_.createTimestampMs)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.endObject()
    }
}
