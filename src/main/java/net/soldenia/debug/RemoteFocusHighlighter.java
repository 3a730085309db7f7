/*
 * Draws a two-part focus outline, a wide black rounded frame and a translucent yellow one, on the
 * Compose root's overlay around the rect that root reports as focused. scheduleRefresh posts this
 * object to the root's queue, and each run re-reads the focus, then adds or moves the two
 * drawables, or removes them when the focus rect is unusable or the activity is ending.
 * outlinesAdded and lastBounds carry state between runs.
 */
package net.soldenia.debug;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

final class RemoteFocusHighlighter implements Runnable {
    /**
     * create returns no highlighter for an activity of this class.
     */
    private static final String PROFILE_ACTIVITY =
        "net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity";

    private final Activity activity;
    private final View composeRoot;
    private final GradientDrawable contrastOutline;
    private final GradientDrawable selectionOutline;
    /**
     * Bounds last logged, so each new position is logged once rather than on every run.
     */
    private final Rect lastBounds = new Rect();
    private final int contrastMargin;
    private final int selectionMargin;
    private boolean outlinesAdded;

    /**
     * Sizes scale with screen density but have pixel floors. At density 1.0: corner radius 24,
     * black stroke 24, yellow stroke 14, margins 12 and 5; at 0.75 the floors give black stroke
     * 18, yellow stroke 11, margins 10 and 4.
     */
    private RemoteFocusHighlighter(Activity activity, View composeRoot) {
        this.activity = activity;
        this.composeRoot = composeRoot;
        float density = activity.getResources().getDisplayMetrics().density;
        float safeRadius = 24f * density;
        int safeStroke = Math.max(18, Math.round(safeRadius));
        int fillStroke = Math.max(10, Math.round(14f * density));
        contrastMargin = Math.max(10, Math.round(12f * density));
        selectionMargin = Math.max(4, Math.round(5f * density));

        contrastOutline = new GradientDrawable();
        contrastOutline.setShape(GradientDrawable.RECTANGLE);
        contrastOutline.setColor(Color.TRANSPARENT);
        contrastOutline.setStroke(safeStroke, Color.BLACK);
        contrastOutline.setCornerRadius(safeRadius);

        selectionOutline = new GradientDrawable();
        selectionOutline.setShape(GradientDrawable.RECTANGLE);
        selectionOutline.setColor(Color.argb(110, 255, 235, 0));
        selectionOutline.setStroke(fillStroke, Color.YELLOW);
        selectionOutline.setCornerRadius(18f * density);
    }

    /**
     * Removes only when added; clearing lastBounds makes the next outline shown log again.
     */
    private void clearOutlines() {
        if (outlinesAdded) {
            composeRoot.getOverlay().remove(contrastOutline);
            composeRoot.getOverlay().remove(selectionOutline);
            outlinesAdded = false;
            lastBounds.setEmpty();
        }
    }

    /**
     * Returns null for the PROFILE_ACTIVITY class or when the window holds no Compose root yet.
     */
    static RemoteFocusHighlighter create(Activity activity) {
        if (PROFILE_ACTIVITY.equals(activity.getClass().getName())) {
            return null;
        }
        View composeRoot = findComposeRoot(activity.getWindow().getDecorView());
        return composeRoot == null ? null : new RemoteFocusHighlighter(activity, composeRoot);
    }

    private static View findComposeRoot(View view) {
        String className = view.getClass().getName();
        if ("Q0.y".equals(className) || className.contains("AndroidComposeView")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                View match = findComposeRoot(group.getChildAt(index));
                if (match != null) {
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Rejects empty rects, rects with an Integer.MIN_VALUE edge, rects wholly outside the root,
     * and rects covering at least 95% of the root in both width and height. E.g. with a 1000x800
     * root, 960x770 is rejected (960 is not under 950, 770 not under 760), while 960x500 passes.
     */
    private boolean isUsableFocus(Rect rect) {
        if (rect.isEmpty() || rect.left == Integer.MIN_VALUE || rect.top == Integer.MIN_VALUE) {
            return false;
        }
        int rootWidth = composeRoot.getWidth();
        int rootHeight = composeRoot.getHeight();
        return rootWidth > 0
            && rootHeight > 0
            && rect.right > 0
            && rect.bottom > 0
            && rect.left < rootWidth
            && rect.top < rootHeight
            && (rect.width() < rootWidth * 95 / 100 || rect.height() < rootHeight * 95 / 100);
    }

    @Override
    public void run() {
        // Stops drawing once the activity is finishing or destroyed, leaving nothing on the
        // overlay.
        if (activity.isFinishing() || activity.isDestroyed()) {
            clearOutlines();
            return;
        }
        Rect focused = new Rect();
        composeRoot.getFocusedRect(focused);
        if (!isUsableFocus(focused)) {
            clearOutlines();
            return;
        }
        Rect contrast = new Rect(focused);
        // Negative insets grow the rects outward, so the black frame sits contrastMargin and the
        // yellow one selectionMargin outside the focused bounds.
        contrast.inset(-contrastMargin, -contrastMargin);
        focused.inset(-selectionMargin, -selectionMargin);
        contrastOutline.setBounds(contrast);
        selectionOutline.setBounds(focused);
        if (!outlinesAdded) {
            composeRoot.getOverlay().add(contrastOutline);
            composeRoot.getOverlay().add(selectionOutline);
            outlinesAdded = true;
        }
        // Redraws so the overlay shows the new bounds even when the drawables were already
        // attached.
        composeRoot.invalidate();
        if (!lastBounds.equals(focused)) {
            lastBounds.set(focused);
            DiagnosticRuntime.append(
                "REMOTE focus highlight bounds=" + focused.toShortString() + " style=black24dp+yellow14dp-fill"
            );
        }
    }

    /**
     * Runs the check twice: on the next pass of the root's queue and again 100 ms later.
     */
    void scheduleRefresh() {
        composeRoot.post(this);
        composeRoot.postDelayed(this, 100L);
    }
}
