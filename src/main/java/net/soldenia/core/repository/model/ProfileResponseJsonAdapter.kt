/*
 * Converts ProfileResponse to and from a JSON object whose single known key, profile, is delegated
 * to whatever adapter Moshi supplies for Profile. Reading skips every other key and leaves profile
 * null if the key is absent; writing always emits the profile key.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profile")

    /**
     * Looked up once at construction, so the Moshi instance must already be able to supply a
     * Profile adapter when this class is created.
     */
    private val nullableProfileAdapter: JsonAdapter<Profile?> = moshi.adapter(Profile::class.java,
            emptySet(), "profile")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ProfileResponse").append(')') }

    override fun fromJson(reader: JsonReader): ProfileResponse {
        var profile: Profile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> profile = nullableProfileAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileResponse(
                profile = profile
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        nullableProfileAdapter.toJson(writer, value.profile)
        writer.endObject()
    }
}
