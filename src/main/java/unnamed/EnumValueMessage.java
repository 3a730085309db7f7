/*
 * Holds two enum-valued fields as stored numbers, plus a bit mask that records which of them were
 * set, on top of the ProtoLiteMessage machinery. A single default instance, registered when the
 * class loads, backs newBuilder and several dynamicMethod answers. The parser is built from that
 * instance on first request.
 */
package unnamed;

public final class EnumValueMessage extends ProtoLiteMessage {
   private static final EnumValueMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER = null;
   /**
    * Bit 1 marks kind_ as set and bit 2 marks status_ as set.
    */
   private int bitField0_;
   private int kind_;
   private int status_;

   static {
      EnumValueMessage defaultInstance = new EnumValueMessage();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoLiteMessage.registerDefaultInstance(EnumValueMessage.class, defaultInstance);
   }

   public static EnumValueMessageBuilder newBuilder() {
      return (EnumValueMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   // Runtime dispatch: 1 = initialized flag, 3 = schema, 4 = new instance, 5 = builder, 6 = default instance, 7 = parser.
   @Override
   public final Object dynamicMethod(int method) {
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     } else {
                        MessageParser parser = PARSER;
                        if (parser == null) {
                           // Uses double-checked creation. The volatile read skips the lock once
                           // PARSER is set, and the second read inside the lock stops two racing
                           // threads from each building a parser.
                           synchronized (EnumValueMessage.class) {
                              parser = PARSER;
                              if (parser == null) {
                                 parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                 PARSER = parser;
                              }
                           }
                        }
                        return parser;
                     }
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new EnumValueMessageBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new EnumValueMessage();
            }
         } else {
            Object[] fields = new Object[]{"", "", ""};
            return new RawSchemaInfo(DEFAULT_INSTANCE, "", fields);
         }
      } else {
         return (byte)1;
      }
   }

   public final void setKindValue(int value) {
      // Stores the given number minus 2 without any check, so 5 becomes 3, and then sets bit 1.
      this.kind_ = value - 2;
      this.bitField0_ |= 1;
   }

   public final void setStatusValue(int value) {
      // The number 1 is refused: it is reported, and neither status_ nor bit 2 changes. Any other
      // number is stored minus 2, so 4 stores 2 and sets bit 2.
      if (value == 1) {
         ErrorReporter.report("Can't get the number of an unknown enum value.");
      } else {
         this.status_ = value - 2;
         this.bitField0_ |= 2;
      }
   }
}
