/*
 * Holds a version as an int array, splitting the first three numbers into major, minor and patch
 * and any further numbers into a components list. Equality, hashing and isAtLeast use those split
 * fields, while toString reads the raw array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class BinaryVersion {
    public final List components;
    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;

    /**
     * A position that pu.t0 reports as null becomes -1: for example (1, 9) gives major 1, minor 9,
     * patch -1 and no components.
     */
    public BinaryVersion(int... iArr) {
        this.numbers = iArr;
        Integer majorValue = pu.t0(iArr, 0);
        this.major = majorValue != null ? majorValue.intValue() : -1;
        Integer minorValue = pu.t0(iArr, 1);
        this.minor = minorValue != null ? minorValue.intValue() : -1;
        Integer patchValue = pu.t0(iArr, 2);
        this.patch = patchValue != null ? patchValue.intValue() : -1;
        List listEmptyList;
        // Three or fewer numbers leave components as CollectionsKt.emptyList(). Over 1024 is rejected before any list
        // is built.
        if (iArr.length <= 3) {
            listEmptyList = CollectionsKt.emptyList();
        } else {
            if (iArr.length > 1024) {
                mt.l(x79.l(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "), iArr.length, '.'));
                throw null;
            }
            listEmptyList = i71.C1(new n1(new qu(iArr), 3, iArr.length));
        }
        this.components = listEmptyList;
    }

    @Override
    public final boolean equals(Object other) {
        // Only the same concrete subclass can be equal, so two different subclasses holding the
        // same numbers are not equal.
        if (other != null && getClass().equals(other.getClass())) {
            BinaryVersion binaryVersion = (BinaryVersion) other;
            if (this.major == binaryVersion.major && this.minor == binaryVersion.minor && this.patch == binaryVersion.patch && this.components.equals(binaryVersion.components)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.major * 31 + this.minor + this.major;
        int result2 = result * 31 + this.patch + result;
        return this.components.hashCode() + result2 * 31 + result2;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // Printing stops at the first -1, so {1, -1, 5} prints as 1; if the first number is -1 or
        // the array is empty the result is unknown.
        for (int i : this.numbers) {
            if (i == -1) {
                break;
            }
            arrayList.add(Integer.valueOf(i));
        }
        return arrayList.isEmpty() ? "unknown" : i71.b1(arrayList, ".", null, null, null, 62);
    }

    /**
     * Compares major, then minor, then patch in that order. For 1.4.0, isAtLeast(1, 3, 9) is true
     * because minor 4 exceeds 3; for 1.3.2, isAtLeast(1, 3, 5) is false since patch 2 is below 5.
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        int i = this.major;
        if (i > major) {
            return true;
        }
        if (i < major) {
            return false;
        }
        int i2 = this.minor;
        if (i2 > minor) {
            return true;
        }
        return i2 >= minor && this.patch >= patch;
    }
}
