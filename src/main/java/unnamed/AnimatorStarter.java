/*
 * Click listener that starts a held AnimatorSet when the view is clicked. The stored id picks a
 * branch in onClick, but every branch calls start on the same set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

public final class AnimatorStarter implements View.OnClickListener {
    public final byte $r8$classId;
    public final AnimatorSet $this_apply;

    public AnimatorStarter(AnimatorSet animatorSet, byte b) {
        this.$r8$classId = b;
        this.$this_apply = animatorSet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.$r8$classId;
        AnimatorSet animatorSet = this.$this_apply;
        // Id 0 and every other value both end in start, so the id does not change what a click
        // does.
        switch (b) {
            case 0:
                animatorSet.start();
                return;
            default:
                animatorSet.start();
                return;
        }
    }
}
