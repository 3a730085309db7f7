/*
 * Encodes and decodes a throwable surrogate as two indexed elements: a list of types (index 0) and
 * a stack-trace string (index 1). `deserialize` reads elements in whatever order the decoder
 * reports and records which ones appeared in a bitmask, which it passes to the surrogate's
 * constructor. `serialize` always writes both elements, in index order.
 */
package unnamed;

import java.util.List;

public final class ThrowableSurrogateSerializer implements GeneratedCodec {
  public static final ThrowableSurrogateSerializer INSTANCE = new ThrowableSurrogateSerializer();
  private static final CodecDescriptor descriptor;

  @Override
  public final Codec[] childSerializers() {
    return new Codec[]{ThrowableSurrogate.TYPES_SERIALIZERS[0], StringCodec.INSTANCE};
  }

  @Override
  public final Object deserialize(ValueDecoder decoder) {
    CodecDescriptor descriptor = ThrowableSurrogateSerializer.descriptor;
    StructureDecoder input = decoder.beginStructure(descriptor);
    Codec[] serializers = ThrowableSurrogate.TYPES_SERIALIZERS;
    boolean reading = true;
    int seenMask = 0;
    List types = null;
    String stacktrace = null;
    // Decoding stops when the decoder returns -1.
    while (reading) {
      int index = input.decodeElementIndex(descriptor);
      if (index == -1) {
        reading = false;
      } else if (index == 0) {
        // The previous `types` value is passed in, so a repeated element is decoded with the
        // earlier value available.
        types = (List) input.decodeSerializableElement(descriptor, 0, serializers[0], types);
        // Bit 1 marks that types were seen and bit 2 that the stack trace was seen. For example,
        // input with only the stack trace yields mask 2 and `types` `null`.
        seenMask |= 1;
      } else if (index == 1) {
        stacktrace = input.decodeStringElement(descriptor, 1);
        seenMask |= 2;
      } else {
        // An index other than 0, 1 or -1 is reported and `null` is returned, without calling
        // `endStructure`.
        SerialErrors.unknownIndex(index);
        return null;
      }
    }

    input.endStructure(descriptor);
    return new ThrowableSurrogate(seenMask, stacktrace, types);
  }

  @Override
  public final CodecDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(ValueEncoder encoder, Object value) {
    ThrowableSurrogate surrogate = (ThrowableSurrogate) value;
    CodecDescriptor descriptor = ThrowableSurrogateSerializer.descriptor;
    StructureEncoder output = encoder.beginStructure(descriptor);
    Codec typesSerializer = ThrowableSurrogate.TYPES_SERIALIZERS[0];
    List types = surrogate.types;
    CoroutineDelay elementEncoder = (CoroutineDelay) output;
    elementEncoder.encodeSerializableElement(descriptor, 0, typesSerializer, types);
    elementEncoder.encodeStringElement(descriptor, 1, surrogate.stacktraceString);
    output.endStructure(descriptor);
  }

  @Override
  public final Codec[] typeParametersSerializers() {
    return EmptySerializers.EMPTY;
  }

  static {
    // Elements are registered in the same order as the indices 0 and 1 used by `serialize` and
    // `deserialize`.
    CodecDescriptorBuilder builder = new CodecDescriptorBuilder("app.cash.zipline.internal.bridge.ThrowableSurrogate", INSTANCE, 2);
    builder.addElement("types", false);
    builder.addElement("stacktraceString", false);
    descriptor = builder;
  }
}
