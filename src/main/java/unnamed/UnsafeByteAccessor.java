/*
 * Reads and writes primitive values at an offset in a target object. Bytes and booleans go through
 * MemoryUtil helpers chosen by MemoryUtil.BIG_ENDIAN, while floats and doubles go through Unsafe
 * as raw int and long bits. The Unsafe instance passes to the MemoryAccessor constructor and is
 * used here through the inherited unsafe field.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeByteAccessor extends MemoryAccessor {
   /**
    * Set once in the constructor and switched on by every override.
    */
   public final byte mode;

   public UnsafeByteAccessor(Unsafe impl, byte mode) {
      super(impl);
      this.mode = mode;
   }

   @Override
   public final void putByte(long offset, Object target, byte value) {
      switch(this.mode) {
      case 0:
         if (MemoryUtil.BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(target, offset, value);
         } else {
            MemoryUtil.putByteLittleEndian(target, offset, value);
         }
         break;
      default:
         if (MemoryUtil.BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(target, offset, value);
         } else {
            MemoryUtil.putByteLittleEndian(target, offset, value);
         }
      }
   }

   @Override
   public final boolean getBoolean(Object target, long offset) {
      switch(this.mode) {
      case 0:
         return MemoryUtil.BIG_ENDIAN ? MemoryUtil.getBooleanBigEndian(target, offset) : MemoryUtil.getBooleanLittleEndian(target, offset);
      default:
         return MemoryUtil.BIG_ENDIAN ? MemoryUtil.getBooleanBigEndian(target, offset) : MemoryUtil.getBooleanLittleEndian(target, offset);
      }
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      switch(this.mode) {
      case 0:
         if (MemoryUtil.BIG_ENDIAN) {
            // A boolean is stored as one byte, 1 for true and 0 for false; reading it back goes
            // through MemoryUtil's getBoolean helpers.
            MemoryUtil.putByteBigEndian(target, offset, value ? (byte)1 : (byte)0);
         } else {
            MemoryUtil.putByteLittleEndian(target, offset, value ? (byte)1 : (byte)0);
         }
         break;
      default:
         if (MemoryUtil.BIG_ENDIAN) {
            MemoryUtil.putByteBigEndian(target, offset, value ? (byte)1 : (byte)0);
         } else {
            MemoryUtil.putByteLittleEndian(target, offset, value ? (byte)1 : (byte)0);
         }
      }
   }

   @Override
   public final float getFloat(Object target, long offset) {
      switch(this.mode) {
      case 0:
         // The four bytes are read as an int and reinterpreted as float bits without any numeric
         // conversion.
         return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
      default:
         return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      switch(this.mode) {
      case 0:
         // Float.floatToIntBits folds every NaN into one canonical bit pattern, so NaN payload
         // bits are not kept.
         this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
         break;
      default:
         this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
      }
   }

   @Override
   public final double getDouble(Object target, long offset) {
      switch(this.mode) {
      case 0:
         return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
      default:
         return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
      }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch(this.mode) {
      case 0:
         // doubleToLongBits likewise folds all NaN values into one canonical pattern before the
         // eight bytes are written.
         this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
         break;
      default:
         this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
      }
   }
}
