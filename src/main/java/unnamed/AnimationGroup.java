/*
 * Builds three value animations from a trim-path model's start, end and offset, and adds them to
 * an animation layer. The group listens to all three and passes any change in one of them to its
 * own listeners, in the order those listeners were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnimationGroup implements ContentElement, UpdateListener {

    public final ValueAnimation firstAnimator;
    public final ValueAnimation secondAnimator;
    public final ValueAnimation thirdAnimator;

    public final ArrayList listeners = new ArrayList();

    public final boolean isEnabled;

    public final int maxLines;

    /**
     * Each animation is added to the layer and then subscribed to. As a result, a change in any of
     * the three triggers onValueChanged below.
     */
    public AnimationGroup(AnimationLayer pointLike, TrimPathModifier trimPathData) {
        this.isEnabled = trimPathData.enabled;
        this.maxLines = trimPathData.index;
        this.firstAnimator = trimPathData.start.createAnimation();
        this.secondAnimator = trimPathData.end.createAnimation();
        this.thirdAnimator = trimPathData.offset.createAnimation();
        pointLike.addAnimation(this.firstAnimator);
        pointLike.addAnimation(this.secondAnimator);
        pointLike.addAnimation(this.thirdAnimator);
        this.firstAnimator.addUpdateListener(this);
        this.secondAnimator.addUpdateListener(this);
        this.thirdAnimator.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // This index loop re-reads size() on every pass. A listener added during dispatch is
        // therefore also called in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            ((UpdateListener) listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public void onUpdate(List messages, List callback) {
    }

    public void addListener(UpdateListener listener) {
        this.listeners.add(listener);
    }
}
