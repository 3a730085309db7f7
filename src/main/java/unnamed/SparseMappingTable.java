/*
 * Filled by appending key/value pairs in the static initializer; callers read it with codeMap.get.
 */
package unnamed;

import android.util.SparseIntArray;

/**
 * Static lookup table from attribute indices to internal constant ids,
 * filled once during class initialization.
 */
public abstract class SparseMappingTable {
    public static final SparseIntArray codeMap = new SparseIntArray();

    static {
        // The keys are not in ascending order (98 comes before 75). SparseIntArray.append falls
        // back to a normal put for such keys, so the table stays sorted. All 59 keys are distinct,
        // and no value is 0, so get returning 0 means the key is unmapped. For example, get(98)
        // returns 64, and get(56) returns 0 because 56 is never appended.
        codeMap.append(98, 64);
        codeMap.append(75, 65);
        codeMap.append(84, 8);
        codeMap.append(85, 9);
        codeMap.append(87, 10);
        codeMap.append(88, 11);
        codeMap.append(94, 12);
        codeMap.append(93, 13);
        codeMap.append(65, 14);
        codeMap.append(64, 15);
        codeMap.append(60, 16);
        codeMap.append(62, 52);
        codeMap.append(61, 53);
        codeMap.append(66, 2);
        codeMap.append(68, 3);
        codeMap.append(67, 4);
        codeMap.append(103, 49);
        codeMap.append(104, 50);
        codeMap.append(72, 5);
        codeMap.append(73, 6);
        codeMap.append(74, 7);
        codeMap.append(55, 67);
        codeMap.append(0, 1);
        codeMap.append(89, 17);
        codeMap.append(90, 18);
        codeMap.append(71, 19);
        codeMap.append(70, 20);
        codeMap.append(108, 21);
        codeMap.append(111, 22);
        codeMap.append(109, 23);
        codeMap.append(106, 24);
        codeMap.append(110, 25);
        codeMap.append(107, 26);
        codeMap.append(105, 55);
        codeMap.append(112, 54);
        codeMap.append(80, 29);
        codeMap.append(95, 30);
        codeMap.append(69, 44);
        codeMap.append(82, 45);
        codeMap.append(97, 46);
        codeMap.append(81, 47);
        codeMap.append(96, 48);
        codeMap.append(58, 27);
        codeMap.append(57, 28);
        codeMap.append(99, 31);
        codeMap.append(76, 32);
        codeMap.append(101, 33);
        codeMap.append(100, 34);
        codeMap.append(102, 35);
        codeMap.append(78, 36);
        codeMap.append(77, 37);
        codeMap.append(79, 38);
        codeMap.append(83, 39);
        codeMap.append(92, 40);
        codeMap.append(86, 41);
        codeMap.append(63, 42);
        codeMap.append(59, 43);
        codeMap.append(91, 51);
        codeMap.append(114, 66);
    }
}
