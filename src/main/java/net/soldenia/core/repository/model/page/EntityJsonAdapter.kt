/*
 * Reads and writes Entity as a JSON object by handing each key's value to the nested adapter for
 * its type, looked up from Moshi once at construction. fromJson collects values into locals and
 * records in mask0 which of the nineteen keys appeared. If all of them appeared, it calls the
 * primary constructor. Otherwise it reflectively calls the defaults-taking constructor, which is
 * cached in constructorRef across calls. toJson emits the same nineteen keys in the same order,
 * and the adapter keeps no per-call state, so one instance can serve many reads and writes.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

import net.soldenia.core.repository.model.GlobalData


/**
 * Moshi is used only to resolve the nested adapters below and is not kept as a field.
 */
internal class EntityJsonAdapter(
    moshi: Moshi
): JsonAdapter<Entity>() {
    /**
     * Order matters: selectName returns the index of the matched key, and each when branch and
     * each mask0 bit in fromJson is tied to that index, so inserting a key shifts every later
     * index and bit. The key "meta" feeds metadataList, and the rest are snake_case forms of the
     * property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "entity_title", "entity_dataline", "entity_corner", "entity_providers", "title",
        "subtitle", "meta", "description", "images", "thumbnail_orientation", "replay", "vod",
        "diffusion", "entity_dataline_1", "entity_dataline_2", "entity_detail_dataline_1",
        "entity_detail_dataline_2", "entity_detail_dataline_3"
    )

    /**
     * Shared by the five String properties: type, entityTitle, title, subtitle and description.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "type")

    /**
     * Reused for the seven GlobalData properties: the main dataline, the corner and the five
     * numbered datalines.
     */
    private val nullableGlobalDataAdapter: JsonAdapter<GlobalData> =
            moshi.adapter<GlobalData>(GlobalData::class.java, emptySet(), "entityDataline")

    private val nullableMultiPageProvidersAdapter: JsonAdapter<MultiPageProviders> =
            moshi.adapter<MultiPageProviders>(MultiPageProviders::class.java, emptySet(),
                    "entityProviders")

    /**
     * Built from a parameterized List<Metadata> type, so Moshi returns a list adapter that reads
     * each element as Metadata rather than a raw List adapter.
     */
    private val nullableListOfMetadataAdapter: JsonAdapter<List<Metadata>> =
            moshi.adapter<List<Metadata>>(Types.newParameterizedType(List::class.java, Metadata::class.java),
                    emptySet(), "metadataList")

    private val nullableImagesAdapter: JsonAdapter<Images> = moshi.adapter<Images>(
        Images::class.java, emptySet(), "images")

    private val nullableImageOrientationAdapter: JsonAdapter<ImageOrientation> =
            moshi.adapter<ImageOrientation>(ImageOrientation::class.java, emptySet(),
                    "thumbnailOrientation")

    private val nullableReplayAdapter: JsonAdapter<Replay> =
            moshi.adapter<Replay>(Replay::class.java, emptySet(), "replay")

    private val nullableVodAdapter: JsonAdapter<Vod> =
            moshi.adapter<Vod>(Vod::class.java, emptySet(), "vod")

    private val nullableDiffusionAdapter: JsonAdapter<Diffusion> =
            moshi.adapter<Diffusion>(Diffusion::class.java, emptySet(), "diffusion")

    @Volatile
    private var constructorRef: Constructor<Entity>? = null

    override fun fromJson(reader: JsonReader): Entity {
        var type: String? = null
        var entityTitle: String? = null
        var entityDataline: GlobalData? = null
        var entityCorner: GlobalData? = null
        var entityProviders: MultiPageProviders? = null
        var title: String? = null
        var subtitle: String? = null
        var metadataList: List<Metadata>? = null
        var description: String? = null
        var images: Images? = null
        var thumbnailOrientation: ImageOrientation? = null
        var replay: Replay? = null
        var vod: Vod? = null
        var diffusion: Diffusion? = null
        var entityDataline1: GlobalData? = null
        var entityDataline2: GlobalData? = null
        var entityDetailDataline1: GlobalData? = null
        var entityDetailDataline2: GlobalData? = null
        var entityDetailDataline3: GlobalData? = null
        // A set bit marks a property that was not present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; its name and value are skipped, so
            // unknown fields are ignored instead of failing the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so a key present with null
                    // yields null rather than the constructor default.
                    mask0 = mask0 and 0x0000001.inv()
                }
                1 -> {
                    entityTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }
                2 -> {
                    entityDataline = nullableGlobalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }
                3 -> {
                    entityCorner = nullableGlobalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    entityProviders = nullableMultiPageProvidersAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000020.inv()
                }
                6 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000040.inv()
                }
                7 -> {
                    metadataList = nullableListOfMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000080.inv()
                }
                8 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000100.inv()
                }
                9 -> {
                    images = nullableImagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000200.inv()
                }
                10 -> {
                    thumbnailOrientation = nullableImageOrientationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000400.inv()
                }
                11 -> {
                    replay = nullableReplayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000800.inv()
                }
                12 -> {
                    vod = nullableVodAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001000.inv()
                }
                13 -> {
                    diffusion = nullableDiffusionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002000.inv()
                }
                14 -> {
                    entityDataline1 = nullableGlobalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004000.inv()
                }
                15 -> {
                    entityDataline2 = nullableGlobalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008000.inv()
                }
                16 -> {
                    entityDetailDataline1 = nullableGlobalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010000.inv()
                }
                17 -> {
                    entityDetailDataline2 = nullableGlobalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020000.inv()
                }
                18 -> {
                    entityDetailDataline3 = nullableGlobalDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040000.inv()
                }
            }
        }
        reader.endObject()
        // 0xfff80000 has bits 19 to 31 set and bits 0 to 18 clear, which is mask0 only when all
        // nineteen keys were read. For example, a payload without "vod" leaves bit 12 (0x1000)
        // set, giving 0xfff81000 and taking the else branch.
        if (mask0 == (0xfff80000).toInt()) {
            return Entity(
                type,
                entityTitle,
                entityDataline,
                entityCorner,
                entityProviders,
                title,
                subtitle,
                metadataList,
                description,
                images,
                thumbnailOrientation,
                replay,
                vod,
                diffusion,
                entityDataline1,
                entityDataline2,
                entityDetailDataline1,
                entityDetailDataline2,
                entityDetailDataline3
            )
        } else {
            // Missing properties: the synthetic defaults constructor applies their default values
            @Suppress("unchecked_cast")
            val localConstructor = constructorRef ?:
                Entity::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        GlobalData::class.java,
                        GlobalData::class.java,
                        MultiPageProviders::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        Images::class.java,
                        ImageOrientation::class.java,
                        Replay::class.java,
                        Vod::class.java,
                        Diffusion::class.java,
                        GlobalData::class.java,
                        GlobalData::class.java,
                        GlobalData::class.java,
                        GlobalData::class.java,
                        GlobalData::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // Caching avoids repeating the reflective lookup for every incomplete object.
                    constructorRef = it
                }

            // The arguments mirror the lookup signature: the nineteen properties, then mask0
            // telling Kotlin which parameters take their defaults, then null for the marker
            // parameter. Bits above 18 have no parameter and are not consulted.
            return localConstructor.newInstance(
                    type,
                    entityTitle,
                    entityDataline,
                    entityCorner,
                    entityProviders,
                    title,
                    subtitle,
                    metadataList,
                    description,
                    images,
                    thumbnailOrientation,
                    replay,
                    vod,
                    diffusion,
                    entityDataline1,
                    entityDataline2,
                    entityDetailDataline1,
                    entityDetailDataline2,
                    entityDetailDataline3,
                    mask0,
                null)
        }
    }

    /**
     * Null is rejected here; callers that need to write null wrap the adapter with nullSafe(),
     * which handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: Entity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on every call in options order, nulls included; whether a name with
        // a null value reaches the output depends on the writer's serializeNulls setting.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("entity_title")
        nullableStringAdapter.toJson(writer, value_.entityTitle)
        writer.name("entity_dataline")
        nullableGlobalDataAdapter.toJson(writer, value_.entityDataline)
        writer.name("entity_corner")
        nullableGlobalDataAdapter.toJson(writer, value_.entityCorner)
        writer.name("entity_providers")
        nullableMultiPageProvidersAdapter.toJson(writer, value_.entityProviders)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("meta")
        nullableListOfMetadataAdapter.toJson(writer, value_.metadataList)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("images")
        nullableImagesAdapter.toJson(writer, value_.images)
        writer.name("thumbnail_orientation")
        nullableImageOrientationAdapter.toJson(writer, value_.thumbnailOrientation)
        writer.name("replay")
        nullableReplayAdapter.toJson(writer, value_.replay)
        writer.name("vod")
        nullableVodAdapter.toJson(writer, value_.vod)
        writer.name("diffusion")
        nullableDiffusionAdapter.toJson(writer, value_.diffusion)
        writer.name("entity_dataline_1")
        nullableGlobalDataAdapter.toJson(writer, value_.entityDataline1)
        writer.name("entity_dataline_2")
        nullableGlobalDataAdapter.toJson(writer, value_.entityDataline2)
        writer.name("entity_detail_dataline_1")
        nullableGlobalDataAdapter.toJson(writer, value_.entityDetailDataline1)
        writer.name("entity_detail_dataline_2")
        nullableGlobalDataAdapter.toJson(writer, value_.entityDetailDataline2)
        writer.name("entity_detail_dataline_3")
        nullableGlobalDataAdapter.toJson(writer, value_.entityDetailDataline3)
        writer.endObject()
    }

    override fun toString(): String {
        // 28 is the exact result length: 21 for the prefix, 6 for "Entity" and 1 for the
        // parenthesis.
        return buildString(28) {
            append("GeneratedJsonAdapter(")
            append("Entity")
            append(')')
        }
    }
}
