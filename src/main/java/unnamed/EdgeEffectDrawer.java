/*
 * Draws a node's content together with Android EdgeEffect overscroll effects on its edges. Each
 * draw first gives the fling behavior the current size. It then either draws the content plainly,
 * or records the active effects and the shifted content into one RenderNode and plays that node
 * back on the native canvas, shifted back by the same offset. The node is widened by twice the
 * glow width along the active axis. The EdgeEffectState fields are shared mutable state: this code
 * creates missing effects in them, finishes some of them after drawing, and feeds the pull
 * distance of one effect on an edge into its partner.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;
import kotlin.math.MathKt;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams;

public final class EdgeEffectDrawer extends DrawModifierNode implements DrawModifier {
    public final EdgeEffectState edgeEffects;
    public final FlingBehavior glowState;
    /**
     * Created lazily on the first draw that has an active effect, then reused on later frames.
     */
    public RenderNode renderNode;

    public EdgeEffectDrawer(PointerInputNode pointerInputNode, FlingBehavior flingBehavior, EdgeEffectState edgeEffectState) {
        this.glowState = flingBehavior;
        this.edgeEffects = edgeEffectState;
        delegate(pointerInputNode);
    }

    /**
     * Rotates about the canvas origin and returns the result of EdgeEffect.draw, which is true
     * while the effect still needs frames. A zero rotation skips the save; otherwise
     * restoreToCount undoes the rotation, so the next edge starts from an unrotated canvas.
     */
    public static boolean drawEdge(float rotation, EdgeEffect effect, Canvas canvas) {
        if (rotation == 0.0f) {
            return effect.draw(canvas);
        }

        int saveCount = canvas.save();
        canvas.rotate(rotation);
        boolean drawResult = effect.draw(canvas);
        canvas.restoreToCount(saveCount);

        return drawResult;
    }

    /**
     * Every call in draw goes through here, so one node instance is positioned, recorded into and
     * drawn.
     */
    public final RenderNode getOrCreateRenderNode() {
        RenderNode renderNode = this.renderNode;
        if (renderNode == null) {
            renderNode = RenderNodeFactory.create();
            this.renderNode = renderNode;
        }
        return renderNode;
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        DrawContext drawContext = drawScope.context;
        long size = drawContext.getSize();
        FlingBehavior flingBehavior = this.glowState;
        // The size goes to the fling behavior before any early return, including the empty-size
        // case.
        flingBehavior.updateSize(size);
        Canvas nativeCanvas = CanvasHelper.toNativeCanvas(drawContext.drawParams.getCanvas());
        // Read only for its effect; the value is discarded.
        flingBehavior.redrawSignal.getValue();
        if (Sizes.isEmpty(drawContext.getSize())) {
            drawScope.drawContent();
            return;
        }
        boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
        EdgeEffectState edgeEffects = this.edgeEffects;
        // Without hardware acceleration the RenderNode path is skipped. Each existing effect is
        // finished so that none stays mid-animation, and the content is drawn plainly.
        if (!hardwareAccelerated) {
            EdgeEffect effect = edgeEffects.leftTop;
            if (effect != null) effect.finish();
            effect = edgeEffects.rightTop;
            if (effect != null) effect.finish();
            effect = edgeEffects.topLeft;
            if (effect != null) effect.finish();
            effect = edgeEffects.bottomLeft;
            if (effect != null) effect.finish();
            effect = edgeEffects.leftBottom;
            if (effect != null) effect.finish();
            effect = edgeEffects.rightBottom;
            if (effect != null) effect.finish();
            effect = edgeEffects.topRight;
            if (effect != null) effect.finish();
            effect = edgeEffects.bottomRight;
            if (effect != null) effect.finish();
            drawScope.drawContent();
            return;
        }

        // The glow width in pixels: 30 dp at density 2.0 gives 60.0f. It sets both the node margin
        // and the content offset.
        float materialGlowWidth = drawScope.toPx(30.0f);

        // True if any left* or right* effect is active. Any of these widens the node horizontally.
        boolean verticalActive = EdgeEffectState.isAnimating(edgeEffects.leftTop)
                || EdgeEffectState.isStretched(edgeEffects.leftBottom)
                || EdgeEffectState.isAnimating(edgeEffects.rightTop)
                || EdgeEffectState.isStretched(edgeEffects.rightBottom);

        // The same test for the top* and bottom* effects, which make the node taller.
        boolean horizontalActive = EdgeEffectState.isAnimating(edgeEffects.topLeft)
                || EdgeEffectState.isStretched(edgeEffects.topRight)
                || EdgeEffectState.isAnimating(edgeEffects.bottomLeft)
                || EdgeEffectState.isStretched(edgeEffects.bottomRight);

        // With both groups active, the node matches the canvas. With one group active, the node
        // grows by two rounded glow widths on that axis: a 1080-pixel canvas with a 60-pixel glow
        // gives 1200. With neither active, the content is drawn directly.
        if (verticalActive && horizontalActive) {
            getOrCreateRenderNode().setPosition(0, 0, nativeCanvas.getWidth(), nativeCanvas.getHeight());
        } else if (verticalActive) {
            RenderNode orCreateRenderNode2 = getOrCreateRenderNode();
            int width = nativeCanvas.getWidth();
            orCreateRenderNode2.setPosition(0, 0, MathKt.roundToInt(materialGlowWidth) * 2 + width, nativeCanvas.getHeight());
        } else {
            if (!horizontalActive) {
                drawScope.drawContent();
                return;
            }
            RenderNode orCreateRenderNode3 = getOrCreateRenderNode();
            int width = nativeCanvas.getWidth();
            int height = nativeCanvas.getHeight();
            orCreateRenderNode3.setPosition(0, 0, width, MathKt.roundToInt(materialGlowWidth) * 2 + height);
        }

        // Edges are recorded before the content, so the content draws over them inside the node.
        RecordingCanvas recordingCanvas = getOrCreateRenderNode().beginRecording();
        boolean topRightStretched = EdgeEffectState.isStretched(edgeEffects.topRight);
        Orientation horizontal = Orientation.Horizontal;
        // Each edge pairs two effects. The stretched one (here topRight) is drawn and then
        // finished. The animating one (here topLeft) is drawn and, while it is stretched, passes
        // its distance to its partner as a new pull.
        if (topRightStretched) {
            EdgeEffect topRight = edgeEffects.topRight;
            if (topRight == null) {
                topRight = edgeEffects.createEffect(horizontal);
                edgeEffects.topRight = topRight;
            }
            drawEdge(90.0f, topRight, recordingCanvas);
            topRight.finish();
        }

        boolean needsInvalidate;
        if (EdgeEffectState.isAnimating(edgeEffects.topLeft)) {
            EdgeEffect effect = edgeEffects.getOrCreateTopLeft();
            needsInvalidate = drawEdge(270.0f, effect, recordingCanvas);
            if (EdgeEffectState.isStretched(edgeEffects.topLeft)) {
                // The displacement long packs two float bit patterns. The low 32 bits give the y
                // fraction; the high 32 bits give x, which the left and right edges use.
                float displacementY = Float.intBitsToFloat((int) (flingBehavior.displacement() & 0xFFFFFFFFL));
                EdgeEffect topRight = edgeEffects.topRight;
                if (topRight == null) {
                    topRight = edgeEffects.createEffect(horizontal);
                    edgeEffects.topRight = topRight;
                }
                int sdk = Build.VERSION.SDK_INT;
                float distance;
                // Below API 31 the distance is taken as 0, so the partner is pulled by a zero
                // delta at the given displacement.
                if (sdk >= 31) {
                    distance = EdgeEffectCompat31.getDistance(effect);
                } else {
                    distance = 0.0f;
                }
                // The top edge mirrors y, so 0.25 becomes 0.75. The left and bottom edges pass the
                // displacement unchanged, and the right edge mirrors x.
                float pull = 1.0f - displacementY;
                if (sdk >= 31) {
                    EdgeEffectCompat31.onPullDistance(topRight, distance, pull);
                } else {
                    topRight.onPull(distance, pull);
                }
            }
        } else {
            needsInvalidate = false;
        }

        boolean leftBottomStretched = EdgeEffectState.isStretched(edgeEffects.leftBottom);
        Orientation vertical = Orientation.Vertical;
        if (leftBottomStretched) {
            EdgeEffect leftBottom = edgeEffects.leftBottom;
            if (leftBottom == null) {
                leftBottom = edgeEffects.createEffect(vertical);
                edgeEffects.leftBottom = leftBottom;
            }
            drawEdge(180.0f, leftBottom, recordingCanvas);
            leftBottom.finish();
        }
        if (EdgeEffectState.isAnimating(edgeEffects.leftTop)) {
            EdgeEffect effect = edgeEffects.getOrCreateLeftTop();
            // drawEdge comes first so it always runs. With the flag first, short-circuiting would
            // skip drawing this edge once an earlier edge had asked for another frame.
            needsInvalidate = drawEdge(0.0f, effect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectState.isStretched(edgeEffects.leftTop)) {
                float displacementX = Float.intBitsToFloat((int) (flingBehavior.displacement() >> 32));
                EdgeEffect leftBottom = edgeEffects.leftBottom;
                if (leftBottom == null) {
                    leftBottom = edgeEffects.createEffect(vertical);
                    edgeEffects.leftBottom = leftBottom;
                }
                int sdk = Build.VERSION.SDK_INT;
                float distance;
                if (sdk >= 31) {
                    distance = EdgeEffectCompat31.getDistance(effect);
                } else {
                    distance = 0.0f;
                }
                if (sdk >= 31) {
                    EdgeEffectCompat31.onPullDistance(leftBottom, distance, displacementX);
                } else {
                    leftBottom.onPull(distance, displacementX);
                }
            }
        }

        if (EdgeEffectState.isStretched(edgeEffects.bottomRight)) {
            EdgeEffect bottomRight = edgeEffects.bottomRight;
            if (bottomRight == null) {
                bottomRight = edgeEffects.createEffect(horizontal);
                edgeEffects.bottomRight = bottomRight;
            }
            drawEdge(270.0f, bottomRight, recordingCanvas);
            bottomRight.finish();
        }
        if (EdgeEffectState.isAnimating(edgeEffects.bottomLeft)) {
            EdgeEffect effect = edgeEffects.getOrCreateBottomLeft();
            needsInvalidate = drawEdge(90.0f, effect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectState.isStretched(edgeEffects.bottomLeft)) {
                float displacementY = Float.intBitsToFloat((int) (flingBehavior.displacement() & 0xFFFFFFFFL));
                EdgeEffect bottomRight = edgeEffects.bottomRight;
                if (bottomRight == null) {
                    bottomRight = edgeEffects.createEffect(horizontal);
                    edgeEffects.bottomRight = bottomRight;
                }
                int sdk = Build.VERSION.SDK_INT;
                float distance;
                if (sdk >= 31) {
                    distance = EdgeEffectCompat31.getDistance(effect);
                } else {
                    distance = 0.0f;
                }
                if (sdk >= 31) {
                    EdgeEffectCompat31.onPullDistance(bottomRight, distance, displacementY);
                } else {
                    bottomRight.onPull(distance, displacementY);
                }
            }
        }

        if (EdgeEffectState.isStretched(edgeEffects.rightBottom)) {
            EdgeEffect rightBottom = edgeEffects.rightBottom;
            if (rightBottom == null) {
                rightBottom = edgeEffects.createEffect(vertical);
                edgeEffects.rightBottom = rightBottom;
            }
            drawEdge(0.0f, rightBottom, recordingCanvas);
            rightBottom.finish();
        }
        if (EdgeEffectState.isAnimating(edgeEffects.rightTop)) {
            EdgeEffect effect = edgeEffects.getOrCreateRightTop();
            needsInvalidate = drawEdge(180.0f, effect, recordingCanvas) || needsInvalidate;
            if (EdgeEffectState.isStretched(edgeEffects.rightTop)) {
                float displacementX = Float.intBitsToFloat((int) (flingBehavior.displacement() >> 32));
                EdgeEffect rightBottom = edgeEffects.rightBottom;
                if (rightBottom == null) {
                    rightBottom = edgeEffects.createEffect(vertical);
                    edgeEffects.rightBottom = rightBottom;
                }
                int sdk = Build.VERSION.SDK_INT;
                float distance;
                if (sdk >= 31) {
                    distance = EdgeEffectCompat31.getDistance(effect);
                } else {
                    distance = 0.0f;
                }
                float pull = 1.0f - displacementX;
                if (sdk >= 31) {
                    EdgeEffectCompat31.onPullDistance(rightBottom, distance, pull);
                } else {
                    rightBottom.onPull(distance, pull);
                }
            }
        }

        // If any animating effect asks for another frame, the fling behavior is invalidated once.
        if (needsInvalidate) {
            flingBehavior.invalidateEffect();
        }

        // the content is shifted by the glow width along the axis that was widened
        float offsetX;
        // For example, with only left/right effects active, the content moves right by 60 pixels
        // inside the 1200-wide node, leaving 60 pixels free on each side.
        if (horizontalActive) {
            offsetX = 0.0f;
        } else {
            offsetX = materialGlowWidth;
        }
        float offsetY = materialGlowWidth;
        if (verticalActive) {
            offsetY = 0.0f;
        }

        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        AndroidCanvas canvasWrapper = new AndroidCanvas();
        canvasWrapper.internalCanvas = recordingCanvas;
        long recordSize = drawContext.getSize();
        DrmConfig previousDensity = drawContext.drawParams.getDensity();
        LayoutDirection previousDirection = drawContext.drawParams.getLayoutDirection();
        ComposeCanvas previousCanvas = drawContext.drawParams.getCanvas();
        long previousSize = drawContext.drawParams.getSize();
        DrawParams params = drawContext.drawParams;
        DrawLayer previousLayer = (DrawLayer) params.layer;
        // The draw context is pointed at the recording canvas so that drawContent records into the
        // node. The previous density, direction, canvas, size and layer are saved first and
        // restored in the finally block.
        params.setDensity(drawScope);
        params.setLayoutDirection(layoutDirection);
        params.setCanvas(canvasWrapper);
        params.setSize(recordSize);
        params.layer = null;
        canvasWrapper.save();
        float restoreX;
        float restoreY;
        try {
            ((CanvasTransform) drawContext.drawParams.transform).translate(offsetX, offsetY);
            // If drawContent throws, the translation is undone before rethrowing, so the shared
            // transform is not left shifted.
            try {
                drawScope.drawContent();
            } catch (Throwable t) {
                ((CanvasTransform) drawContext.drawParams.transform).translate(-offsetX, -offsetY);
                throw t;
            }
            // The same negative offset undoes the translation here and later places the node on
            // the native canvas.
            CanvasTransform transform = (CanvasTransform) drawContext.drawParams.transform;
            restoreX = -offsetX;
            restoreY = -offsetY;
            transform.translate(restoreX, restoreY);
        } finally {
            canvasWrapper.restore();
            DrawParams restored = drawContext.drawParams;
            restored.setDensity(previousDensity);
            restored.setLayoutDirection(previousDirection);
            restored.setCanvas(previousCanvas);
            restored.setSize(previousSize);
            restored.layer = previousLayer;
        }
        // Recording ends before playback. Shifting the native canvas by the negative offset puts
        // the content back where it started, while the margin holds the edges.
        getOrCreateRenderNode().endRecording();
        int saveCount = nativeCanvas.save();
        nativeCanvas.translate(restoreX, restoreY);
        nativeCanvas.drawRenderNode(getOrCreateRenderNode());
        nativeCanvas.restoreToCount(saveCount);
    }

}
