/*
 * Adapts android.transition objects to an API that passes them as Object. It adds, replaces and
 * swaps a transition's target views, descending into TransitionSet children, and merges up to
 * three transitions into one. Transitions that already select views by id, name or type are left
 * alone by the target edits.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TransitionImpl extends TransitionImplBase {
    /**
     * Returns true when any of the target ids, names or types is non-empty. Callers use true as
     * the signal to leave the transition's targets untouched.
     */
    public static boolean hasNoTargets(Transition transition) {
        return !TransitionImplBase.isNullOrEmpty(transition.getTargetIds()) || !TransitionImplBase.isNullOrEmpty(transition.getTargetNames()) || !TransitionImplBase.isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public final void addTargets(Object obj, ArrayList arrayList) {
        Transition transition = (Transition) obj;
        if (transition != null) {
            int i = 0;
            if (transition instanceof TransitionSet) {
                TransitionSet transitionSet = (TransitionSet) transition;
                int transitionCount = transitionSet.getTransitionCount();
                while (i < transitionCount) {
                    addTargets(transitionSet.getTransitionAt(i), arrayList);
                    i++;
                }
                return;
            }
            // Views are added only to a leaf with no id, name or type targets and no View targets,
            // so an already targeted transition keeps its own targets.
            if (!hasNoTargets(transition) && TransitionImplBase.isNullOrEmpty(transition.getTargets())) {
                int size = arrayList.size();
                while (i < size) {
                    transition.addTarget((View) arrayList.get(i));
                    i++;
                }
            }
        }
    }

    @Override
    public final void replaceTargetsWithView(Object obj, View view, ArrayList arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        // The list returned by getTargets is edited in place, so clear and add change the set's
        // own targets.
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TransitionImplBase.addViewHierarchy(targets, (View) arrayList.get(i));
        }
        targets.add(view);
        // The view is appended to the caller's list too. addTargets then gives the full list,
        // including view, to every untargeted child.
        arrayList.add(view);
        addTargets(transitionSet, arrayList);
    }

    @Override
    public final void setTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            replaceTargetsRecursive(transitionSet, arrayList, arrayList2);
        }
    }

    public final void replaceTargetsRecursive(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition = (Transition) obj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                replaceTargetsRecursive(transitionSet.getTransitionAt(i), arrayList, arrayList2);
            }
            return;
        }
        if (hasNoTargets(transition)) {
            return;
        }
        List<View> targets = transition.getTargets();
        // Replacement happens only when the targets match the old list as a set of equal size. For
        // example, targets [A, B] with old list [B, A] are replaced, while old list [A] leaves
        // them alone.
        if (targets == null || targets.size() != arrayList.size() || !targets.containsAll(arrayList)) {
            return;
        }
        // A null new list adds nothing, but the old views are still removed below, which leaves
        // the transition without those targets.
        int size = arrayList2 == null ? 0 : arrayList2.size();
        for (int i2 = 0; i2 < size; i2++) {
            transition.addTarget((View) arrayList2.get(i2));
        }
        int size2 = arrayList.size();
        // Removes the old views one by one, from the last index down to 0.
        while (true) {
            size2--;
            if (size2 >= 0) {
                transition.removeTarget((View) arrayList.get(size2));
            } else {
                return;
            }
        }
    }

    @Override
    public final void addSwapListener(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((Transition) obj).addListener(new RemoveTargetsListener(this, obj2, arrayList, obj3, arrayList2));
    }

    @Override
    public final Object mergeTransitions(Object sharedElementTransition, Object enterTransition, Object exitTransition) {
        Transition transition = (Transition) sharedElementTransition;
        Transition transition2 = (Transition) enterTransition;
        Transition sharedElementTransition2 = (Transition) exitTransition;
        Transition mergedChain = null;
        // The first two transitions are chained with ordering 1 (sequential), so the first
        // finishes before the second starts. If only one is present it is used alone, and if
        // neither is, the chain is null.
        if (transition != null && transition2 != null) {
            mergedChain = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        } else if (transition != null) {
            mergedChain = transition;
        } else if (transition2 != null) {
            mergedChain = transition2;
        }
        if (sharedElementTransition2 == null) {
            return mergedChain;
        }
        // The third transition plays together with the chain, because a new TransitionSet defaults
        // to together ordering. When the chain is null, the set holds only the third transition.
        TransitionSet transitionSet = new TransitionSet();
        if (mergedChain != null) {
            transitionSet.addTransition(mergedChain);
        }
        transitionSet.addTransition(sharedElementTransition2);
        return transitionSet;
    }
}
