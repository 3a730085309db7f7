/*
 * Defines a layout style with one shared instance, ADAPTIVE, built from the default separator and
 * padding values 14, 12, 14, 12, and gives it equality by type alone.
 */
package unnamed;

public final class AdaptiveLayout extends LayoutStyle {
  public static final AdaptiveLayout ADAPTIVE;

  static {
    ADAPTIVE =
        new AdaptiveLayout(
            DefaultSeparator.INSTANCE,
            new PaddingValuesImpl(14.0f, 12.0f, 14.0f, 12.0f));
  }

  @Override
  public final boolean equals(Object obj) {
    // Any two AdaptiveLayout instances compare equal, even with different separators or padding,
    // and the fixed hash code keeps hashCode consistent with that.
    if (this == obj) {
      return true;
    }
    return obj instanceof AdaptiveLayout;
  }

  @Override
  public final int hashCode() {
    return -1409776899;
  }

  @Override
  public final String toString() {
    return "Adaptive";
  }

  public AdaptiveLayout(SeparatorStyle separatorStyle, PaddingValuesImpl padding) {
    super(separatorStyle, padding);
  }
}
