/*
 * Converts token objects to and from JSON for Moshi, mapping the JSON name token onto the value
 * property and expire onto expire. Reading skips unknown names and clears one mask0 bit for each
 * known property found. When both bits are clear the constructor is called directly; otherwise the
 * Kotlin defaults constructor is fetched by reflection once and reused through constructorRef.
 * Writing emits token, then expire.
 */
package net.soldenia.core.repository.model.free

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {
    /**
     * Order matters: selectName returns 0 for token and 1 for expire, which matches the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "expire")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expire")
    @Volatile
    private var constructorRef: Constructor<Token>? = null

    override fun fromJson(reader: JsonReader): Token {
        reader.beginObject()
        var value: String? = null
        var expire: Long? = null
        // A cleared bit in mask0 marks a field read from the JSON; set bits fall back to defaults.
        var mask0 = -0x1
        while (reader.hasNext()) {
            val selected = reader.selectName(options)
            when (selected) {
                -0x1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 only; a later repeat of token overwrites value and leaves the
                    // mask unchanged.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    expire = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Example: JSON with only expire leaves mask0 as 0x2.inv() (-3), not -4, so this test
        // fails and value defaults to null.
        if (mask0 == 0x3.inv()) {
            return Token(value, expire)
        }
        // Some fields are missing: use the synthetic defaults constructor.
        val constructor = this.constructorRef ?: Token::class.java.getDeclaredConstructor(
            String::class.java,
            Long::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        return constructor.newInstance(
            value,
            expire,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Token?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field is passed to the nullable adapter, which writes JSON null or drops the pair
        // depending on the writer's serializeNulls setting.
        writer.name("token")
        nullableStringAdapter.toJson(
            writer,
            value_.value,
        )
        writer.name("expire")
        nullableLongAdapter.toJson(
            writer,
            value_.expire,
        )
        writer.endObject()
    }

    override fun toString(): String { return ("GeneratedJsonAdapter("+ ("Token" +")")); }
}
