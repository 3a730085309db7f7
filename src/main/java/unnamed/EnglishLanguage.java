/*
 * Singleton language value for English, matched by the codes "en" and "eng". Equality depends on
 * type alone, so the code set plays no part in it.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class EnglishLanguage extends PlayerLanguage {
  public static final EnglishLanguage ENGLISH = new EnglishLanguage(ArraysKt.toSet(new String[]{"en", "eng"}));

  public EnglishLanguage(Set codes) {
    super(codes);
  }

  @Override
  public final boolean equals(Object other) {
    // Any two `EnglishLanguage` instances are equal, whatever codes they were built with.
    if (this == other)
      return true;
    else
      return other instanceof EnglishLanguage;
  }

  @Override
  public final int hashCode() {
    // A fixed hash is consistent with type-only equality: equal objects always share it.
    return 988338519;
  }

  @Override
  public final String toString() {
    return "English";
  }
}
