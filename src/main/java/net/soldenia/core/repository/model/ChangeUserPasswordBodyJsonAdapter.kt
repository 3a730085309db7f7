/*
 * Converts ChangeUserPasswordBody to and from JSON through Moshi, with password under its own name
 * and newPassword under new_password. Both are required non-null strings, so fromJson builds the
 * object with its primary constructor and needs no default-tracking mask.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class ChangeUserPasswordBodyJsonAdapter(moshi: Moshi): JsonAdapter<ChangeUserPasswordBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("password", "new_password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")

    override fun fromJson(reader: JsonReader): ChangeUserPasswordBody? {
        reader.beginObject()
        var password: String? = null
        var newPassword: String? = null
        while (reader.hasNext()) {
            // Index 0 or 1 follows the order in options. Unknown keys are skipped with their
            // values, and a repeated key overwrites the earlier one.
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws immediately, unlike an absent key, which fails only
                // after the loop.
                0 -> password = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                1 -> newPassword = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword", "new_password", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so when both keys are missing the error names password
        // first.
        return ChangeUserPasswordBody(
            password ?: throw Util.missingProperty("password", "password", reader),
            newPassword ?: throw Util.missingProperty("newPassword", "new_password", reader)
        )
    }

    /**
     * A null value throws rather than writing JSON null; nullSafe() is needed to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ChangeUserPasswordBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Keys are always written in this fixed order, whatever order they were read in.
            writer.name("password")
            this.stringAdapter.toJson(writer, value_.password)
            writer.name("new_password")
            this.stringAdapter.toJson(writer, value_.newPassword)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChangeUserPasswordBody)"

}
