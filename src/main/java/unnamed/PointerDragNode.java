/*
 * Modifier node that tracks a press on its pointer input and publishes a pointer icon value to a
 * holder read from a composition local. Main-pass events with action 4 from an accepted pointer
 * type start tracking. Action 5, detach or reset end it. On start, the node publishes an
 * ancestor's icon or its own, unless the descendant visit vetoes it. On end, it hands control back
 * to an ancestor or clears the callback.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.node.PointerInputModifierNode;

public abstract class PointerDragNode extends ModifierNode implements DragEventListener, PointerInputModifierNode, DensityAwareNode {
    /**
     * Read here only by getContentPadding, which checks whether it is null.
     */
    public PointerIcon listener;
    public PointerIconType pointerIcon;
    public boolean pointerInput;

    public PointerDragNode(PointerIconType pointerIconType, PointerIcon listener) {
        this.listener = listener;
        this.pointerIcon = pointerIconType;
    }

    /**
     * The ancestor is whatever DispatchLambda stores in objectRef. Its icon is used when both it
     * and its icon are non-null; otherwise this node's own icon is used.
     */
    public final void dispatchToParent() {
        ObjectRef objectRef = new ObjectRef();
        NodeUtils.visitAncestors(this, new DispatchLambda(objectRef, (byte) 28));
        PointerDragNode parent = (PointerDragNode) objectRef.element;
        PointerIconType icon;
        if (parent == null || (icon = parent.pointerIcon) == null) {
            icon = this.pointerIcon;
        }
        setCallback(icon);
    }

    public final void startDrag() {
        BooleanRef booleanRef = new BooleanRef();
        booleanRef.element = true;
        NodeUtils.visitDescendants(this, new DragStartLambda(booleanRef));
        // The flag starts true, so the node dispatches unless the descendant visitor sets it to
        // false.
        if (booleanRef.element) {
            dispatchToParent();
        }
    }

    @Override
    public final long getContentPadding() {
        // Packs four values rounded to pixels by the layout node's density. Without a listener,
        // the shared default is returned.
        if (this.listener != null) {
            DrmConfig density = LayoutNodes.requireLayoutNode(this).density;
            int i = Defaults2.DEFAULT_INDEX;
            return PaddingFactory.pack(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
        }
        return Defaults2.DEFAULT_PACKED;
    }

    @Override
    public final void onDetach() {
        endDrag();
    }

    @Override
    public final void onReset() {
        endDrag();
    }

    /**
     * Rejects pointer types 3 and 4; subclasses may override this to accept other types.
     */
    public boolean isValidPointerType(int i) {
        return i != 3 && i != 4;
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pointerEventPass, long size) {
        // Only the Main pass is handled. The first change with an accepted type decides the
        // outcome and ends the scan, even when the action is neither 4 nor 5.
        if (pointerEventPass == PointerEventPass.Main) {
            List changes = pointerEvent.getChanges();
            int size2 = changes.size();
            for (int i = 0; i < size2; i++) {
                if (isValidPointerType(((PointerInputChange) changes.get(i)).type)) {
                    int action = pointerEvent.action;
                    if (action == 4) {
                        this.pointerInput = true;
                        startDrag();
                        return;
                    }
                    if (action == 5) {
                        endDrag();
                        return;
                    }
                    return;
                }
            }
        }
    }

    public void setCallback(PointerCallback pointerCallback) {
        // Nothing is set when no holder is provided through the composition local.
        PointerCallbackHolder holder = (PointerCallbackHolder) NodeLocals.read(this, CompositionErrors.localPointerIcons);
        if (holder != null) {
            ((AndroidPointerCallbackHolder) holder).callback = pointerCallback;
        }
    }

    public final void endDrag() {
        // The flag guards against ending twice, so a second call, or a call with no prior start,
        // does nothing.
        if (this.pointerInput) {
            this.pointerInput = false;
            // When the node is detached, the flag is still cleared, but no ancestor lookup or
            // callback change happens.
            if (isAttached) {
                ObjectRef objectRef = new ObjectRef();
                NodeUtils.visitAncestors(this, new DragEndLambda(objectRef, (byte) 2));
                PointerDragNode parent = (PointerDragNode) objectRef.element;
                if (parent != null) {
                    parent.dispatchToParent();
                    return;
                }
                setCallback(null);
            }
        }
    }
}
