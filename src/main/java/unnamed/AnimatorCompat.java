/*
 * Static pass-throughs for an animator's total duration and current play time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorCompat {

    public static long getTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }

    public static void setCurrentPlayTime2(Animator animator, long playTime) {
        // Callers must pass an AnimatorSet; other animators fail this cast.
        final AnimatorSet animatorSet = (AnimatorSet) animator;
        animatorSet.setCurrentPlayTime(playTime);
    }
}
