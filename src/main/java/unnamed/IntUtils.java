/*
 * Boxes small non-negative ints through a lazily filled cache and maps bit positions onto
 * fixed-width cells read from ValueProviders. Cell width is 8 or 16, handled by shifting, or else
 * a given width handled by division. rangeMatches walks the cells from a start position to the
 * last one and checks their bit patterns.
 */
package unnamed;

/**
 * Utility methods involving integers.
 */
public abstract class IntUtils {
  /**
   * Slots 0 to 32766. Slots above 128 are filled on first request, after which callers share one
   * Integer per value.
   */
  public static final Integer[] CACHE = new Integer[32767];

  // Pre-fills the cache with the values 0 to 128.
  static {
    for (int i = 0; i <= 128; i++) {
      CACHE[i] = i;
    }
  }

  public static Integer cachedInteger(int i) {
    if (i < 0 || i >= 32767) {
      return i;
    }

    Integer integer = CACHE[i];
    if (integer == null) {
      integer = i;
      CACHE[i] = integer;
    }
    return integer;
  }

  /**
   * Helper method returning an Integer instance from a number, clamped
   * to 0 from below.
   *
   * @param upperBound upper bound (inclusive).
   * @param n          number to check.
   * @return cached Integer for 0 if n is not positive, for n if n is at most
   * upperBound, otherwise null
   */
  public static Integer boundedInteger(int upperBound, int n) {
    if (n <= 0) {
      return cachedInteger(0);
    } else if (n <= upperBound) {
      return cachedInteger(n);
    }
    return null;
  }

  /**
   * Cell of position i: width 8 when i2 is 1 or less, 16 when i2 is 2, otherwise i3. For example,
   * i = 37 gives 4, 2, or 3 when i3 = 10.
   */
  public static int toCellIndex(int i, int i2, int i3) {
    if (i2 > 1) {
      return i2 == 2 ? i >> 4 : i / i3;
    }
    return i >> 3;
  }

  /**
   * Same as toCellIndex applied to i - 1, so an exclusive end maps to the cell of its last
   * position: i = 16 at width 8 gives 1.
   */
  public static int toCellIndexFromEnd(int i, int i2, int i3) {
    if (i2 > 1) {
      return i2 == 2 ? (i - 1) >> 4 : (i - 1) / i3;
    }
    return (i - 1) >> 3;
  }

  public static Integer boundedOffset(int i, int i2, int i3) {
      // Offset of position i2 inside cell i3 of width i, clamped by boundedInteger: i = 8, i2 =
      // 37, i3 = 4 gives 37 - 32 = 5. An offset above i gives null.
      return boundedInteger(i, i2 - (i == 8 ? i3 << 3 : i == 16 ? i3 << 4 : i3 * i));
  }

  /**
   * Passes numBits as the width, num as the position and maxValue as the cell index. A null num
   * gives null.
   */
  public static Integer boundedOffsetOrNull(int numBits, int maxValue, Integer num) {
    if (num != null) {
      return boundedOffset(numBits, num, maxValue);
    }
    return null;
  }

  public static boolean rangeMatches(ValueProvider primaryProvider, ValueProvider secondaryProvider, int i, int i2, int i3, int i4, Integer num, int i5) {
    // Mode 3 never matches. Mode 1 only requires num, with negatives clamped to 0, to lie below
    // the total bit count i * i3.
    boolean z = i5 == 3;
    if (!z) {
      if (num.intValue() < 0) {
        num = 0;
      } else if (num.intValue() >= (i3 == 8 ? i << 3 : i3 == 16 ? i << 4 : i * i3)) {
        return false;
      }
      if (i5 != 1) {
        int cellIndex = toCellIndex(num, i2, i3);
        if (cellIndex < i) {
          int boundedOffset = boundedOffset(i3, num, cellIndex);
          boolean z3 = false;
          while (true) {
            int value = primaryProvider.getValue(cellIndex);
            // Whole cell: primary must be 0. Secondary must be 0 or a single low run of ones, and
            // once a run has begun it must equal i4. Width 8, secondary 0b0111 passes and sets z3.
            if (boundedOffset == 0) {
              if (value != 0) {
                return false;
              }
              int value2 = secondaryProvider.getValue(cellIndex);
              if (z3) {
                if (value2 != i4) {
                  return false;
                }
              } else {
                int numberOfTrailingZeros = Integer.numberOfTrailingZeros(~value2);
                if (numberOfTrailingZeros > 0) {
                  if (value2 >>> numberOfTrailingZeros != 0) {
                    return false;
                  }
                  z3 = true;
                } else if (value2 != 0) {
                  return false;
                }
              }
            } else {
              // Only the first cell can be partial. Its low i6 bits must be zero in primary and,
              // in secondary, a low run of ones followed by zeros: offset 3 and 0b11 give a run of
              // 2 plus 6 zeros, and 8 >= 5 passes.
              int i6 = i3 - boundedOffset;
              if (boundedOffset < i3) {
                if (z3) {
                  int i7 = ~(-1 << i6);
                  if ((value & i7) != 0 || (secondaryProvider.getValue(cellIndex) & i7) != i7) {
                    return false;
                  }
                } else if (Integer.numberOfTrailingZeros(value) < i6) {
                  return false;
                } else {
                  int value3 = secondaryProvider.getValue(cellIndex);
                  int numberOfTrailingZeros2 = Integer.numberOfTrailingZeros(~value3);
                  if (numberOfTrailingZeros2 < i6) {
                    if (Integer.numberOfTrailingZeros((value3 | (-1 << i3)) >>> numberOfTrailingZeros2) + numberOfTrailingZeros2 < i6) {
                      return false;
                    }
                    z3 = numberOfTrailingZeros2 > 0;
                  } else {
                    z3 = true;
                  }
                }
              }
            }
            int i8 = cellIndex + 1;
            if (i8 >= i) {
              return true;
            }
            // Every later cell is whole, so the offset drops to 0.
            boundedOffset = 0;
            cellIndex = i8;
          }
        }
      }
      return true;
    }
    return false;
  }
}
