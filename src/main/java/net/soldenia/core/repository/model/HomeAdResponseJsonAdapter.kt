/*
 * Converts HomeAdResponse to and from a JSON object whose single key is ads. That key's value is
 * handled by a List-of-HomeAd adapter obtained from Moshi. fromJson sets mask0 according to
 * whether ads appeared and uses it to pick a constructor. toJson always writes the ads key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class HomeAdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeAdResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ads")

    /**
     * The element type is built at runtime with Types.newParameterizedType, because List<HomeAd>
     * erases to plain List.
     */
    private val nullableListOfHomeAdAdapter: JsonAdapter<List<HomeAd>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HomeAd::class.java), emptySet(), "ads")

    override fun fromJson(reader: JsonReader): HomeAdResponse {
        reader.beginObject()
        var ads: List<HomeAd>? = null
        // Only bit 1 is used: it becomes -2 once ads is read, even when the value is null, and
        // stays -1 when the key is absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ads = nullableListOfHomeAdAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read: the primary constructor can be used directly
        return if (mask0 == -2) {
            HomeAdResponse(ads = ads)
        } else {
            // Reached only when ads was missing. The default-arguments constructor receives mask0
            // = -1, so ads takes its declared default, null.
            val constructorRef =
                    constructorRef ?: HomeAdResponse::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            constructorRef.newInstance(ads, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<HomeAdResponse>? = null

    override fun toJson(writer: JsonWriter, value_: HomeAdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ads")
        nullableListOfHomeAdAdapter.toJson(writer, value_.ads)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeAdResponse)"
}
