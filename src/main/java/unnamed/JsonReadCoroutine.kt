/*
 * Reads one JSON element by peeking the next token and handing off to the decoder's boolean,
 * element or object reader; any other token makes the reader fail.
 */
package unnamed

class JsonReadCoroutine(
    val decoder: JsonDecoder,
) : suspend (JsonInput, Unit) -> JsonElement {
    override suspend fun invoke(input: JsonInput, unit: Unit): JsonElement {
        return when (decoder.reader.peekToken()) {
            1.toByte() -> decoder.decodeBoolean(true)

            0.toByte() -> decoder.decodeBoolean(false)

            6.toByte() -> decoder.decodeElement(input)

            8.toByte() -> decoder.decodeObject()

            else -> decoder.reader.fail("Can't begin reading element, unexpected token")
        }
    }
}
