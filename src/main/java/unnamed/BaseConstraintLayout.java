package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for layouts that also act as a ViewLayoutCallback.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewLayoutCallback {
   public static final int DEFAULT_MODE;

   static {
      DEFAULT_MODE = 0;
   }

   protected BaseConstraintLayout() {
      // Passes a null context and a null attribute set to ConstraintLayout.
      super(null, null);
   }
}
