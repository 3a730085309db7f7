/*
 * Single Spanish language entry identified by the codes es and spa.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class SpanishLanguages extends PlayerLanguage {
    public static final SpanishLanguages SPANISH =
            new SpanishLanguages(ArraysKt.toSet(new String[]{"es", "spa"}));

    public SpanishLanguages(Set languagesISO) {super(languagesISO);}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality is by type alone, so any two instances are equal whatever their code sets,
            // and hashCode returns a constant to match.
            return other instanceof SpanishLanguages ? true : false;
        }
    }

    @Override
    public final int hashCode() {
        return 580264923;
    }

    @Override
    public final String toString() {
        return "Spanish";
    }
}
