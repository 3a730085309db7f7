/*
 * Converts ChangePurchaseCodeBody to and from JSON through Moshi, mapping actualCode to
 * purchase_code and newCode to new_purchase_code. Both properties are required and have no
 * defaults, so fromJson calls the constructor directly without a mask or reflective lookup. One
 * String adapter reads and writes both values.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class ChangePurchaseCodeBodyJsonAdapter(moshi: Moshi): JsonAdapter<ChangePurchaseCodeBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("purchase_code", "new_purchase_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actualCode")

    override fun fromJson(reader: JsonReader): ChangePurchaseCodeBody? {
        reader.beginObject()
        var actualCode: String? = null
        var newCode: String? = null

        while (reader.hasNext()) {
            // Index 0 or 1 follows the order in options. Unknown keys are skipped with their
            // values, and a repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                // An explicit null throws here. A key that never appears throws missingProperty
                // when the constructor arguments are evaluated.
                0 -> actualCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actualCode", "purchase_code", reader)
                1 -> newCode = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newCode", "new_purchase_code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when both keys are absent the error names
        // actualCode.
        return ChangePurchaseCodeBody(
            actualCode ?: throw Util.missingProperty("actualCode", "purchase_code", reader),
            newCode ?: throw Util.missingProperty("newCode", "new_purchase_code", reader)
        )
    }

    /**
     * A null value throws; writing null requires wrapping the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChangePurchaseCodeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("purchase_code")
            this.stringAdapter.toJson(writer, value_.actualCode)
            writer.name("new_purchase_code")
            this.stringAdapter.toJson(writer, value_.newCode)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChangePurchaseCodeBody)"

}
