/*
 * Singleton layer spec FIXED, built from the default layout context and padding 56, 12, 56, 12.
 * Every FixedSize equals every other and hashes to one constant.
 */
package unnamed;

public final class FixedSize extends BaseLayerSpec {
  public static final FixedSize FIXED = new FixedSize(LayoutDefaults.DEFAULT, new PaddingValuesImpl(56.0f, 12.0f, 56.0f, 12.0f));

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj instanceof FixedSize;
  }

  public final int hashCode() {
    return 2138505471;
  }

  public final String toString() {
    return "Fixed";
  }

  public FixedSize(LayoutContext layoutContext, PaddingValuesImpl paddingValuesImpl) {
    super(layoutContext, paddingValuesImpl);
  }
}
