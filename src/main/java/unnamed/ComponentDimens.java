/*
 * Shared size and spacing constants, each created once at class load. The sizes are 48, 32 and 28,
 * and the spacings run from 4 to 20, all built through `DimenFactory.of`. The static block also
 * builds plain `SpacingValue` objects, of which only the zero one is kept, in `zeroSpacing`.
 */
package unnamed;

public abstract class ComponentDimens {
  public static final Dimen largeSize = DimenFactory.of(48f);
  public static final Dimen smallSize = DimenFactory.of(28f);
  public static final Dimen mediumSize = DimenFactory.of(32f);
  public static final Dimen tinySpacing = DimenFactory.of(4f);
  public static final Dimen regularSpacing = DimenFactory.of(16f);
  public static final Dimen mediumSpacing = DimenFactory.of(20f);
  public static final Dimen smallSpacing = DimenFactory.of(12f);
  public static final Dimen compactSpacing = DimenFactory.of(8f);

  public static final SpacingValue zeroSpacing;

  static {
    new SpacingValue(48f);
    new SpacingValue(28f);
    new SpacingValue(32f);
    new SpacingValue(4f);
    new SpacingValue(16f);
    new SpacingValue(20f);
    new SpacingValue(12f);
    zeroSpacing = new SpacingValue(0f);
    new SpacingValue(8f);
  }
}
