/*
 * Represents German as a player language that matches the codes "de", "deu" and "ger", held by the
 * superclass. Every instance is equal to every other, has the same constant hash and prints as
 * "German".
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class GermanLanguage extends PlayerLanguage {
    public static final GermanLanguage INSTANCE = new GermanLanguage(ArraysKt.toSet(new String[]{"de", "deu", "ger"}));

    public GermanLanguage(Set<String> set) {
        super(set);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores the code set, so any two GermanLanguage objects compare equal.
        return !(other instanceof GermanLanguage) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 773893567;
    }

    @Override
    public final String toString() {
        return "German";
    }
}
