/*
 * A singleton JSON value whose equality is by type, so every instance is equal and shares the
 * class-based hash.
 */
package unnamed;

public final class SharedEmptyKey extends JsonValue {
    public static final SharedEmptyKey INSTANCE = new SharedEmptyKey();

    @Override
    public final boolean equals(Object other) {
      return this == other || other instanceof SharedEmptyKey;
    }

    @Override
    public final int hashCode() {
      return SharedEmptyKey.class.hashCode();
    }
  }
