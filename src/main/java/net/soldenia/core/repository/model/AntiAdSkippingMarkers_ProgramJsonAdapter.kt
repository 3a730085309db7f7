/*
 * Converts an AntiAdSkippingMarkers.Program to and from a JSON object whose only known key is
 * diffusion_id, and skips any other key. fromJson records in a mask whether diffusion_id appeared.
 * If it did, the plain constructor builds the Program. If it did not, a cached default-argument
 * constructor is called with the mask so that diffusionId takes its declared default.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.soldenia.core.repository.model.AntiAdSkippingMarkers.Program

class AntiAdSkippingMarkers_ProgramJsonAdapter(moshi: Moshi) : JsonAdapter<Program>() {
    override fun toString(): String = "GeneratedJsonAdapter(AntiAdSkippingMarkers.Program)"

    /**
     * Index 0 here must match the single when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "diffusion_id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "diffusionId",
    )

    /**
     * Looked up by reflection only when diffusion_id is absent, then kept for later calls.
     */
    @Volatile
    private var constructorRef: Constructor<Program>? = null

    override fun fromJson(reader: JsonReader): Program {
        var diffusionId: String? = null
        // A cleared bit marks a field that was read from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    diffusionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -2, so this holds exactly when diffusion_id was read, even as a
        // JSON null.
        if (mask == -2) {
            return Program(
                diffusionId = diffusionId,
            )
        }
        // The field was missing: the synthetic constructor fills in its default.
        val localConstructor: Constructor<Program> = this.constructorRef
            ?: Program::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // A mask of -1 leaves bit 1 set, which tells the constructor to use the default for
        // diffusionId.
        return localConstructor.newInstance(diffusionId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Program?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("diffusion_id")
        nullableStringAdapter.toJson(writer, value_.diffusionId)
        writer.endObject()
    }
}
