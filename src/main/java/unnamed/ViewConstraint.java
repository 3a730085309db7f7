/*
 * Describes one view's constraints as four property groups plus a mode and a map of custom values.
 * It can push the layout group onto a ConstraintParams or produce a copy of itself. The
 * constructor fills every group with sentinel defaults: -1 for view references and most counts,
 * NaN for optional floats, Integer.MIN_VALUE for gone margins and 0.5 for biases. applyTo writes
 * only layout values into the params and then calls validate. clone builds a fresh default
 * instance and overwrites it field by field, so anything clone skips keeps its constructor default
 * rather than the source's value.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ViewConstraint {
    /**
     * Holds rotation, scale, pivot, translation and elevation values. Despite its name, this field
     * holds TransformProperties.
     */
    public final TransformProperties attributes;
    /**
     * Created empty for each instance. Neither applyTo nor clone reads it, so a clone always
     * starts with an empty map.
     */
    public HashMap customValues;
    public final LayoutProperties layout;
    /**
     * Defaults to 0; clone copies it, and applyTo ignores it.
     */
    public int mode;
    /**
     * Motion path and stagger settings; clone copies only four of its fields.
     */
    public final MotionProperties motion;
    /**
     * Visibility, alpha and progress values. Despite its name, this field holds
     * VisibilityProperties, not the transform values kept in attributes.
     */
    public final VisibilityProperties transform;

    public ViewConstraint() {
        // Visibility defaults: visibility and mode are 0, alpha is 1.0 (fully opaque) and progress
        // is NaN.
        VisibilityProperties visibility = new VisibilityProperties();
        visibility.visibility = 0;
        visibility.visibilityMode = 0;
        visibility.alpha = 1.0F;
        visibility.progress = Float.NaN;
        transform = visibility;
        MotionProperties motionProperties = new MotionProperties();
        // Integer motion settings start at -1 and float ones at NaN, except animateCircleAngleTo,
        // which starts at 0.
        motionProperties.animateRelativeTo = -1;
        motionProperties.animateCircleAngleTo = 0;
        motionProperties.pathMotionArc = -1;
        motionProperties.motionStagger = Float.NaN;
        motionProperties.pathRotate = Float.NaN;
        motionProperties.quantizeMotionPhase = Float.NaN;
        motionProperties.quantizeMotionSteps = -1;
        motionProperties.quantizeInterpolator = null;
        motionProperties.quantizeInterpolatorId = -1;
        motion = motionProperties;
        // Layout defaults: every view-reference field (leftToLeft through endToEnd, and
        // circleConstraint) is -1, ordinary margins are 0, and guidePercent is -1.0 rather than 0.
        LayoutProperties layoutProperties = new LayoutProperties();
        layoutProperties.isGuideline = false;
        layoutProperties.guideBegin = -1;
        layoutProperties.guideEnd = -1;
        layoutProperties.guidePercent = -1.0F;
        layoutProperties.guidelineUseRtl = true;
        layoutProperties.leftToLeft = -1;
        layoutProperties.leftToRight = -1;
        layoutProperties.rightToLeft = -1;
        layoutProperties.rightToRight = -1;
        layoutProperties.topToTop = -1;
        layoutProperties.topToBottom = -1;
        layoutProperties.bottomToTop = -1;
        layoutProperties.bottomToBottom = -1;
        layoutProperties.baselineToBaseline = -1;
        layoutProperties.baselineToTop = -1;
        layoutProperties.baselineToBottom = -1;
        layoutProperties.startToEnd = -1;
        layoutProperties.startToStart = -1;
        layoutProperties.endToStart = -1;
        layoutProperties.endToEnd = -1;
        // Biases start at 0.5, the middle of the 0 to 1 range.
        layoutProperties.horizontalBias = 0.5F;
        layoutProperties.verticalBias = 0.5F;
        layoutProperties.dimensionRatio = null;
        layoutProperties.circleConstraint = -1;
        layoutProperties.circleRadius = 0;
        layoutProperties.circleAngle = 0.0F;
        layoutProperties.editorAbsoluteX = -1;
        layoutProperties.editorAbsoluteY = -1;
        layoutProperties.orientation = -1;
        layoutProperties.leftMargin = 0;
        layoutProperties.rightMargin = 0;
        layoutProperties.topMargin = 0;
        layoutProperties.bottomMargin = 0;
        layoutProperties.endMargin = 0;
        layoutProperties.startMargin = 0;
        layoutProperties.baselineMargin = 0;
        // Gone margins use Integer.MIN_VALUE instead of 0, a value no real margin takes, so they
        // stay distinguishable from an explicit zero.
        layoutProperties.goneLeftMargin = Integer.MIN_VALUE;
        layoutProperties.goneTopMargin = Integer.MIN_VALUE;
        layoutProperties.goneRightMargin = Integer.MIN_VALUE;
        layoutProperties.goneBottomMargin = Integer.MIN_VALUE;
        layoutProperties.goneEndMargin = Integer.MIN_VALUE;
        layoutProperties.goneStartMargin = Integer.MIN_VALUE;
        layoutProperties.goneBaselineMargin = Integer.MIN_VALUE;
        // Weights start at -1.0, while the width and height percents below start at 1.0.
        layoutProperties.verticalWeight = -1.0F;
        layoutProperties.horizontalWeight = -1.0F;
        layoutProperties.horizontalChainStyle = 0;
        layoutProperties.verticalChainStyle = 0;
        layoutProperties.widthDefault = 0;
        layoutProperties.heightDefault = 0;
        layoutProperties.widthMax = 0;
        layoutProperties.heightMax = 0;
        layoutProperties.widthMin = 0;
        layoutProperties.heightMin = 0;
        layoutProperties.widthPercent = 1.0F;
        layoutProperties.heightPercent = 1.0F;
        layoutProperties.barrierDirection = -1;
        layoutProperties.barrierMargin = 0;
        layoutProperties.helperType = -1;
        layoutProperties.constrainedWidth = false;
        layoutProperties.constrainedHeight = false;
        layoutProperties.barrierAllowsGoneWidgets = true;
        layoutProperties.wrapBehavior = 0;
        // width, height, constraintTag, referenceIds and referenceIdString are never assigned
        // here, so they keep Java's defaults of 0 and null.
        layout = layoutProperties;
        // Transform defaults leave the view unchanged: no rotation or translation, scale 1.0 and
        // elevation off. Pivots are NaN and pivotTarget is -1.
        TransformProperties transformProperties = new TransformProperties();
        transformProperties.rotation = 0.0F;
        transformProperties.rotationX = 0.0F;
        transformProperties.rotationY = 0.0F;
        transformProperties.scaleX = 1.0F;
        transformProperties.scaleY = 1.0F;
        transformProperties.pivotX = Float.NaN;
        transformProperties.pivotY = Float.NaN;
        transformProperties.pivotTarget = -1;
        transformProperties.translationX = 0.0F;
        transformProperties.translationY = 0.0F;
        transformProperties.translationZ = 0.0F;
        transformProperties.applyElevation = false;
        transformProperties.elevation = 0.0F;
        attributes = transformProperties;
        customValues = new HashMap<>();
    }

    /**
     * Overwrites the params' constraint fields with this instance's layout values; the motion,
     * visibility, transform and custom-value groups are not applied. Not every layout field is
     * written: isGuideline, guidelineUseRtl, baselineMargin, the barrier and helper fields,
     * referenceIds, and the gone left, right and baseline margins keep whatever the params already
     * had.
     */
    public final void applyTo(ConstraintParams params) {
        LayoutProperties layout = this.layout;
        params.leftToLeft = layout.leftToLeft;
        params.leftToRight = layout.leftToRight;
        params.rightToLeft = layout.rightToLeft;
        params.rightToRight = layout.rightToRight;
        params.topToTop = layout.topToTop;
        params.topToBottom = layout.topToBottom;
        params.bottomToTop = layout.bottomToTop;
        params.bottomToBottom = layout.bottomToBottom;
        params.baselineToBaseline = layout.baselineToBaseline;
        params.baselineToTop = layout.baselineToTop;
        params.baselineToBottom = layout.baselineToBottom;
        params.startToEnd = layout.startToEnd;
        params.startToStart = layout.startToStart;
        params.endToStart = layout.endToStart;
        params.endToEnd = layout.endToEnd;
        // Left and right margins are plain field writes, while the start and end margins go
        // through setters near the end.
        params.leftMargin = layout.leftMargin;
        params.rightMargin = layout.rightMargin;
        params.topMargin = layout.topMargin;
        params.bottomMargin = layout.bottomMargin;
        params.goneStartMargin = layout.goneStartMargin;
        params.goneEndMargin = layout.goneEndMargin;
        params.goneTopMargin = layout.goneTopMargin;
        params.goneBottomMargin = layout.goneBottomMargin;
        params.horizontalBias = layout.horizontalBias;
        params.verticalBias = layout.verticalBias;
        params.circleConstraint = layout.circleConstraint;
        params.circleRadius = layout.circleRadius;
        params.circleAngle = layout.circleAngle;
        params.dimensionRatio = layout.dimensionRatio;
        params.editorAbsoluteX = layout.editorAbsoluteX;
        params.editorAbsoluteY = layout.editorAbsoluteY;
        params.verticalWeight = layout.verticalWeight;
        params.horizontalWeight = layout.horizontalWeight;
        params.verticalChainStyle = layout.verticalChainStyle;
        params.horizontalChainStyle = layout.horizontalChainStyle;
        params.constrainedWidth = layout.constrainedWidth;
        params.constrainedHeight = layout.constrainedHeight;
        params.widthDefault = layout.widthDefault;
        params.heightDefault = layout.heightDefault;
        params.widthMax = layout.widthMax;
        params.heightMax = layout.heightMax;
        params.widthMin = layout.widthMin;
        params.heightMin = layout.heightMin;
        params.widthPercent = layout.widthPercent;
        params.heightPercent = layout.heightPercent;
        params.orientation = layout.orientation;
        params.guidePercent = layout.guidePercent;
        params.guideBegin = layout.guideBegin;
        params.guideEnd = layout.guideEnd;
        // width and height are copied as they are; a fresh instance has 0 in both, because the
        // constructor never sets them.
        params.width = layout.width;
        params.height = layout.height;
        String str = layout.constraintTag;
        // A null tag is skipped, so the params keep whatever tag they already had instead of being
        // cleared.
        if (str != null) {
            params.constraintTag = str;
        }
        params.wrapBehavior = layout.wrapBehavior;
        params.setMarginStart(layout.startMargin);
        params.setMarginEnd(layout.endMargin);
        // validate runs only after every value, including the start and end margins, has been
        // written.
        params.validate();
    }

    @Override
    public final Object clone() {
        // Starting from a new instance means any field not copied below keeps its constructor
        // default, not the source's value.
        ViewConstraint clone = new ViewConstraint();
        LayoutProperties source = this.layout;
        boolean isGuideline = source.isGuideline;
        LayoutProperties target = clone.layout;
        // The whole layout group is copied, including width, height, the barrier fields and
        // constraintTag, which applyTo leaves out.
        target.isGuideline = isGuideline;
        target.width = source.width;
        target.height = source.height;
        target.guideBegin = source.guideBegin;
        target.guideEnd = source.guideEnd;
        target.guidePercent = source.guidePercent;
        target.guidelineUseRtl = source.guidelineUseRtl;
        target.leftToLeft = source.leftToLeft;
        target.leftToRight = source.leftToRight;
        target.rightToLeft = source.rightToLeft;
        target.rightToRight = source.rightToRight;
        target.topToTop = source.topToTop;
        target.topToBottom = source.topToBottom;
        target.bottomToTop = source.bottomToTop;
        target.bottomToBottom = source.bottomToBottom;
        target.baselineToBaseline = source.baselineToBaseline;
        target.baselineToTop = source.baselineToTop;
        target.baselineToBottom = source.baselineToBottom;
        target.startToEnd = source.startToEnd;
        target.startToStart = source.startToStart;
        target.endToStart = source.endToStart;
        target.endToEnd = source.endToEnd;
        target.horizontalBias = source.horizontalBias;
        target.verticalBias = source.verticalBias;
        target.dimensionRatio = source.dimensionRatio;
        target.circleConstraint = source.circleConstraint;
        target.circleRadius = source.circleRadius;
        target.circleAngle = source.circleAngle;
        target.editorAbsoluteX = source.editorAbsoluteX;
        target.editorAbsoluteY = source.editorAbsoluteY;
        target.orientation = source.orientation;
        target.leftMargin = source.leftMargin;
        target.rightMargin = source.rightMargin;
        target.topMargin = source.topMargin;
        target.bottomMargin = source.bottomMargin;
        target.endMargin = source.endMargin;
        target.startMargin = source.startMargin;
        target.baselineMargin = source.baselineMargin;
        target.goneLeftMargin = source.goneLeftMargin;
        target.goneTopMargin = source.goneTopMargin;
        target.goneRightMargin = source.goneRightMargin;
        target.goneBottomMargin = source.goneBottomMargin;
        target.goneEndMargin = source.goneEndMargin;
        target.goneStartMargin = source.goneStartMargin;
        target.goneBaselineMargin = source.goneBaselineMargin;
        target.verticalWeight = source.verticalWeight;
        target.horizontalWeight = source.horizontalWeight;
        target.horizontalChainStyle = source.horizontalChainStyle;
        target.verticalChainStyle = source.verticalChainStyle;
        target.widthDefault = source.widthDefault;
        target.heightDefault = source.heightDefault;
        target.widthMax = source.widthMax;
        target.heightMax = source.heightMax;
        target.widthMin = source.widthMin;
        target.heightMin = source.heightMin;
        target.widthPercent = source.widthPercent;
        target.heightPercent = source.heightPercent;
        target.barrierDirection = source.barrierDirection;
        target.barrierMargin = source.barrierMargin;
        target.helperType = source.helperType;
        target.constraintTag = source.constraintTag;
        int[] iArr = source.referenceIds;
        // A new array is made only when ids exist and referenceIdString is null, so the clone and
        // the source never share one array. Example: ids {3, 7} with no string give the clone its
        // own {3, 7}; the same ids with any non-null string give the clone null ids and only the
        // string.
        if (iArr == null || source.referenceIdString != null) {
            target.referenceIds = null;
        } else {
            target.referenceIds = Arrays.copyOf(iArr, iArr.length);
        }
        target.referenceIdString = source.referenceIdString;
        target.constrainedWidth = source.constrainedWidth;
        target.constrainedHeight = source.constrainedHeight;
        target.barrierAllowsGoneWidgets = source.barrierAllowsGoneWidgets;
        target.wrapBehavior = source.wrapBehavior;
        MotionProperties motion = this.motion;
        // Only four motion fields are copied. animateCircleAngleTo and the quantize settings keep
        // their defaults, so quantizeMotionSteps stays -1 even if the source set it to 4.
        clone.motion.animateRelativeTo = motion.animateRelativeTo;
        clone.motion.pathMotionArc = motion.pathMotionArc;
        clone.motion.pathRotate = motion.pathRotate;
        clone.motion.motionStagger = motion.motionStagger;
        VisibilityProperties transform = this.transform;
        // All four visibility values set by the constructor are copied.
        clone.transform.visibility = transform.visibility;
        clone.transform.alpha = transform.alpha;
        clone.transform.progress = transform.progress;
        clone.transform.visibilityMode = transform.visibilityMode;
        TransformProperties attributes = this.attributes;
        // Every transform field the constructor sets is copied here.
        clone.attributes.rotation = attributes.rotation;
        clone.attributes.rotationX = attributes.rotationX;
        clone.attributes.rotationY = attributes.rotationY;
        clone.attributes.scaleX = attributes.scaleX;
        clone.attributes.scaleY = attributes.scaleY;
        clone.attributes.pivotX = attributes.pivotX;
        clone.attributes.pivotY = attributes.pivotY;
        clone.attributes.pivotTarget = attributes.pivotTarget;
        clone.attributes.translationX = attributes.translationX;
        clone.attributes.translationY = attributes.translationY;
        clone.attributes.translationZ = attributes.translationZ;
        clone.attributes.applyElevation = attributes.applyElevation;
        clone.attributes.elevation = attributes.elevation;
        // mode is carried over but customValues is not, so the clone's map stays empty.
        clone.mode = this.mode;
        return clone;
    }
}
