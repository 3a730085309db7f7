/*
 * Reads and writes ZendeskTicketFormsResponse as a JSON object with a single ticket_forms key, and
 * hands the list itself to a Moshi adapter for List<ZendeskTicketFormType>. fromJson matches each
 * key against the prebuilt options and skips unknown keys. It throws if ticket_forms is null or
 * absent. toJson rejects a null value and writes only that one key.
 */
package net.soldenia.core.repository.model.zendesk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZendeskTicketFormsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZendeskTicketFormsResponse>() {
    /**
     * selectName returns index 0 for ticket_forms and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ticket_forms",
    )

    /**
     * The adapter is built once per instance, so decoding and encoding the list reuse it.
     */
    private val listOfZendeskTicketFormTypeAdapter = moshi.adapter<List<ZendeskTicketFormType>>(
        Types.newParameterizedType(
            List::class.java,
            ZendeskTicketFormType::class.java,
        ),
        emptySet(),
        "ticketForms",
    )

    override fun fromJson(reader: JsonReader): ZendeskTicketFormsResponse {
        var ticketForms: List<ZendeskTicketFormType>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the last value wins. A JSON null throws here at once instead
                // of reaching the missing-property check.
                0 -> ticketForms = listOfZendeskTicketFormTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "ticketForms",
                        "ticket_forms",
                        reader,
                    )
                -1 -> {
                    // The name and its whole value are skipped, so extra fields in the response
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // ticketForms is still null only when the key never appeared.
        return ZendeskTicketFormsResponse(
            ticketForms = ticketForms ?: throw Util.missingProperty(
                "ticketForms",
                "ticket_forms",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZendeskTicketFormsResponse?) {
        if (value_ == null) {
            // A null value cannot be written by this adapter itself; nullSafe() is needed for
            // that.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("ticket_forms")
        listOfZendeskTicketFormTypeAdapter.toJson(
            writer,
            value_.ticketForms,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ZendeskTicketFormsResponse)"
}
