/*
 * Wraps EdgeEffect calls that may not exist on older Android. When the newer call throws, create
 * drops the attributes, getDistanceCompat returns 0, and onPullCompat calls onPull instead.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
   public static EdgeEffect create(Context context, AttributeSet attrs) {
      try {
         return new EdgeEffect(context, attrs);
      } catch (Throwable e) {
         return new EdgeEffect(context);
      }
   }

   public static float getDistanceCompat(EdgeEffect effect) {
      try {
         return effect.getDistance();
      } catch (Throwable e) {
         return 0.0F;
      }
   }

   public static float onPullCompat(EdgeEffect effect, float deltaDistance, float displacement) {
      try {
         // The fallback returns 0 because onPull reports no consumed distance.
         return effect.onPullDistance(deltaDistance, displacement);
      } catch (Throwable e) {
         effect.onPull(deltaDistance, displacement);
         return 0.0F;
      }
   }
}
