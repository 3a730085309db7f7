/*
 * Paints its whole drawing area with one packed color long, using whatever alpha and color filter
 * Compose hands it. Two painters are equal exactly when their color longs match, and hashCode
 * hashes that same long, so equals and hashCode stay consistent.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Color;

public final class ColorPainter extends Painter {
    public final long color;
    public float alpha = 1.0f;
    public ColorFilter colorFilter;

    public ColorPainter(long color) {
        this.color = color;
    }

    /**
     * Returning true tells Compose that the painter applies alpha itself in onDraw, so the
     * framework does not have to add a layer for it.
     */
    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        // Fills the draw scope with the color, using the alpha and filter stored by the two apply
        // methods.
        DrawScope.drawRectDefault(drawScope, this.color, 0, this.alpha, this.colorFilter, 86);
    }

    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof ColorPainter) {
                long otherColor = ((ColorPainter) obj).color;
                int i = Color.COMPANION_MARKER;
                if (ULongs.areEqual(this.color, otherColor)) {
                    z = true;
                    return z;
                }
            }
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = Color.COMPANION_MARKER;
        return Long.hashCode(this.color);
    }

    public final String toString() {
        return Strings.concat("ColorPainter(color=", Color.format(this.color), ")");
    }
}
