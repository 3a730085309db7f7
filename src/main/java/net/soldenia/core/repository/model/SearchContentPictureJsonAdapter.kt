/*
 * Converts SearchContentPicture to and from JSON, using one shared String adapter for all four
 * properties. fromJson records which of the four names appeared in the low bits of a mask. It
 * calls the constructor directly if all four were present, and otherwise a reflected
 * default-argument constructor cached in constructorRef. toJson writes the four names in a fixed
 * order.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class SearchContentPictureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchContentPicture>() {
    /**
     * The index order sets the case numbers and bits in fromJson: main is 0 and vod_preview is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("main", "diffusion_preview",
            "replay_preview", "vod_preview")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "main")

    @Volatile
    private var constructorRef: Constructor<SearchContentPicture>? = null

    /**
     * 42 is the exact result length: a 21-character prefix, 20 characters for SearchContentPicture
     * and one parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SearchContentPicture").append(')') }

    public override fun fromJson(reader: JsonReader): SearchContentPicture {
        reader.beginObject()
        var main: String? = null
        var diffusionPreview: String? = null
        var replayPreview: String? = null
        var vodPreview: String? = null
        // Only bits 0 to 3 are ever cleared, so the other 28 bits stay set.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    main = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    diffusionPreview = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    replayPreview = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    vodPreview = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All four field bits cleared means every field was read, so no default values are needed.
        if (mask0 == 0xfffffff0.toInt()) {
            return SearchContentPicture(
                main = main,
                diffusionPreview = diffusionPreview,
                replayPreview = replayPreview,
                vodPreview = vodPreview
            )
        } else {
            // Example: JSON with only main and vod_preview leaves 0xfffffff6, with bits 1 and 2
            // still set, so diffusionPreview and replayPreview take their declared null defaults.
            var ctor = constructorRef
            if (ctor == null) {
                // The parameters are four Strings, then the int mask and DefaultConstructorMarker;
                // any change to the data class's parameter list makes this lookup throw at
                // runtime.
                ctor = SearchContentPicture::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                constructorRef = ctor
            }

            // Call the synthetic public constructor that does not require the last arg
            return ctor.newInstance(
                main,
                diffusionPreview,
                replayPreview,
                vodPreview,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four names even when their values are null; the writer's serializeNulls setting
     * decides whether a null is emitted or dropped.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchContentPicture?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("main")
        nullableStringAdapter.toJson(writer, value_.main)
        writer.name("diffusion_preview")
        nullableStringAdapter.toJson(writer, value_.diffusionPreview)
        writer.name("replay_preview")
        nullableStringAdapter.toJson(writer, value_.replayPreview)
        writer.name("vod_preview")
        nullableStringAdapter.toJson(writer, value_.vodPreview)
        writer.endObject()
    }
}
