/*
 * Strokes groups of animated paths onto a canvas, with animated width, opacity, dash pattern, blur
 * and optional trim windows. The constructor turns each value spec into an animation, hands it to
 * the owning layer and listens to it, so any value change invalidates the drawable. setContents
 * then sorts the sibling contents into groups of paths, each tied to a trim path or to none, and
 * getBounds and draw both walk those groups. The paint, path and measure fields are overwritten on
 * every call.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeContent implements UpdateListener, ContentItem, DrawingItem {
    public final ValueAnimation dashOffsetAnimation;
    public final ArrayList dashIntervalAnimations;
    /**
     * Scratch array refilled from the dash animations on every draw; its length equals the number
     * of dash values.
     */
    public final float[] dashIntervals;
    public final PathMeasure pathMeasure;
    public final Path path;
    public final Path contentPath;
    public final StrokePaint paint = new StrokePaint(1, (byte) 0);
    public final RectF bounds;
    public final DrawableHost lottieDrawable;
    public final LayerBase baseLayer;
    public final ValueAnimation opacityAnimation;
    public final ValueAnimation widthAnimation;
    /**
     * Groups of path providers, each with the trim path that applies to it or null for none. It is
     * filled by setContents and read by getBounds and draw.
     */
    public final ArrayList trimPathContents;
    public ValueAnimation blurAnimation;
    /**
     * Blur radius used in the previous draw, so the mask filter is only swapped when the radius
     * changes.
     */
    public float lastBlurRadius;

    public StrokeContent(DrawableHost lottieDrawable, LayerBase baseLayer, Paint.Cap cap, Paint.Join join, float miterLimit, IntValueSpec opacity, FloatValueSpec width, ArrayList dashPatternValues, FloatValueSpec dashPatternOffset) {
        this.lastBlurRadius = 0.0f;
        this.pathMeasure = new PathMeasure();
        this.path = new Path();
        this.contentPath = new Path();
        this.bounds = new RectF();
        this.trimPathContents = new ArrayList();
        this.lottieDrawable = lottieDrawable;
        this.baseLayer = baseLayer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = (ValueAnimation) opacity.createAnimation();
        ValueAnimation widthAnim = width.createAnimation();
        this.widthAnimation = widthAnim;
        // The dash offset is optional; without one, dashes start at offset 0.
        ValueAnimation offsetAnim = dashPatternOffset == null ? null : dashPatternOffset.createAnimation();
        this.dashOffsetAnimation = offsetAnim;
        this.dashIntervalAnimations = new ArrayList(dashPatternValues.size());
        this.dashIntervals = new float[dashPatternValues.size()];
        for (int i = 0; i < dashPatternValues.size(); i++) {
            this.dashIntervalAnimations.add(((FloatValueSpec) dashPatternValues.get(i)).createAnimation());
        }
        // Every animation is handed to the layer and, below, gets this object as its update
        // listener, so a change to any of them triggers onValueChanged.
        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(widthAnim);
        for (int i2 = 0; i2 < this.dashIntervalAnimations.size(); i2++) {
            baseLayer.addAnimation((KeyframeAnimation) this.dashIntervalAnimations.get(i2));
        }
        ValueAnimation offsetAnimation = this.dashOffsetAnimation;
        if (offsetAnimation != null) {
            baseLayer.addAnimation(offsetAnimation);
        }
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < dashPatternValues.size(); i3++) {
            ((KeyframeAnimation) this.dashIntervalAnimations.get(i3)).addUpdateListener(this);
        }
        KeyframeAnimation offsetListenerTarget = this.dashOffsetAnimation;
        if (offsetListenerTarget != null) {
            offsetListenerTarget.addUpdateListener(this);
        }
        // Blur exists only when the layer has a blur effect; otherwise blurAnimation stays null
        // and draw leaves the mask filter alone.
        if (baseLayer.getBlurEffect() != null) {
            this.blurAnimation = ((FloatValueSpec) baseLayer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        // Any animated value change just requests a redraw; the values are read afresh in draw.
        this.lottieDrawable.invalidateSelf();
    }

    /**
     * Both lists are scanned from the end. In contentsBefore, each qualifying trim path (maxLines
     * 2) overwrites the previous one, so the one with the lowest index is kept and listened to.
     */
    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        AnimationGroup trimPathBefore = null;
        for (int size = contentsBefore.size() - 1; size >= 0; size--) {
            ContentItem content = (ContentItem) contentsBefore.get(size);
            if (content instanceof AnimationGroup) {
                AnimationGroup trimPath = (AnimationGroup) content;
                if (trimPath.maxLines == 2) {
                    trimPathBefore = trimPath;
                }
            }
        }
        if (trimPathBefore != null) {
            trimPathBefore.addListener(this);
        }
        PathGroup group = null;
        for (int size2 = contentsAfter.size() - 1; size2 >= 0; size2--) {
            ContentItem content2 = (ContentItem) contentsAfter.get(size2);
            // In contentsAfter, a trim path closes the current group and opens a new one that it
            // governs. Path providers join the current group; ones seen before any trim path get a
            // group tied to trimPathBefore, which may be null.
            if (content2 instanceof AnimationGroup && ((AnimationGroup) content2).maxLines == 2) {
                AnimationGroup trimPath2 = (AnimationGroup) content2;
                if (group != null) {
                    this.trimPathContents.add(group);
                }
                group = new PathGroup(trimPath2);
                trimPath2.addListener(this);
            } else if (content2 instanceof PathProvider) {
                if (group == null) {
                    group = new PathGroup(trimPathBefore);
                }
                // Paths are stored in reverse list order; draw walks each group from its end,
                // which restores the original order.
                group.paths.add((PathProvider) content2);
            }
        }
        if (group != null) {
            this.trimPathContents.add(group);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Bounds are the union of every grouped path transformed by parentMatrix, grown by half
        // the stroke width and then by one more unit. For example, path bounds 10,10,20,20 with
        // width 4 become 8,8,22,22 and are reported as 7,7,23,23.
        this.path.reset();
        for (int i = 0; i < this.trimPathContents.size(); i++) {
            PathGroup group = (PathGroup) this.trimPathContents.get(i);
            for (int i2 = 0; i2 < group.paths.size(); i2++) {
                this.path.addPath(((PathProvider) group.paths.get(i2)).getPath(), parentMatrix);
            }
        }
        this.path.computeBounds(this.bounds, false);
        float strokeWidth = this.widthAnimation.floatValue();
        RectF rectF = this.bounds;
        float f = strokeWidth / 2.0f;
        rectF.set(rectF.left - f, rectF.top - f, rectF.right + f, rectF.bottom + f);
        outBounds.set(this.bounds);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha, ShadowSpec parent) {
        // Scratch points from PathUtils: the origin and a second fixed point, both mapped through
        // the matrix to test it.
        float[] fArr = (float[]) PathUtils.POINTS.get();
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 37394.73f;
        fArr[3] = 39575.234f;
        matrix.mapPoints(fArr);
        // A matrix that collapses either axis leaves nothing to stroke
        if (fArr[0] == fArr[2] || fArr[1] == fArr[3]) {
            return;
        }
        // Opacity animates as a percentage. Parent alpha 200 at opacity 50 gives 200 × 0.5 = 100,
        // which is passed through NumberUtil.clamp before use.
        float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        int alpha = NumberUtil.clamp((int) (parentAlpha * opacity));
        StrokePaint paint = this.paint;
        paint.setAlpha(alpha);
        paint.setStrokeWidth(this.widthAnimation.floatValue());
        // A zero or negative width draws nothing.
        if (paint.getStrokeWidth() <= 0.0f) {
            return;
        }
        if (!this.dashIntervalAnimations.isEmpty()) {
            for (int i2 = 0; i2 < this.dashIntervalAnimations.size(); i2++) {
                float[] fArr2 = this.dashIntervals;
                float fFloatValue = ((Float) ((KeyframeAnimation) this.dashIntervalAnimations.get(i2)).getValue()).floatValue();
                fArr2[i2] = fFloatValue;
                // Even slots are dash lengths, floored at 1, and odd slots are gaps, floored at
                // 0.1; values 0.5, 0, 3, 2 become 1, 0.1, 3, 2.
                if (i2 % 2 == 0) {
                    if (fFloatValue < 1.0f) {
                        fArr2[i2] = 1.0f;
                    }
                } else if (fFloatValue < 0.1f) {
                    fArr2[i2] = 0.1f;
                }
            }
            KeyframeAnimation offsetAnimation = this.dashOffsetAnimation;
            float dashOffset = offsetAnimation == null ? 0.0f : ((Float) offsetAnimation.getValue()).floatValue();
            paint.setPathEffect(new DashPathEffect(this.dashIntervals, dashOffset));
        }
        KeyframeAnimation blurAnimation = this.blurAnimation;
        if (blurAnimation != null) {
            float blurRadius = (Float) blurAnimation.getValue();
            // Radius 0 removes the mask filter, and an unchanged radius keeps the current one. A
            // new radius reuses the layer's cached filter when the layer's radius matches;
            // otherwise a NORMAL filter of half the radius is built and cached on the layer.
            if (blurRadius == 0.0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
                LayerBase layer = this.baseLayer;
                BlurMaskFilter blurMaskFilter;
                if (layer.blurRadius == blurRadius) {
                    blurMaskFilter = layer.blurFilter;
                } else {
                    blurMaskFilter = layer.blurFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.blurRadius = blurRadius;
                }
                paint.setMaskFilter(blurMaskFilter);
            }
            this.lastBlurRadius = blurRadius;
        }
        if (parent != null) {
            // The shadow gets this content's opacity on a 0 to 255 scale, without the parent
            // alpha.
            parent.applyWithAlpha((int) (opacity * 255.0f), paint);
        }
        // Concatenating the matrix inside save and restore lets the paths be drawn in their own
        // coordinates without changing the caller's canvas state.
        canvas.save();
        canvas.concat(matrix);
        for (int i3 = 0; i3 < this.trimPathContents.size(); i3++) {
            PathGroup group = (PathGroup) this.trimPathContents.get(i3);
            AnimationGroup trimPath = group.trimPath;
            ArrayList paths = group.paths;
            Path path = this.path;
            if (trimPath != null) {
                path.reset();
                for (int size = paths.size() - 1; size >= 0; size--) {
                    path.addPath(((PathProvider) paths.get(size)).getPath());
                }
                // Start and end are percentages and the offset is in degrees, so an offset of 180
                // shifts the window by half the total length.
                float start = (Float) trimPath.firstAnimator.getValue() / 100.0f;
                float end = (Float) trimPath.secondAnimator.getValue() / 100.0f;
                float offset = (Float) trimPath.thirdAnimator.getValue() / 360.0f;
                // A window covering nearly the whole path is drawn in one piece, skipping
                // measurement.
                if (start < 0.01f && end > 0.99f) {
                    canvas.drawPath(path, paint);
                } else {
                    PathMeasure pathMeasure = this.pathMeasure;
                    pathMeasure.setPath(path, false);
                    // The total length sums every contour of the combined path.
                    float totalLength = pathMeasure.getLength();
                    while (pathMeasure.nextContour()) {
                        totalLength += pathMeasure.getLength();
                    }
                    float offsetLength = offset * totalLength;
                    float startLength = start * totalLength + offsetLength;
                    // Capping the end at start plus total minus 1 keeps the window under one full
                    // length. With total 100, start 0.2, end 0.6 and no offset, the window runs
                    // from 20 to 60. Two paths of length 50 are then drawn from 0.4 to 1 and from
                    // 0 to 0.2 of their own lengths.
                    float endLength = Math.min(end * totalLength + offsetLength, startLength + totalLength - 1.0f);
                    float currentLength = 0.0f;
                    for (int size2 = paths.size() - 1; size2 >= 0; size2--) {
                        Path contentPath = this.contentPath;
                        contentPath.set(((PathProvider) paths.get(size2)).getPath());
                        pathMeasure.setPath(contentPath, false);
                        float length = pathMeasure.getLength();
                        float wrappedEnd;
                        // When the window runs past the total length, its overflow wraps to the
                        // start. A path overlapping that wrapped part, from 0 to endLength minus
                        // totalLength, is trimmed to it and drawn.
                        if (endLength > totalLength && (wrappedEnd = endLength - totalLength) < currentLength + length && currentLength < wrappedEnd) {
                            PathUtils.applyTrimPath(contentPath, startLength > totalLength ? (startLength - totalLength) / length : 0.0f,
                                    Math.min(wrappedEnd / length, 1.0f), 0.0f);
                            canvas.drawPath(contentPath, paint);
                        } else {
                            float segmentEnd = currentLength + length;
                            // Paths wholly outside the window are skipped. Paths wholly inside it
                            // are drawn untrimmed, and partly covered ones are trimmed to their
                            // share as fractions of their own length.
                            if (!(segmentEnd < startLength) && !(currentLength > endLength)) {
                                if (segmentEnd <= endLength && startLength < currentLength) {
                                    canvas.drawPath(contentPath, paint);
                                } else {
                                    PathUtils.applyTrimPath(contentPath, startLength < currentLength ? 0.0f : (startLength - currentLength) / length,
                                            endLength > segmentEnd ? 1.0f : (endLength - currentLength) / length, 0.0f);
                                    canvas.drawPath(contentPath, paint);
                                }
                            }
                        }
                        // Running position of the next path's start along the combined length.
                        currentLength += length;
                    }
                }
            } else {
                // Without a trim path, all of the group's paths are combined and stroked at once.
                path.reset();
                for (int size3 = paths.size() - 1; size3 >= 0; size3--) {
                    path.addPath(((PathProvider) paths.get(size3)).getPath());
                }
                canvas.drawPath(path, paint);
            }
        }
        canvas.restore();
    }
}
