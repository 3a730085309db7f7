/*
 * Moshi adapter that reads and writes CollectionPicture's "main" and "preview" keys through one
 * shared string adapter. Decoding tracks which keys were seen in a two-bit mask. When both keys
 * appear it calls the plain constructor; otherwise it calls a reflective default-argument
 * constructor, looked up once and cached.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CollectionPictureJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionPicture>() {
    /**
     * Index 0 is main and index 1 is preview, matching the when branches and mask bits 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("main", "preview")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "main")

    @Volatile
    private var constructorRef: Constructor<CollectionPicture>? = null

    override fun fromJson(reader: JsonReader): CollectionPicture {
        var result0: String? = null
        var result1: String? = null
        // Starts as -1, and each key found clears its bit. Both keys give -4, while only "main"
        // gives -2, which leaves preview at its default null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // Every property was present in the JSON
        if (mask0 == (-4)) {
            return CollectionPicture(result0,
                    result1)
        }
        // Missing properties: go through the synthetic constructor that fills in the defaults
        val constructorRef = this.constructorRef ?:
                CollectionPicture::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it }
        // The mask makes the constructor fill in defaults for bits still set, and the null fills
        // the DefaultConstructorMarker slot.
        val instance = constructorRef.newInstance(result0, result1, mask0, null)
        return instance
    }

    override fun toJson(writer: JsonWriter, value_: CollectionPicture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, even when their values are null.
        writer.name("main")
        this.nullableStringAdapter.toJson(writer, value_.main)
        writer.name("preview")
        this.nullableStringAdapter.toJson(writer, value_.preview)
        writer.endObject()
    }

    /**
     * A capacity of 39 is exactly the length of the label.
     */
    override fun toString(): String = buildString(39) {
                append("GeneratedJsonAdapter(CollectionPicture)") }
}
