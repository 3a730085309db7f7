/*
 * Looks up, compares, hashes and prints an int-keyed open-addressing table. get and containsKey
 * share one probe: they hash the key, scan eight control bytes at a time for bytes equal to a
 * 7-bit tag, confirm each candidate against keys, and stop at a group holding an empty marker.
 * equals, hashCode and toString instead walk the control words and visit each occupied slot.
 * capacityMask and size must agree with the arrays for any of this to hold.
 */
package unnamed;

/**
 * Open-addressing map from int keys to values. Each slot has a control byte,
 * eight of them packed per long; a control byte below 0x80 marks an occupied slot.
 */
public abstract class OpenHashMapBase
{
    public long[] controlBytes;
    public int[] keys;
    public Object[] values;
    public int capacityMask;
    public int size;

    public OpenHashMapBase() {
        super();
    }

    public final Object get(final int n) {
        // The low 7 bits of the mixed hash form the tag kept in a control byte, and the bits above
        // them choose the start slot; for example, key 0 hashes to 0, giving tag 0 and a start at
        // slot 0.
        final int bits = Integer.hashCode(n) * -862048943;
        final int hash = bits ^ bits << 16;
        final int tag = hash & 0x7F;
        final int capacityMask = this.capacityMask;
        int probeIndex = hash >>> 7 & capacityMask;
        int searchOffset = 0;
        while (true) {
            final long[] controlBytes = this.controlBytes;
            // Slot p lives in byte p & 7 of word p >> 3; for example, p = 11 gives word 1 and a
            // shift of 24 bits.
            final int wordIndex = probeIndex >> 3;
            final int bitOffset = (probeIndex & 0x7) << 3;
            // Reading wordIndex + 1 requires a control word after the one holding any probed slot,
            // so the eight-byte window can run across a word boundary.
            final long low = controlBytes[wordIndex] >>> bitOffset;
            // The second long is merged in only when bitOffset is non-zero. Java takes shift counts mod
            // 64, so for bitOffset = 0 the mask -(long)bitOffset >> 63 is 0 and drops it. For bitOffset = 8 the mask is
            // all ones.
            final long window = controlBytes[wordIndex + 1] << 64 - bitOffset & -(long)bitOffset >> 63 | low;
            // The multiply and XOR step leaves a zero byte wherever a control byte equals the tag,
            // and the next line flags zero bytes by their high bit.
            final long tagDiff = tag * 72340172838076673L ^ window;
            // This test can also flag a byte that does not hold the tag, which is why each hit is
            // checked against keys before use.
            long matches = ~tagDiff & tagDiff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // Trailing zeros divided by 8 give the byte's place in the window, which is
                    // added to probeIndex and wrapped by capacityMask; for example, a flag in byte
                    // 2 at probeIndex 5 gives slot 7.
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacityMask;
                    if (keys[slot] != n) {
                        // Clears the lowest flag so that the next candidate in the same window is
                        // tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group yet: probe the next one.
                    if ((window & ~window << 6 & 0x8080808080808080L) == 0L) {
                        // The step grows by 8 each round, so a probe starting at p visits p, p +
                        // 8, p + 24, p + 48 and so on, modulo the mask.
                        searchOffset += 8;
                        probeIndex = probeIndex + searchOffset & capacityMask;
                        break;
                    }
                    // A window that holds an empty marker ends the search with the key absent.
                    slot = -1;
                }
                if (slot >= 0) {
                    return values[slot];
                }
                // A null result here also covers a key mapped to null, which is why equals also
                // calls containsKey for null values.
                return null;
            }
        }
    }

    public final boolean containsKey(final int n) {
        final int bits = Integer.hashCode(n) * -862048943;
        final int hash = bits ^ bits << 16;
        final int tag = hash & 0x7F;
        final int capacityMask = this.capacityMask;
        int probeIndex = hash >>> 7 & capacityMask;
        int searchOffset = 0;
        while (true) {
            final long[] controlBytes = this.controlBytes;
            final int wordIndex = probeIndex >> 3;
            final int bitOffset = (probeIndex & 0x7) << 3;
            final long low = controlBytes[wordIndex] >>> bitOffset;
            final long window = controlBytes[wordIndex + 1] << 64 - bitOffset & -(long)bitOffset >> 63 | low;
            final long tagDiff = tag * 72340172838076673L ^ window;
            long matches = ~tagDiff & tagDiff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacityMask;
                    if (keys[slot] != n) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((window & ~window << 6 & 0x8080808080808080L) == 0L) {
                        searchOffset += 8;
                        probeIndex = probeIndex + searchOffset & capacityMask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OpenHashMapBase)) {
            return false;
        }
        final OpenHashMapBase other = (OpenHashMapBase) o;
        // Equal sizes plus every entry of this found in other with an equal value imply the same
        // key set, so other is never walked.
        if (other.size != size) {
            return false;
        }
        final int[] keys = this.keys;
        final Object[] values = this.values;
        final long[] controlBytes = this.controlBytes;
        // Words 0 to length - 2 are walked as groups and the final word is not; with fewer than
        // two words there is nothing to compare, and equal sizes mean equal.
        final int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controlBytes[group];
                // A group is skipped when every byte has its high bit set and its lowest bit
                // clear, so none of its slots is occupied.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for each group before lastGroup and 7 for lastGroup itself: before
                    // it, group - lastGroup is negative and its complement has a clear sign bit,
                    // while at lastGroup the complement of 0 is -1, whose sign bit shifts down to
                    // 1.
                    final int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        // Slots are read from the low byte up, and the word shifts right 8 bits
                        // after each one.
                        if ((0xffL & word) < 128L) {
                            final int index = (group << 3) + j;
                            final int key = keys[index];
                            final Object value = values[index];
                            if (value == null) {
                                // A null value matches only if other holds the key and also maps
                                // it to null, since get returns null in both cases.
                                if (other.get(key) != null || !other.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(key))) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    // Seven slots means lastGroup was just scanned, so the walk ends.
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int[] keys = this.keys;
        final Object[] values = this.values;
        final long[] controlBytes = this.controlBytes;
        final int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = controlBytes[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    final int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((0xffL & word) < 128L) {
                            final int index = (group << 3) + j;
                            final int key = keys[index];
                            final Object value = values[index];
                            final int keyHash = Integer.hashCode(key);
                            // Each entry adds its value hash XOR its key hash, and the sum does
                            // not depend on order, so equal maps give the same result whatever
                            // their slot layout.
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        // With fewer than two control words there is no group to walk.
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        final StringBuilder builder = new StringBuilder("{");
        final int[] keys = this.keys;
        final Object[] values = this.values;
        final long[] controlBytes = this.controlBytes;
        final int lastGroup = controlBytes.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = controlBytes[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    final int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((0xffL & word) < 128L) {
                            final int index = (group << 3) + j;
                            final int key = keys[index];
                            Object value = values[index];
                            builder.append(key);
                            builder.append("=");
                            // A map that holds itself as a value prints (this) instead of calling
                            // its own toString again without end.
                            if (value == this) {
                                value = "(this)";
                            }
                            builder.append(value);
                            written++;
                            // The separator is written only while entries remain, so two entries
                            // print as {1=a, 2=b} with no trailing comma.
                            if (written < size) {
                                builder.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return builder.append('}').toString();
    }

}
