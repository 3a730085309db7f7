/*
 * Converts Token to and from a JSON object whose "token" key maps to the value property. There is
 * one optional parameter, so a single bit in mask records whether the key was seen. If it was,
 * Token is built directly. Otherwise the synthetic defaults constructor is looked up once, cached
 * and called, so value takes its default of null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * L'adaptateur JSON généré pour le token.
 */
@Suppress("SpellCheckingInspection")
class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {

    private val options: JsonReader.Options = run {

        JsonReader.Options.of("token")
    }

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "value" // ℹ Ici, c'est le nom de la propriété visée, et pas celui de la réponse JSON.
    )

    /**
     * Cached after the first object that lacks the token key; it is volatile so that the stored
     * constructor is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Token>? = null

    @Suppress("EmptySuperCall")
    override fun fromJson(reader: JsonReader): Token {

        reader.beginObject()

        var value: String? = null
        var mask = -1

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    // Setting -2 directly gives the same result as clearing bit 0 of -1, since
                    // there is only one parameter.
                    mask = -2
                }

                -1 -> {

                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffffffe is -2. Example: {} or {"other": 1} keeps mask at -1, so the reflective path
        // runs with bit 0 set.
        if (mask == 0xfffffffe.toInt()) {

            // All parameters present, we can instantiate directly.
            return Token(value)
        }

        // Some parameters are absent, use the reflexive constructor...
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor = Token::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }

        // The null fills the marker parameter.
        return localConstructor.newInstance(value, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Token?) {

        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // The key is written even when value is null.
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Token)"
}
