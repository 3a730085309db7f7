/*
 * Defines the single French PlayerLanguage, built from a set of three language code strings.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class FrenchLanguage extends PlayerLanguage {
    public static final FrenchLanguage FRENCH = new FrenchLanguage(ArraysKt.toSet(new String[]{"fr", "fra", "fre"}));

    @Override
    public final boolean equals(Object obj) {
        // Any FrenchLanguage equals any other, which matches the constant hashCode below, so
        // equality does not depend on the code set.
        return !(obj instanceof FrenchLanguage) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 756883923;
    }

    @Override
    public final String toString() {
        return "French";
    }

    public FrenchLanguage(Set set) {
        super(set);
    }
}
