/*
 * Serializes a value to JSON through the adapter into an in-memory buffer, then wraps the bytes
 * with an application/json UTF-8 content type parsed once at class load.
 */
package unnamed;

public final class JsonRequestBodyConverter implements Converter {

  public static final ContentType MEDIA_TYPE;

  public final JsonAdapter jsonAdapter;

  static {
    ContentTypeCompanion companion = ContentType.COMPANION;
    MEDIA_TYPE = ActionRunner.parse("application/json; charset=UTF-8");
  }

  public JsonRequestBodyConverter(final JsonAdapter jsonAdapter) {
    this.jsonAdapter = jsonAdapter;
  }

  @Override
  public final Object convert(final Object value) {
    final ByteBuffer2 buffer = new ByteBuffer2();
    final JsonBufferWriter writer = new JsonBufferWriter(buffer);
    jsonAdapter.toJson(writer, value);
    // Reads buffer.size bytes, which is everything the writer produced.
    final ByteSequence bytes = buffer.readBytes(buffer.size);
    int marker = RequestBodyFactory.MARKER;
    return new TypedRequestBody(MEDIA_TYPE, bytes);
  }
}
