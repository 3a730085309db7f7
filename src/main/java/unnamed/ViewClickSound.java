/*
 * Release callback that plays the view's click sound effect.
 */
package unnamed;

import android.view.View;

public final class ViewClickSound implements ReleaseCallback {
   public final View view;

   public ViewClickSound(View view) {
      this.view = view;
   }

   @Override
   public final void release() {
      this.view.playSoundEffect(0);
   }
}
