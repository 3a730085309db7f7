/*
 * Encodes a MessagingClientEvent by writing its payload as the single field messagingClientEvent
 * through a RecordWriter.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingEventEncoder implements Serializer {
   public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();
   public static final FieldDescriptor messagingEventDescriptor;

   static {
      // The descriptor carries a tag map holding field tag 1, built once at class load.
      HashMap tags = DescriptorUtil.newTagMap(ValueType.class, new FieldTag(1));
      messagingEventDescriptor = new FieldDescriptor("messagingClientEvent", DescriptorUtil.build(tags));
   }

   @Override
   public final void encode(Object value, Object writer) throws IOException {
      MessagingClientEvent event = (MessagingClientEvent)value;
      ((RecordWriter)writer).add(messagingEventDescriptor, event.payload);
   }
}
