/*
 * Converts PageContent to and from JSON with Moshi. The constructor looks up one adapter per
 * property type. fromJson then streams one object: it matches each key against the options table,
 * hands the value to the matching adapter and clears that key's bit in a presence mask. It finally
 * builds the result through the primary constructor or through a cached defaults constructor.
 * toJson writes the seventeen keys in a fixed order, and the cached constructor is the only
 * mutable state.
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
 * Needs a Moshi that can supply adapters for every nested type. All lookups happen once here, so a
 * type with no adapter fails when this adapter is built, not on the first read.
 */
class PageContentJsonAdapter(moshi: Moshi) : JsonAdapter<PageContent>() {

    /**
     * A key's position in this list is the index that selectName returns. The when branches in
     * fromJson and this order must therefore change together; for example, "meta" sits at index 7
     * and lands in metadataList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "title", "subtitle", "description", "short_description", "images",
        "thumbnail_orientation", "meta", "global_data", "global_data_first_section", "global_data_second_section",
        "global_data_third_section", "entity_providers", "diffusion", "replay", "vod", "record"
    )
    /**
     * Each adapter is held as JsonAdapter<Any?>, and fromJson casts its result back to the
     * property's type.
     */
    private val nullablePageTypeAdapter: JsonAdapter<Any?>
    private val nullableStringAdapter: JsonAdapter<Any?>
    private val nullableImagesAdapter: JsonAdapter<Any?>
    private val nullableImageOrientationAdapter: JsonAdapter<Any?>
    private val nullableListOfMetadataAdapter: JsonAdapter<Any?>
    /**
     * This one adapter serves all four global data keys, and the one string adapter serves title,
     * subtitle, description and short_description.
     */
    private val nullableGlobalDataAdapter: JsonAdapter<Any?>
    private val nullableProvidersAdapter: JsonAdapter<Any?>
    private val nullableDiffusionAdapter: JsonAdapter<Any?>
    private val nullableReplayAdapter: JsonAdapter<Any?>
    private val nullableVodAdapter: JsonAdapter<Any?>
    private val nullableRecordAdapter: JsonAdapter<Any?>

    @Volatile
    private var constructorRef: Constructor<PageContent>? = null

    init {
        // The third argument names the property in Moshi's lookup error messages. It does not
        // choose the JSON key, which comes only from options.
        nullablePageTypeAdapter = moshi.adapter(PageType::class.java, emptySet(), "type")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
        nullableImagesAdapter = moshi.adapter(Images::class.java, emptySet(), "images")
        nullableImageOrientationAdapter =
            moshi.adapter(ImageOrientation::class.java, emptySet(), "thumbnailOrientation")
        // Types.newParameterizedType builds List<Metadata>, so Moshi resolves a list adapter whose
        // elements go through the Metadata adapter.
        nullableListOfMetadataAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, Metadata::class.java),
            emptySet(),
            "metadataList"
        )
        nullableGlobalDataAdapter = moshi.adapter(GlobalData::class.java, emptySet(), "globalData")
        nullableProvidersAdapter = moshi.adapter(Providers::class.java, emptySet(), "entityProviders")
        nullableDiffusionAdapter = moshi.adapter(Diffusion::class.java, emptySet(), "diffusion")
        nullableReplayAdapter = moshi.adapter(Replay::class.java, emptySet(), "replay")
        nullableVodAdapter = moshi.adapter(Vod::class.java, emptySet(), "vod")
        nullableRecordAdapter = moshi.adapter(Record::class.java, emptySet(), "record")
    }

    /**
     * Expects the reader at the start of an object and leaves it just past the matching end. Each
     * nested adapter consumes its whole value, so the loop always stays at this object's key
     * level.
     */
    override fun fromJson(reader: JsonReader): PageContent {
        reader.beginObject()

        var type: PageType? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var images: Images? = null
        var thumbnailOrientation: ImageOrientation? = null
        var metadataList: List<Metadata>? = null
        var globalData: GlobalData? = null
        var globalDataFirstSection: GlobalData? = null
        var globalDataSecondSection: GlobalData? = null
        var globalDataThirdSection: GlobalData? = null
        var entityProviders: Providers? = null
        var diffusion: Diffusion? = null
        var replay: Replay? = null
        var vod: Vod? = null
        var record: Record? = null
        // Presence mask: all 32 bits start set, and reading key i clears bit i, whatever the
        // value, JSON null included. A repeated key overwrites its variable and clears the same
        // bit again, so the last value wins.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The key is not in the options table. skipName drops the pending name and
                    // skipValue drops the whole value, however deeply nested, so unknown keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullablePageTypeAdapter.fromJson(reader) as PageType?
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader) as String?
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    images = nullableImagesAdapter.fromJson(reader) as Images?
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    thumbnailOrientation = nullableImageOrientationAdapter.fromJson(reader) as ImageOrientation?
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    metadataList = nullableListOfMetadataAdapter.fromJson(reader) as List<Metadata>?
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    globalData = nullableGlobalDataAdapter.fromJson(reader) as GlobalData?
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    globalDataFirstSection = nullableGlobalDataAdapter.fromJson(reader) as GlobalData?
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    globalDataSecondSection = nullableGlobalDataAdapter.fromJson(reader) as GlobalData?
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    globalDataThirdSection = nullableGlobalDataAdapter.fromJson(reader) as GlobalData?
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    entityProviders = nullableProvidersAdapter.fromJson(reader) as Providers?
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    diffusion = nullableDiffusionAdapter.fromJson(reader) as Diffusion?
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    replay = nullableReplayAdapter.fromJson(reader) as Replay?
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    vod = nullableVodAdapter.fromJson(reader) as Vod?
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    record = nullableRecordAdapter.fromJson(reader) as Record?
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
            }
        }
        // Consumes the closing brace, so the caller's reader resumes after this object.
        reader.endObject()

        // Only bits 0 to 16 belong to keys, so after all 17 keys have been read the mask is
        // exactly 0xfffe0000, and the primary constructor can take every value. If only "title"
        // and "meta" arrived, the mask is 0xffffff7d, and its still-set low bits mark the
        // parameters that must take their declared defaults.
        return if (mask0 == 0xfffe0000.toInt()) {
           PageContent(
                type = type,
                title = title,
                subtitle = subtitle,
                description = description,
                shortDescription = shortDescription,
                images = images,
                thumbnailOrientation = thumbnailOrientation,
                metadataList = metadataList,
                globalData = globalData,
                globalDataFirstSection = globalDataFirstSection,
                globalDataSecondSection = globalDataSecondSection,
                globalDataThirdSection = globalDataThirdSection,
                entityProviders = entityProviders,
                diffusion = diffusion,
                replay = replay,
                vod = vod,
                record = record
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            val localConstructor: Constructor<PageContent> = this.constructorRef
                ?: PageContent::class.java.getDeclaredConstructor(PageType::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Images::class.java,
                            ImageOrientation::class.java,
                            List::class.java,
                            GlobalData::class.java,
                            GlobalData::class.java,
                            GlobalData::class.java,
                            GlobalData::class.java,
                            Providers::class.java,
                            Diffusion::class.java,
                            Replay::class.java,
                            Vod::class.java,
                            Record::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The defaults constructor takes the 17 values, then the mask, then a marker argument
            // passed as null. For each set bit it ignores the value passed (null here) and applies
            // the declared default, which for every property of PageContent is null.
            localConstructor.newInstance(type,
                    title,
                    subtitle,
                    description,
                    shortDescription,
                    images,
                    thumbnailOrientation,
                    metadataList,
                    globalData,
                    globalDataFirstSection,
                    globalDataSecondSection,
                    globalDataThirdSection,
                    entityProviders,
                    diffusion,
                    replay,
                    vod,
                    record,
                    mask0,
                    null)
        }
    }

    /**
     * Writes every key on each call, in the options order, including properties that are null.
     * Each null still goes through its adapter, and whether the key then appears depends on the
     * writer's null serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: PageContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullablePageTypeAdapter.toJson(writer, value_.type)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.shortDescription)

        writer.name("images")
        nullableImagesAdapter.toJson(writer, value_.images)

        writer.name("thumbnail_orientation")
        nullableImageOrientationAdapter.toJson(writer, value_.thumbnailOrientation)

        writer.name("meta")
        nullableListOfMetadataAdapter.toJson(writer, value_.metadataList)

        writer.name("global_data")
        nullableGlobalDataAdapter.toJson(writer, value_.globalData)

        writer.name("global_data_first_section")
        nullableGlobalDataAdapter.toJson(writer, value_.globalDataFirstSection)

        writer.name("global_data_second_section")
        nullableGlobalDataAdapter.toJson(writer, value_.globalDataSecondSection)

        writer.name("global_data_third_section")
        nullableGlobalDataAdapter.toJson(writer, value_.globalDataThirdSection)

        writer.name("entity_providers")
        nullableProvidersAdapter.toJson(writer, value_.entityProviders)

        writer.name("diffusion")
        nullableDiffusionAdapter.toJson(writer, value_.diffusion)

        writer.name("replay")
        nullableReplayAdapter.toJson(writer, value_.replay)

        writer.name("vod")
        nullableVodAdapter.toJson(writer, value_.vod)

        writer.name("record")
        nullableRecordAdapter.toJson(writer, value_.record)

        writer.endObject()
    }

    /**
     * A fixed label for debugging output; it plays no part in reading or writing.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PageContent)"
    }
}
