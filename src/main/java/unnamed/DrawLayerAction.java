/*
 * A draw callback that first draws the receiver's own content and then draws the stored brush with
 * the two offsets and the style over it. Because the content is drawn first, the brush always ends
 * up on top.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class DrawLayerAction implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        final ContentDrawer contentDrawer = (ContentDrawer)o;
        contentDrawer.drawContent();
        DrawHelpers.drawBrush(contentDrawer, this.brush, this.offsetX, this.offsetY, 0.0f, this.size, 104);
        return Unit.INSTANCE;
    }
    public DrawLayerAction(final FillBrush brush, final long offsetX, final long offsetY, final DrawStyle size) {
        this.brush = brush;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.size = size;
    }
    public final PaintBrush brush;
    public final long offsetX;
    public final long offsetY;
    public final DrawStyle size;
}
