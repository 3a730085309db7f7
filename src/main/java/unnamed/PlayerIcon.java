/*
 * Singleton layered-shape spec PLAYER_ICON, built once at class load from the default color
 * constants. Every PlayerIcon equals every other and hashes to one constant.
 */
package unnamed;

public final class PlayerIcon extends LayeredShapeSpec {
  public static final PlayerIcon PLAYER_ICON;

  static {
    long j = ColorDefaults.PRIMARY;
    long j3 = ColorCodes.HOVER;
    // First color set: primary, primary at half alpha, then the hover color.
    LayerColorsSpec layerColorsSpec = new LayerColorsSpec(8, j, ComposeColors.withAlpha(j, 0.5f), j3);
    long j1 = ColorDefaults.SECONDARY;
    long j2 = ColorCodes.SECONDARY_ALT;
    // Second color set: secondary, the alternate secondary code, then secondary at half alpha. The
    // third reuses primary, the alternate secondary and hover.
    LayerColorsSpec layerColorsSpec2 = new LayerColorsSpec(8, j1, j2, ComposeColors.withAlpha(j1, 0.5f));
    LayerColorsSpec layerColorsSpec3 = new LayerColorsSpec(8, j, j2, j3);
    PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
    // The fourth color set and the border are null, padding is zero on all sides, and the flags
    // are 112.
    PLAYER_ICON = new PlayerIcon(LayoutDefaults.DEFAULT, layerColorsSpec, layerColorsSpec2, layerColorsSpec3, null, null, paddingValuesImpl, 112);
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj instanceof PlayerIcon;
  }

  public final int hashCode() {
    return 1706528053;
  }

  public final String toString() {
    return "PlayerIcon";
  }

  public PlayerIcon(LayoutContext layoutContext, LayerColorsSpec layerColorsSpec, LayerColorsSpec layerColorsSpec2, LayerColorsSpec layerColorsSpec3, LayerColorsSpec layerColorsSpec4, BorderSpec borderSpec, PaddingValuesImpl paddingValuesImpl, int flags) {
    super(layoutContext, layerColorsSpec, layerColorsSpec2, layerColorsSpec3, layerColorsSpec4, borderSpec, paddingValuesImpl, flags);
  }
}
