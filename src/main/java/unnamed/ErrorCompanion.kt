package unnamed

import kotlinx.serialization.KSerializer

/** ErrorResponse's companion: hands out its serializer (what the serialization plugin generates). */
class ErrorCompanion {
    fun serializer(): KSerializer<ErrorResponse> = ErrorDetailSerializer
}
