/*
 * Holds transition helpers created at class load, and applies one visibility value to a list of
 * views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewVisibilityUtils {
   public static final TransitionImpl transition;
   public static final TransitionFactory factory;

   /**
    * Every view in the list receives the same visibility; an empty list changes nothing.
    */
   public static final void setVisibility(int visibility, ArrayList views) {
      Iterator iterator = views.iterator();

      while (iterator.hasNext()) {
         View view = (View) iterator.next();
         view.setVisibility(visibility);
      }

   }

   static {
      transition = new TransitionImpl();
      TransitionFactory created = null;
      try {
         // Created reflectively through the no-argument constructor at class load, so any code
         // using factory must allow for null.
         created = (TransitionFactory) TransitionFactoryImpl.class.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         // the factory stays null when it can't be instantiated
      }
      factory = created;
   }
}
