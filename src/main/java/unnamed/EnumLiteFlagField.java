/*
 * Describes an enum-valued field packed into an int of flags, starting at offset and wide enough
 * for the highest entry index. getEnumForBits cuts that slice out of a flag word and returns the
 * entry whose number matches.
 */
package unnamed;

public final class EnumLiteFlagField extends SlotOperation {
        public final NumberedEnum[] enumEntries;

        public EnumLiteFlagField(int offset, NumberedEnum[] enumEntries) {
            super((byte)0, offset, bitWidthOf(enumEntries));
            this.enumEntries = enumEntries;
        }

        // Number of bits needed to hold the highest entry index (at least 1).
        private static int bitWidthOf(NumberedEnum[] enumEntries) {
            if (enumEntries == null) {
                Logger3.reportNull("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
                throw null;
            }
            // Example: five entries give 4, whose highest set bit is bit 2, so the width is 3; a
            // single entry leaves 0 and keeps the width at 1.
            int length = enumEntries.length - 1;
            int i = 1;
            if (length != 0) {
                for (int i3 = 31; ; i3--) {
                    if (i3 < 0) {
                        ErrorReporter.illegalArgument((Class)enumEntries.getClass(), "Empty enum: ");
                        throw null;
                    } else if (((1 << i3) & length) != 0) {
                        i = 1 + i3;
                        break;
                    }
                }
            }
            return i;
        }

        public final Object getEnumForBits(int flags) {
            int offset = this.offset;
            // Example: offset 3, width 2 and flags 22 (10110 in binary) give mask 24; 22 & 24 =
            // 16, and 16 shifted down by 3 is 2.
            int i1 = (flags & ((1 << bitWidth) - 1) << offset) >> offset;
            for (NumberedEnum enumEntry : enumEntries) {
                if (enumEntry.getNumber() == i1) {
                    return enumEntry;
                }
            }
            // When no entry carries that number, the result is null.
            return null;
        }
    }
