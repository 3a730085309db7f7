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
 * The `detail` of an error the web player sends (ErrorResponse): its type (e.g. "CP00"), its
 * message and whether it is fatal, the fields the player reads from it (CanalPlusPlayer.onError).
 *
 * The build has no serialization compiler plugin, so the serializer that the plugin would
 * generate is written out below; Json finds it through the companion's serializer().
 */
@Serializable
data class ErrorDetail(
    val type: String? = null,
    val message: String? = null,
    val fatal: Boolean? = null,
) {
    companion object {
        fun serializer(): KSerializer<ErrorDetail> = ErrorDetailJsonSerializer
    }
}

private object ErrorDetailJsonSerializer : KSerializer<ErrorDetail> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ErrorDetail") {
        element<String?>("type", isOptional = true)
        element<String?>("message", isOptional = true)
        element<Boolean?>("fatal", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): ErrorDetail {
        val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        return ErrorDetail(
            type = json["type"]?.jsonPrimitive?.contentOrNull,
            message = json["message"]?.jsonPrimitive?.contentOrNull,
            fatal = json["fatal"]?.jsonPrimitive?.booleanOrNull,
        )
    }

    override fun serialize(encoder: Encoder, value: ErrorDetail) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("type", JsonPrimitive(value.type))
            put("message", JsonPrimitive(value.message))
            put("fatal", JsonPrimitive(value.fatal))
        })
    }
}
