/*
 * Holds one string value with value-based equality and hash.
 */
package unnamed;

public final class StringHeaderFactory {
  public final String value;

  public StringHeaderFactory(String value) {
    this.value = value;
  }

  public final boolean equals(Object obj) {
    if (obj instanceof StringHeaderFactory) {
      // value is dereferenced, so a null value throws in equals and hashCode.
      return this.value.equals(((StringHeaderFactory) obj).value);
    }
    return false;
  }

  public final int hashCode() {
    return this.value.hashCode();
  }

  public final String toString() {
    return StringToStringAppender.appendAndBuild(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
  }
}
