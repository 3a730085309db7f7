/*
 * Reads and writes TokenCat5Param, whose single parental_code property is required and non-null.
 * The property has no default, so fromJson keeps no bit mask and no reflective constructor. It
 * throws when the key holds null, throws again when the key never appears, and otherwise builds
 * the object directly.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


@Suppress("SpellCheckingInspection")
class TokenCat5ParamJsonAdapter(moshi: Moshi) : JsonAdapter<TokenCat5Param>() {

    private val options: JsonReader.Options = run {
        JsonReader.Options.of("parental_code")
    }

    /**
     * This adapter is typed non-null, yet the adapter Moshi returns still yields null for a JSON
     * null, which is why each read is checked.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "parentalCode"
    )

    override fun fromJson(reader: JsonReader): TokenCat5Param {

        reader.beginObject()

        var parentalCode: String? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {

                    // If the key appears twice, the last value wins, but a null in any occurrence
                    // throws at once.
                    parentalCode = stringAdapter.fromJson(reader)

                    // La donnée est requise : une valeur nulle est refusée.
                    if (parentalCode == null) {
                        throw Util.unexpectedNull("parentalCode", "parental_code", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // parentalCode is null here only when the key was absent, and missingProperty reports that
        // with the reader's path.
        return TokenCat5Param(
            parentalCode ?: throw Util.missingProperty("parentalCode", "parental_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TokenCat5Param?) {

        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("parental_code")
        stringAdapter.toJson(writer, value_.parentalCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenCat5Param)"
}
