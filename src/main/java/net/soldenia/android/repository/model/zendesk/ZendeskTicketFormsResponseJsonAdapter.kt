/*
 * Converts the Zendesk ticket-forms response wrapper, whose only key is ticket_forms, to and from
 * ZendeskTicketFormsResponse. fromJson skips every other key and hands the array to a list adapter
 * that Moshi builds for ZendeskTicketFormType. The key must be present and non-null. toJson writes
 * that single key back.
 */
package net.soldenia.android.repository.model.zendesk

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZendeskTicketFormsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ZendeskTicketFormsResponse>() {
    val options: JsonReader.Options =
        JsonReader.Options.of("ticket_forms")

    /**
     * Each array element is decoded by whichever adapter Moshi supplies for ZendeskTicketFormType;
     * an empty array yields an empty list rather than an error.
     */
    val ticketFormsAdapter: JsonAdapter<List<ZendeskTicketFormType>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ZendeskTicketFormType::class.java,
            ),
            emptySet(),
            "ticketForms",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ZendeskTicketFormsResponse)"
    override fun fromJson(reader: JsonReader): ZendeskTicketFormsResponse {
        reader.beginObject()
        var ticketForms: List<ZendeskTicketFormType>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws with the reader's path, while an absent key is caught
                // after endObject by missingProperty; if the key repeats, the last value wins.
                0 ->
                    ticketForms =
                        ticketFormsAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "ticketForms",
                            "ticket_forms",
                            reader,
                        )
            }
        }
        reader.endObject()
        return ZendeskTicketFormsResponse(
            ticketForms =
                ticketForms ?: throw Util.missingProperty(
                    "ticketForms",
                    "ticket_forms",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ZendeskTicketFormsResponse?,
    ) {
        // Nulls are refused outright, so writing a nullable response requires wrapping the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("ticket_forms")
        ticketFormsAdapter.toJson(writer, value.ticketForms)
        writer.endObject()
    }
}
