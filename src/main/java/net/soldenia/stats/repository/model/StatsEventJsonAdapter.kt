/*
 * Converts StatsEvent objects to and from JSON objects whose snake_case keys are listed in the
 * options table. Reading fills one local per property, then builds the event either by direct
 * construction or through a reflective constructor that also takes a bitmask of which optional
 * properties appeared. Writing emits every key in the same fixed order. The reflective constructor
 * is looked up once and cached in a volatile field that all fromJson calls share.
 */
package net.soldenia.stats.repository.model

import java.lang.reflect.Constructor
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.enums.Source
import com.squareup.moshi.internal.Util as DescriptorUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonMapper
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options as JsonReaderOptions
import com.squareup.moshi.JsonWriter

class StatsEventJsonAdapter(moshi: JsonMapper) : JsonAdapter<StatsEvent>() {

    /**
     * Holds the constructor once it has been looked up. If two threads race to fill it, each does
     * the reflective lookup and stores a constructor that behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<StatsEvent>? = null

    /**
     * A name's position in this list is the index selectName returns, the when branch that handles
     * it, and for indices 5 to 20 the mask bit it clears. Reordering entries breaks all three
     * together. Several keys differ from their properties: npvr_id is recordId, h_position is
     * column, v_position is line, app_name is packageName and class_name is activityName.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of(
        "type",
        "app_version",
        "device_type",
        "device_id",
        "profile_id",
        "content_id",
        "program_id",
        "channel_id",
        "npvr_id",
        "start",
        "stop",
        "date_time",
        "program_type",
        "variant_id",
        "source",
        "rank",
        "h_position",
        "v_position",
        "app_name",
        "class_name",
        "version"
    )

    // prepare adapters for each member
    private val eventTypeAdapter = moshi.adapter<EventType>(EventType::class.java, emptySet(), "type")
    /**
     * One adapter serves all four required string properties; the name passed to Moshi only labels
     * the adapter.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "appVersion")
    /**
     * Int::class.javaObjectType asks for the boxed Integer so that a JSON null can be read.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "contentId"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "recordId"
    )
    /**
     * The boxed Long type lets a JSON null be read for start, stop and dateTime.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "start"
    )
    private val nullableProgramTypeAdapter = moshi.adapter<ProgramType?>(
        ProgramType::class.java,
        emptySet(),
        "programType"
    )
    private val nullableSourceAdapter = moshi.adapter<Source?>(
        Source::class.java,
        emptySet(),
        "source"
    )
    /**
     * Unlike nullableIntAdapter, this one may return null for a JSON null, which fromJson then
     * rejects for version.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "version")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StatsEvent").append(')')
    }

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): StatsEvent {
        // Each local stays null until its key is read, so required properties that never appear
        // can be detected after the loop.
        var type: EventType? = null
        var appVersion: String? = null
        var deviceType: String? = null
        var deviceId: String? = null
        var profileId: String? = null
        var contentId: Int? = null
        var programId: Int? = null
        var channelId: Int? = null
        var recordId: String? = null
        var start: Long? = null
        var stop: Long? = null
        var dateTime: Long? = null
        var programType: ProgramType? = null
        var variantId: String? = null
        var source: Source? = null
        var rank: Int? = null
        var column: Int? = null
        var line: Int? = null
        var packageName: String? = null
        var activityName: String? = null
        // version is a primitive and cannot mark absence with null; bit 20 of mask records whether
        // it was read.
        var version = 0
        // the bit of each optional property read from the JSON gets cleared
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. If a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key and its whole value are consumed so the next hasNext sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required property fails here, naming both the Kotlin
                // property and the JSON key.
                0 -> type = eventTypeAdapter.fromJson(reader) ?: throw DescriptorUtil.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                1 -> appVersion = stringAdapter.fromJson(reader) ?: throw DescriptorUtil.unexpectedNull(
                    "appVersion",
                    "app_version",
                    reader
                )
                2 -> deviceType = stringAdapter.fromJson(reader) ?: throw DescriptorUtil.unexpectedNull(
                    "deviceType",
                    "device_type",
                    reader
                )
                3 -> deviceId = stringAdapter.fromJson(reader) ?: throw DescriptorUtil.unexpectedNull(
                    "deviceId",
                    "device_id",
                    reader
                )
                4 -> profileId = stringAdapter.fromJson(reader) ?: throw DescriptorUtil.unexpectedNull(
                    "profileId",
                    "profile_id",
                    reader
                )
                5 -> {
                    // An explicit null is accepted and still clears the bit, so the event gets
                    // null rather than the default for that property.
                    contentId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    programId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    channelId = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    recordId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    start = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    stop = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    dateTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    programType = nullableProgramTypeAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    variantId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    source = nullableSourceAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    column = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    line = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    packageName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    activityName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }
                20 -> {
                    // A null version is rejected even though the key was present.
                    version = intAdapter.fromJson(reader) ?: throw DescriptorUtil.unexpectedNull(
                        "version",
                        "version",
                        reader
                    )
                    mask = mask and (1 shl 20).inv()
                }
            }
        }
        reader.endObject()

        // every optional property was present, so no default value is needed
        if (mask == -2097121) {
            // A required key that never appeared leaves its local null, which is reported as a
            // missing property.
            if (type == null) throw DescriptorUtil.missingProperty("type", "type", reader)
            if (appVersion == null) throw DescriptorUtil.missingProperty("appVersion", "app_version", reader)
            if (deviceType == null) throw DescriptorUtil.missingProperty("deviceType", "device_type", reader)
            if (deviceId == null) throw DescriptorUtil.missingProperty("deviceId", "device_id", reader)
            if (profileId == null) throw DescriptorUtil.missingProperty("profileId", "profile_id", reader)

            // When every key was present, the ordinary constructor is called and no reflection is
            // needed.
            return StatsEvent(
                type = type,
                appVersion = appVersion,
                deviceType = deviceType,
                deviceId = deviceId,
                profileId = profileId,
                contentId = contentId,
                programId = programId,
                channelId = channelId,
                recordId = recordId,
                start = start,
                stop = stop,
                dateTime = dateTime,
                programType = programType,
                variantId = variantId,
                source = source,
                rank = rank,
                column = column,
                line = line,
                packageName = packageName,
                activityName = activityName,
                version = version,
            )
        }

        // the constructor taking the defaults mask fills in the missing properties
        val localConstructor: Constructor<StatsEvent> = this.constructorRef
            ?: StatsEvent::class.java.getDeclaredConstructor(
                EventType::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                ProgramType::class.java,
                String::class.java,
                Source::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DescriptorUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // These checks run after the constructor lookup, so a missing property still fails, but
        // the constructor is cached first.
        if (type == null) throw DescriptorUtil.missingProperty("type", "type", reader)
        if (appVersion == null) throw DescriptorUtil.missingProperty("appVersion", "app_version", reader)
        if (deviceType == null) throw DescriptorUtil.missingProperty("deviceType", "device_type", reader)
        if (deviceId == null) throw DescriptorUtil.missingProperty("deviceId", "device_id", reader)
        if (profileId == null) throw DescriptorUtil.missingProperty("profileId", "profile_id", reader)

        // Arguments follow the declared parameter order, with 21 properties, then the mask, then
        // null for the marker slot. version is passed as 0 when absent, and its set bit 20 tells
        // the constructor to use its default. For example, JSON with the five required keys plus
        // content_id gives mask -1 with bit 5 cleared, which is -33.
        return localConstructor.newInstance(
            type,
            appVersion,
            deviceType,
            deviceId,
            profileId,
            contentId,
            programId,
            channelId,
            recordId,
            start,
            stop,
            dateTime,
            programType,
            variantId,
            source,
            rank,
            column,
            line,
            packageName,
            activityName,
            version,
            mask,
            null
        )
    }

    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter, value_: StatsEvent?) {
        // The adapter itself refuses a null event; the message points callers to nullSafe for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        // All 21 keys are written in table order. Whether a null optional value appears as a JSON
        // null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        eventTypeAdapter.toJson(writer, value_.type)
        writer.name("app_version")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("device_type")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("profile_id")
        stringAdapter.toJson(writer, value_.profileId)
        writer.name("content_id")
        nullableIntAdapter.toJson(writer, value_.contentId)
        writer.name("program_id")
        nullableIntAdapter.toJson(writer, value_.programId)
        writer.name("channel_id")
        nullableIntAdapter.toJson(writer, value_.channelId)
        writer.name("npvr_id")
        nullableStringAdapter.toJson(writer, value_.recordId)
        writer.name("start")
        nullableLongAdapter.toJson(writer, value_.start)
        writer.name("stop")
        nullableLongAdapter.toJson(writer, value_.stop)
        writer.name("date_time")
        nullableLongAdapter.toJson(writer, value_.dateTime)
        writer.name("program_type")
        nullableProgramTypeAdapter.toJson(writer, value_.programType)
        writer.name("variant_id")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("source")
        nullableSourceAdapter.toJson(writer, value_.source)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("h_position")
        nullableIntAdapter.toJson(writer, value_.column)
        writer.name("v_position")
        nullableIntAdapter.toJson(writer, value_.line)
        writer.name("app_name")
        nullableStringAdapter.toJson(writer, value_.packageName)
        writer.name("class_name")
        nullableStringAdapter.toJson(writer, value_.activityName)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
