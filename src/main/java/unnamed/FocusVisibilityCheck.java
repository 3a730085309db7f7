/*
 * Focus callback that, in mode 0, moves Android view focus into the host's embedded view when a
 * focus transition arrives. It passes along the bounds of the currently focused node, converted
 * into that view's coordinates. If the view refuses focus, the transition is marked canceled. Any
 * other mode only looks up the embedded view, and both modes return the Unit result.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.jvm.functions.Function1;

public final class FocusVisibilityCheck implements Function1 {
    public final byte mode;
    public final HostActivity host;

    @Override
    public final Object invoke(Object p0) {
        UnitResult unit = UnitResult.INSTANCE;
        FocusTransition focusState = (FocusTransition) p0;
        return switch (mode) {
            case 0 -> {
                View hostView = LogLock.getEmbeddedView(host);
                // When the view is already focused or holds a focused descendant, nothing is
                // requested and the transition is left untouched.
                if (hostView.isFocused() || hostView.hasFocus()) {
                    yield unit;
                }
                FocusOwnerHandle owner = ((OwnerHost) ViewTree.requireOwner(host)).getFocusOwner();
                View hostViewAlt = ComposeSizeHelper.requireHostView(host);
                Integer direction = FocusHelper.toViewDirection(focusState.focusDirection);
                int[] hostLocation = new int[2];
                // The screen positions of both views give the offset that moves bounds from the
                // host view's frame into the embedded view's frame. For example, a host at (0,100)
                // and an embedded view at (0,300) shift a top of 50 to 50+100-300 = -150.
                hostViewAlt.getLocationOnScreen(hostLocation);
                int[] viewLocation = new int[2];
                hostView.getLocationOnScreen(viewLocation);
                FocusedNode focusedRect = NodeUtils.findActiveFocusNode(((DefaultFocusOwner) owner).rootNode);
                // With no active focus node the rect stays null, and null is what requestFocus
                // receives as the previous-focus rectangle.
                FloatRect itemRect = focusedRect != null ? NodeUtils.boundsOf(focusedRect) : null;
                // Translate the focused item's bounds into the embedded view's coordinates
                Rect ownRect = itemRect != null ? new Rect(
                    (int) itemRect.left + hostLocation[0] - viewLocation[0],
                    (int) itemRect.top + hostLocation[1] - viewLocation[1],
                    (int) itemRect.right + hostLocation[0] - viewLocation[0],
                    (int) itemRect.bottom + hostLocation[1] - viewLocation[1]
                ) : null;
                boolean focusedSuccessfully = FocusHelper.requestFocus(hostView, direction, ownRect);
                if (!focusedSuccessfully) {
                    // A refused request is recorded only by setting canceled on the transition
                    // object; the result returned is still Unit.
                    focusState.canceled = true;
                }
                yield unit;
            }
            default -> {
                LogLock.getEmbeddedView(host);
                yield unit;
            }
        };
    }

    public FocusVisibilityCheck(HostActivity hostActivity, byte b) {
        this.mode = b;
        this.host = hostActivity;
    }
}
