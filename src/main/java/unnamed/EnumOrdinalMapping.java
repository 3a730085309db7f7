/*
 * Builds a lookup table once, at class load, from positions in the array returned by
 * DescriptorUtil.values(20) to case numbers 1 to 20. Positions 0 to 13 map in order to 1 to 14.
 * The last six are reordered: positions 16, 15 and 14 become 15, 16 and 17, and positions 19, 17
 * and 18 become 18, 19 and 20. Any slot that is not assigned keeps the default 0.
 */
package unnamed;

public abstract class EnumOrdinalMapping {
    public static final int[] ordinalMapping;

    static {
        // The table takes its size from that array, which must have at least 20 entries because
        // indexes up to 19 are written below. Only NoSuchFieldError is caught, so a shorter array
        // makes class initialization fail.
        int[] iArr = new int[DescriptorUtil.values(20).length];
        ordinalMapping = iArr;
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[9] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[10] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[11] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[12] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[13] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Example: position 16 maps to 15 while position 14 maps to 17, so these three
            // positions are numbered in reverse.
            ordinalMapping[16] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[15] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[14] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[19] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[17] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMapping[18] = 20;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
