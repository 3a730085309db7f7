/*
 * Turns a DRM response that arrives either as a JSON object or as a bare JSON string into an
 * OqeeDrmResponse. fromJson peeks at the first token: an object is opened, its fields are read by
 * parseOqeeDrmResponse, and it is closed again. A string becomes the response directly, and any
 * other token throws.
 */
package net.soldenia.core.repository.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import net.soldenia.core.repository.model.free.OqeeDrmResponse

/**
 * Moshi adapter to handle DRM response which can be 2 different forms
 *
 * { "expiration": <long>, "license": "<value>" }
 * or
 * string "<value>"
 */
class DrmResponseAdapter {
    /**
     * Reads name/value pairs until the object ends. license stays null and expiration stays 0 when
     * their keys are absent, and unknown keys are skipped so extra fields do not break parsing.
     */
    private fun parseOqeeDrmResponse(reader: JsonReader): OqeeDrmResponse {
        var license: String? = null
        var expiration = 0L

        while (reader.hasNext()) {
            val token = reader.peek()
            when (token) {
                JsonReader.Token.NAME -> {
                    val name = reader.nextName()
                    if (name == "license") {
                        license = reader.nextString()
                    } else if (name == "expiration") {
                        expiration = reader.nextLong()
                    } else {
                        reader.skipValue()
                    }
                }
                else -> throw Exception("Unhandled token $token")
            }
        }
        return OqeeDrmResponse(license, expiration)
    }

    @FromJson fun fromJson(reader: JsonReader): OqeeDrmResponse? {
        val token = reader.peek()
        when (token) {
            JsonReader.Token.BEGIN_OBJECT -> {
                reader.beginObject()
                // endObject runs after the fields are read, which moves the reader past the
                // closing brace before the result is returned.
                return parseOqeeDrmResponse(reader).also { reader.endObject() }
            }
            JsonReader.Token.STRING -> {
                return OqeeDrmResponse(reader.nextString())
            }
            else -> throw Exception("Unhandled JSON token $token")
        }
    }
}
