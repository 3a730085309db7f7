/*
 * Builder for the generated message, seeded with its default instance; all behaviour comes from
 * the inherited builder.
 */
package unnamed;

public final class MessageBuilder extends AbstractMessageBuilder {
   public MessageBuilder(GeneratedMessage defaultInstance) {
      super(defaultInstance);
   }
}
