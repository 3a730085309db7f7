/*
 * Schema for messages built from a default prototype. newInstance asks the prototype for a fresh
 * message and seals a builder's message only when it reports itself initialized. Equality compares
 * only the memo field, and every message hashes to the same constant. Serialized size comes from
 * the memo's memoized value. makeImmutable, isInitialized and writeTo end by throwing the
 * exception from DescriptorUtil.unsupportedOperation.
 */
package unnamed;

public final class MessageSchema implements MessageSchemaApi {
  public final MessageLite defaultMessage;
  public final MessageInfoProvider messageInfoProvider;

  public MessageSchema(MessageInfoProvider messageInfoProvider, MessageLite defaultMessage) {
    ExtensionHandler extensions = Registries.instance;
    this.messageInfoProvider = messageInfoProvider;
    this.defaultMessage = defaultMessage;
  }

  @Override
  public AbstractProtoMessage newInstance() {
    // dynamicMethod(4, null) supplies the new instance when the default is an
    // AbstractProtoMessage.
    if (defaultMessage instanceof AbstractProtoMessage) {
      return (AbstractProtoMessage) ((AbstractProtoMessage) defaultMessage).dynamicMethod(4, null);
    }
    final BuilderHolder builder = (BuilderHolder) ((AbstractProtoMessage) defaultMessage).dynamicMethod(5, null);
    boolean shouldCache = builder.message.isInitializedFlag();
    AbstractProtoMessage message = builder.message;
    // An uninitialized builder message is returned mutable. Otherwise its runtime-class schema
    // makes it immutable, and then it is marked immutable.
    if (!shouldCache) {
      return message;
    }
    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
    message.markImmutable();
    return builder.message;
  }

  @Override
  public boolean equalsMessage(AbstractProtoMessage message, AbstractProtoMessage other) {
    // Fields other than memo do not take part in equality.
    return message.memo.equals(other.memo);
  }

  @Override
  public int hashCodeOf(AbstractProtoMessage message) {
    message.memo.getClass();
    // Fails on a null memo. Any two messages get equal hashes, which keeps this consistent with
    // equalsMessage.
    return 506991;
  }

  @Override
  public void mergeFrom(Object message, Object other) {
    MergeHelper.mergeInto(message, other);
  }

  @Override
  public void makeImmutable(Object message) {
    messageInfoProvider.getClass();
    UnknownFields memo = ((AbstractProtoMessage) message).memo;
    if (memo.isMutable) {
      // The flag stays cleared even though the method then throws.
      memo.isMutable = false;
    }
    ExtensionHandler extensions = Registries.instance;
    throw DescriptorUtil.unsupportedOperation(message);
  }

  @Override
  public boolean isInitialized(Object object) {
    throw DescriptorUtil.unsupportedOperation(object);
  }

  @Override
  public int getSerializedSize(MessageLite message) {
    UnknownFields memo = ((AbstractProtoMessage) message).memo;
    int size = memo.memoizedSize;
    // An unset size (-1) is stored as 0.
    if (size == -1) {
      size = 0;
      memo.memoizedSize = 0;
    }
    return size;
  }

  @Override
  public void writeTo(Object message, ModelCache output) {
    throw DescriptorUtil.unsupportedOperation(message);
  }
}
