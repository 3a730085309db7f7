package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for layouts that also act as a ViewLayoutCallback.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewLayoutCallback {
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
   }

   protected BaseConstraintLayout(Context context, AttributeSet attrs) {
      // Hands the subclass's context and attribute set on to ConstraintLayout.
      super(context, attrs);
   }
}
