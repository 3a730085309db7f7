/*
 * Shared spring animation specs built once when the class loads: the damped set passes 0.9F and
 * the undamped set 1.0F as the first argument, with fast, medium and slow taking rising second
 * values, e.g. 300, 700 and 1400 for damped.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public final class SpringSpecs {
   public static final SpringSpecs INSTANCE;
   public static final AnimationSpec dampedSpringFast;
   public static final AnimationSpec dampedSpringMedium;
   public static final AnimationSpec dampedSpringSlow;
   public static final AnimationSpec undampedSpringFast;
   public static final AnimationSpec undampedSpringMedium;
   public static final AnimationSpec undampedSpringSlow;

   static {
      SpringSpecs instance = new SpringSpecs();
      INSTANCE = instance;
      // The null third argument and mask 4 leave that parameter at its default.
      dampedSpringMedium = UiHelpers3.createSpringSpec$default(0.9F, 700.0F, (Object)null, 4);
      dampedSpringSlow = UiHelpers3.createSpringSpec$default(0.9F, 1400.0F, (Object)null, 4);
      dampedSpringFast = UiHelpers3.createSpringSpec$default(0.9F, 300.0F, (Object)null, 4);
      undampedSpringMedium = UiHelpers3.createSpringSpec$default(1.0F, 1600.0F, (Object)null, 4);
      undampedSpringSlow = UiHelpers3.createSpringSpec$default(1.0F, 3800.0F, (Object)null, 4);
      undampedSpringFast = UiHelpers3.createSpringSpec$default(1.0F, 800.0F, (Object)null, 4);
   }
}
