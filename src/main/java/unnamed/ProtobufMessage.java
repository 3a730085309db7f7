/*
 * Generated protobuf message with a kind enum, a label, an enabled flag and a repeated items list;
 * bitField0 records which optional fields are present (1 kind, 2 label, 4 enabled). The protobuf
 * runtime drives it through dynamicMethod, which hands out the schema info, new instances, the
 * default instance or the lazily built parser by method number. The single default instance is
 * registered when the class loads.
 */
package unnamed;

public final class ProtobufMessage extends GeneratedMessage {
   private static volatile Parser PARSER;
   private static final ProtobufMessage DEFAULT_INSTANCE = new ProtobufMessage();
   private int bitField0;
   private int kind;
   private boolean enabled;
   private String label = "";
   private BaseCallback items = ProtobufEmptyHolder.EMPTY;

   static {
      GeneratedMessage.registerDefaultInstance(ProtobufMessage.class, DEFAULT_INSTANCE);
   }

   public static ProtobufMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // maps the stored number to its enum value; unrecognized numbers yield 1
   public final int getKind() {
      int value;
      // Stored numbers 0 through 6 map to 1 through 7, e.g. stored 3 returns 4.
      switch (kind) {
         case 0:
            value = 1;
            break;
         case 1:
            value = 2;
            break;
         case 2:
            value = 3;
            break;
         case 3:
            value = 4;
            break;
         case 4:
            value = 5;
            break;
         case 5:
            value = 6;
            break;
         case 6:
            value = 7;
            break;
         default:
            value = 0;
            break;
      }
      if (value == 0) {
         return 1;
      }
      return value;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Method numbers map as: 1 returns byte 1, 3 the message info, 4 a new empty message, 5 a
      // ProtobufRawParser over the default instance, 6 the default instance, 7 the shared parser;
      // any other number, 2 included, throws NullPointerException.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     }
                     Parser parser = ProtobufMessage.PARSER;
                     if (parser == null) {
                        Parser created;
                        // Double-checked locking: the volatile read skips the lock once PARSER
                        // exists, and the re-read under the lock ensures only one parser is ever
                        // stored even when threads race.
                        synchronized (ProtobufMessage.class) {
                           created = ProtobufMessage.PARSER;
                           if (created == null) {
                              created = new DefaultInstanceParser(ProtobufMessage.DEFAULT_INSTANCE);
                              ProtobufMessage.PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return ProtobufMessage.DEFAULT_INSTANCE;
               }
               return new ProtobufRawParser(ProtobufMessage.DEFAULT_INSTANCE);
            }
            return new ProtobufMessage();
         }
         Object[] objects = {"", "", ProtobufKind.VERIFIER, "", "", ""};
         ProtobufMessage defaultInstance = ProtobufMessage.DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance,
               "",
               objects);
      }
      return (byte) 1;
   }

   public final boolean hasKind() {
      return (bitField0 & 1) != 0;
   }

   public final boolean hasLabel() {
      return (bitField0 & 2) != 0;
   }

   public final String getLabel() {
      return label;
   }

   public final boolean hasEnabled() {
      return (bitField0 & 4) != 0;
   }

   public final boolean getEnabled() {
      return enabled;
   }

   public final BaseCallback getItemsList() {
      return items;
   }

   public final int getItemsCount() {
      return items.size();
   }
}
