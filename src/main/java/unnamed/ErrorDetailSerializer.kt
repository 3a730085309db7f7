package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The serializer of ErrorResponse (`{"detail": {...}}`), which the Java class names (the
 * serialization plugin only generates it for Kotlin classes): a missing detail fails with the
 * plugin's MissingFieldException (ErrorResponse's constructor).
 */
object ErrorDetailSerializer : KSerializer<ErrorResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ErrorResponse") {
        element("detail", ErrorDetail.serializer().descriptor)
    }

    override fun deserialize(decoder: Decoder): ErrorResponse {
        val jsonDecoder = decoder as JsonDecoder
        val detail = jsonDecoder.decodeJsonElement().jsonObject["detail"]
            ?.let { jsonDecoder.json.decodeFromJsonElement(ErrorDetail.serializer(), it) }
        return ErrorResponse(if (detail != null) 1 else 0, detail)
    }

    override fun serialize(encoder: Encoder, value: ErrorResponse) {
        val jsonEncoder = encoder as JsonEncoder
        jsonEncoder.encodeJsonElement(buildJsonObject {
            put("detail", jsonEncoder.json.encodeToJsonElement(ErrorDetail.serializer(), value.detail))
        })
    }
}
