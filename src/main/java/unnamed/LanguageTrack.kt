package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * An audio or subtitle track as the web player lists it (getAvailableLanguages,
 * getAvailableSubtitles, getCurrentLanguage, getCurrentSubtitle): its id, its language (isoCode
 * for audio, languageCode for subtitles), whether it holds closed captions, and its name.
 *
 * The build has no serialization compiler plugin, so the serializer that the plugin would
 * generate is written out below; Json finds it through the companion's serializer().
 */
@Serializable
data class LanguageTrack(
    val id: String,
    val isoCode: String? = null,
    val languageCode: String? = null,
    val closedCaption: Boolean? = null,
    val name: String = "",
) {
    companion object {
        fun serializer(): KSerializer<LanguageTrack> = LanguageTrackSerializer
    }
}

private object LanguageTrackSerializer : KSerializer<LanguageTrack> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LanguageTrack") {
        element<String>("id")
        element<String?>("isoCode", isOptional = true)
        element<String?>("languageCode", isOptional = true)
        element<Boolean?>("closedCaption", isOptional = true)
        element<String>("name", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): LanguageTrack {
        val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        fun text(key: String) = json[key]?.jsonPrimitive?.contentOrNull
        return LanguageTrack(
            id = json.getValue("id").jsonPrimitive.content,
            isoCode = text("isoCode"),
            languageCode = text("languageCode"),
            closedCaption = json["closedCaption"]?.jsonPrimitive?.booleanOrNull,
            name = text("name") ?: "",
        )
    }

    override fun serialize(encoder: Encoder, value: LanguageTrack) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("id", JsonPrimitive(value.id))
            put("isoCode", JsonPrimitive(value.isoCode))
            put("languageCode", JsonPrimitive(value.languageCode))
            put("closedCaption", JsonPrimitive(value.closedCaption))
            put("name", JsonPrimitive(value.name))
        })
    }
}
