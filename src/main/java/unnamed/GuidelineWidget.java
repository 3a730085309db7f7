/*
 * Models a zero-thickness guideline whose single anchor, top when horizontal (orientation 0) and
 * left when vertical (orientation 1), is placed by the linear solver relative to the parent. The
 * constructor and setOrientation keep anchors and every listAnchors slot pointing at that one
 * anchor. addToSolver first picks the parent's begin and end anchors for the axis. It then
 * constrains the anchor by a pinned final value, startOffset, endOffset or percent, in that order.
 * updateFromSolver reads the solved position back into x or y and spans the parent along the other
 * axis.
 */
package unnamed;

public final class GuidelineWidget extends ConstraintWidget {
    /**
     * The one anchor the solver positions; it is replaced whenever the orientation changes.
     */
    public ConstraintAnchor anchor;
    /**
     * Like startOffset and percent, -1 means unset; addToSolver tries startOffset first, then
     * endOffset, then percent.
     */
    public int endOffset;
    /**
     * Set by setAnchorMargin and cleared at the end of the next addToSolver pinned pass, so a
     * pinned value is applied once; isDirty and isDirtyCheck report it.
     */
    public boolean mIsPositionRelaxed;
    public int orientation;
    public float percent;
    public int startOffset;

    public GuidelineWidget() {
        ConstraintAnchor topAnchor = top;
        this.percent = -1.0f;
        this.startOffset = -1;
        this.endOffset = -1;
        this.anchor = topAnchor;
        this.orientation = 0;
        // Only the single anchor is kept in anchors, and it also fills each listAnchors slot.
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.listAnchors.length;
        for (int i = 0; i < length; i++) {
            this.listAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void updateFromSolver(LinearSystem linearSystem, boolean z) {
        // Without a parent there is no size to span, so the widget keeps its previous geometry.
        if (this.parent == null) {
            return;
        }
        ConstraintAnchor anchor = this.anchor;
        int value = LinearSystem.getObjectVariableValue(anchor);
        // Vertical: the solved value becomes x, the height follows the parent and the width is 0;
        // the horizontal case mirrors this with y and the width.
        if (this.orientation == 1) {
            this.x = value;
            this.y = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.x = 0;
        this.y = value;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    @Override
    public final boolean isDirty() {
        return this.mIsPositionRelaxed;
    }

    @Override
    public final boolean isDirtyCheck() {
        return this.mIsPositionRelaxed;
    }

    @Override
    public final ConstraintAnchor getAnchor(int i) {
        int type = EnumOrdinals.ordinal(i);
        // Vertical guidelines answer for ordinals 1 and 3, horizontal ones for 2 and 4.
        if (type == 1 || type == 3) {
            if (this.orientation == 1) {
                return this.anchor;
            }
            return null;
        }
        if (type == 2 || type == 4) {
            if (this.orientation == 0) {
                return this.anchor;
            }
            return null;
        }
        return null;
    }

    @Override
    public final boolean isResolved() {
        // Reported as resolved whatever the solver state is.
        return true;
    }

    public final void setAnchorMargin(int i) {
        this.anchor.setFinalValue(i);
        this.mIsPositionRelaxed = true;
    }

    public final void setOrientation(int i) {
        // An unchanged orientation returns early, leaving anchors and listAnchors untouched.
        if (this.orientation == i) {
            return;
        }
        this.orientation = i;
        this.anchors.clear();
        ConstraintAnchor newAnchor = this.orientation == 1 ? this.left : this.top;
        this.anchor = newAnchor;
        this.anchors.add(newAnchor);
        int length = this.listAnchors.length;
        for (int i2 = 0; i2 < length; i2++) {
            this.listAnchors[i2] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(LinearSystem linearSystem, boolean z) {
        ConstraintWidget parent = this.parent;
        if (parent == null) {
            return;
        }
        ConstraintAnchor begin = parent.getAnchor(2);
        ConstraintAnchor end = parent.getAnchor(4);
        ConstraintWidget parent2 = this.parent;
        // The wrap-content test reads dimensionBehaviors[0] for vertical guidelines and [1] for
        // horizontal ones, matching the axis the anchor moves along.
        boolean parentWrapContent = parent2 != null && parent2.dimensionBehaviors[0] == 2;
        if (this.orientation == 0) {
            begin = parent.getAnchor(3);
            end = parent.getAnchor(5);
            ConstraintWidget parent3 = this.parent;
            parentWrapContent = parent3 != null && parent3.dimensionBehaviors[1] == 2;
        }
        // A pinned value from setAnchorMargin wins over offsets and percent. With a wrap-content
        // parent, its end must stay at or after the anchor, and in the endOffset case the anchor
        // must also stay at or after begin.
        if (this.mIsPositionRelaxed && this.anchor.hasFinalValue) {
            SolverVariable anchorVariable = linearSystem.createObjectVariable(this.anchor);
            linearSystem.addEquality(anchorVariable, this.anchor.getFinalValue());
            if (this.startOffset != -1) {
                if (parentWrapContent) {
                    linearSystem.addGreaterThan(linearSystem.createObjectVariable(end), anchorVariable, 0, 5);
                }
            } else if (this.endOffset != -1 && parentWrapContent) {
                SolverVariable endVariable = linearSystem.createObjectVariable(end);
                linearSystem.addGreaterThan(anchorVariable, linearSystem.createObjectVariable(begin), 0, 5);
                linearSystem.addGreaterThan(endVariable, anchorVariable, 0, 5);
            }
            this.mIsPositionRelaxed = false;
            return;
        }
        if (this.startOffset != -1) {
            SolverVariable anchorVariable = linearSystem.createObjectVariable(this.anchor);
            // Anchor equals begin plus startOffset at strength 8, so 24 puts it 24 past begin.
            linearSystem.addEqualityConstraint(anchorVariable, linearSystem.createObjectVariable(begin), this.startOffset, 8);
            if (parentWrapContent) {
                linearSystem.addGreaterThan(linearSystem.createObjectVariable(end), anchorVariable, 0, 5);
                return;
            }
            return;
        }
        if (this.endOffset != -1) {
            SolverVariable anchorVariable = linearSystem.createObjectVariable(this.anchor);
            SolverVariable endVariable = linearSystem.createObjectVariable(end);
            // The negated offset counts back from the end: an end at 1000 and endOffset 40 place
            // the anchor at 960.
            linearSystem.addEqualityConstraint(anchorVariable, endVariable, -this.endOffset, 8);
            if (parentWrapContent) {
                linearSystem.addGreaterThan(anchorVariable, linearSystem.createObjectVariable(begin), 0, 5);
                linearSystem.addGreaterThan(endVariable, anchorVariable, 0, 5);
                return;
            }
            return;
        }
        if (this.percent != -1.0f) {
            SolverVariable anchorVariable = linearSystem.createObjectVariable(this.anchor);
            SolverVariable endVariable = linearSystem.createObjectVariable(end);
            float f = this.percent;
            // The row weights the anchor by -1 and the end by percent, tying the anchor to percent
            // times the end, so 0.25 and an end at 1000 give 250.
            Row row = linearSystem.createRow();
            row.variables.put(anchorVariable, -1.0f);
            row.variables.put(endVariable, f);
            linearSystem.addConstraint(row);
        }
    }
}
