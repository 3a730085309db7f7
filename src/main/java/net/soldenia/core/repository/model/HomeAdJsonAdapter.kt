/*
 * Reads and writes HomeAd as a JSON object with the keys img, target and on_click, using a single
 * nullable String adapter for all three. fromJson tracks in mask0 which keys appeared and chooses
 * between the primary constructor and a cached reflective default-arguments constructor. toJson
 * emits the three keys in the same order as options.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class HomeAdJsonAdapter(moshi: Moshi) : JsonAdapter<HomeAd>() {
    /**
     * The index order (img 0, target 1, on_click 2) must match the when branches; on_click feeds
     * statUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("img",
            "target",
            "on_click")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "img")

    override fun fromJson(reader: JsonReader): HomeAd {
        reader.beginObject()
        var img: String? = null
        var target: String? = null
        var statUrl: String? = null
        // Bits 1, 2 and 4 stand for img, target and on_click, so reading all three gives -1 and
        // ~7, which is -8.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    target = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    statUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped name first, then value, because selectName leaves
                    // the name unconsumed when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor can be used directly
        return if (mask0 == -8) {
            HomeAd(img = img,
                    target = target,
                    statUrl = statUrl)
        } else {
            // For example, JSON with only img gives mask0 -2, so target and statUrl get their
            // constructor defaults. The reference is cached in the volatile field, so concurrent
            // first calls can at most look it up twice.
            val constructorRef =
                    constructorRef ?: HomeAd::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            constructorRef.newInstance(img, target, statUrl, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<HomeAd>? = null

    /**
     * Keys are written even for null properties; the writer decides whether null pairs are kept.
     */
    override fun toJson(writer: JsonWriter, value_: HomeAd?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("target")
        nullableStringAdapter.toJson(writer, value_.target)
        writer.name("on_click")
        nullableStringAdapter.toJson(writer, value_.statUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeAd)"
}
