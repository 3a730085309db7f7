/*
 * Holds a set of long and int fields, most named as nanosecond timings and starting at -1, on top
 * of LiteMessage. Each static setter takes the message as an argument, writes one field in place,
 * and ORs that field's own bit into bitField0_, so set values can be told apart from untouched
 * ones. A single default instance is registered when the class loads and backs newBuilder.
 * dynamicMethod answers the runtime's requests for the default instance, a fresh instance, a
 * builder and the field schema.
 */
package unnamed;

public final class FrameTimings extends LiteMessage {
   private static final FrameTimings DEFAULT_INSTANCE;
   /**
    * Holds one presence bit per setter, lowest first: start, end, firstFrame, lastFrame, input,
    * layout, frameBudget, draw, sync, swap, droppedFrames, measure, record, execute, total,
    * bootTime, resumeTime, gc, idle. So start is 1 and idle is 262144 (1 << 18).
    */
   private int bitField0_;
   /**
    * bootTimeNanos_ and resumeTimeNanos_ start at 0, unlike the other long fields, which start at
    * -1.
    */
   private long bootTimeNanos_;
   private long drawNanos_ = -1L;
   /**
    * Both int fields, droppedFrames_ and frameBudget_, start at 1000, and their setters store the
    * given value minus 1.
    */
   private int droppedFrames_ = 1000;
   private long endNanos_ = -1L;
   private long executeNanos_ = -1L;
   private int frameBudget_ = 1000;
   private long firstFrameNanos_ = -1L;
   private long gcNanos_ = -1L;
   private long idleNanos_ = -1L;
   private long inputNanos_ = -1L;
   private long layoutNanos_ = -1L;
   private long lastFrameNanos_ = -1L;
   private long measureNanos_ = -1L;
   private long recordNanos_ = -1L;
   private long renderNanos_ = -1L;
   private long presentNanos_ = -1L;
   private long resumeTimeNanos_;
   private long startNanos_ = -1L;
   private long swapNanos_ = -1L;
   private long syncNanos_ = -1L;
   private long totalNanos_ = -1L;

   static {
      FrameTimings defaultInstance = new FrameTimings();
      DEFAULT_INSTANCE = defaultInstance;
      LiteMessage.registerDefaultInstance(FrameTimings.class, defaultInstance);
   }

   public static FrameTimingsBuilder newBuilder() {
      return (FrameTimingsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setBootTimeNanos(FrameTimings message, long value) {
      message.bitField0_ |= 32768;
      message.bootTimeNanos_ = value;
   }

   public static void setDrawNanos(FrameTimings message, long value) {
      message.bitField0_ |= 128;
      message.drawNanos_ = value;
   }

   public static void setDroppedFrames(FrameTimings message, int value) {
      // Stores one less than the value given: setDroppedFrames(m, 5) leaves 4 in the field and
      // sets bit 1024.
      message.droppedFrames_ = value - 1;
      message.bitField0_ |= 1024;
   }

   public static void setEndNanos(FrameTimings message, long value) {
      message.bitField0_ |= 2;
      message.endNanos_ = value;
   }

   public static void setExecuteNanos(FrameTimings message, long value) {
      message.bitField0_ |= 8192;
      message.executeNanos_ = value;
   }

   public static void setFirstFrameNanos(FrameTimings message, long value) {
      message.bitField0_ |= 4;
      message.firstFrameNanos_ = value;
   }

   public static void setFrameBudget(FrameTimings message, int value) {
      // Stores the value minus 1 in the same way: 17 stores 16 and sets bit 64.
      message.frameBudget_ = value - 1;
      message.bitField0_ |= 64;
   }

   public static void setGcNanos(FrameTimings message, long value) {
      message.bitField0_ |= 131072;
      message.gcNanos_ = value;
   }

   public static void setIdleNanos(FrameTimings message, long value) {
      message.bitField0_ |= 262144;
      message.idleNanos_ = value;
   }

   public static void setInputNanos(FrameTimings message, long value) {
      message.bitField0_ |= 16;
      message.inputNanos_ = value;
   }

   public static void setLastFrameNanos(FrameTimings message, long value) {
      message.bitField0_ |= 8;
      message.lastFrameNanos_ = value;
   }

   public static void clearLastFrameNanos(FrameTimings message) {
      // Clears bit 8 and restores the starting value of -1, so the field reads as if it had never
      // been set.
      message.bitField0_ &= ~8;
      message.lastFrameNanos_ = -1L;
   }

   public static void setLayoutNanos(FrameTimings message, long value) {
      message.bitField0_ |= 32;
      message.layoutNanos_ = value;
   }

   public static void setMeasureNanos(FrameTimings message, long value) {
      message.bitField0_ |= 2048;
      message.measureNanos_ = value;
   }

   public static void setRecordNanos(FrameTimings message, long value) {
      message.bitField0_ |= 4096;
      message.recordNanos_ = value;
   }

   public static void setResumeTimeNanos(FrameTimings message, long value) {
      message.bitField0_ |= 65536;
      message.resumeTimeNanos_ = value;
   }

   public static void setStartNanos(FrameTimings message, long value) {
      message.bitField0_ |= 1;
      message.startNanos_ = value;
   }

   public static void setSwapNanos(FrameTimings message, long value) {
      message.bitField0_ |= 512;
      message.swapNanos_ = value;
   }

   public static void setSyncNanos(FrameTimings message, long value) {
      message.bitField0_ |= 256;
      message.syncNanos_ = value;
   }

   public static void setTotalNanos(FrameTimings message, long value) {
      message.bitField0_ |= 16384;
      message.totalNanos_ = value;
   }

   // Runtime dispatch: 1 = initialized flag, 3 = schema, 4 = new instance, 5 = builder, 6 = default instance.
   @Override
   public final Object dynamicMethod(int method) {
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  // Method 6 returns the shared default instance; any unmatched method, including
                  // 2 and 7, returns null.
                  return index != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  return new FrameTimingsBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new FrameTimings();
            }
         } else {
            EnumValueVerifier verifier = EnumValueVerifier.ACCEPT_ALL;
            // The ACCEPT_ALL verifier is the ninth and fourteenth of the twenty-four entries;
            // inserting or removing an entry before them shifts their positions.
            Object[] fields = new Object[]{"", "", "", "", "", "", "", "", verifier, "", "", "", "", verifier, "", "", "", "", "", "", "", "", "", ""};
            FrameTimings defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", fields);
         }
      } else {
         return (byte)1;
      }
   }
}
