package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.work.impl.WorkerStoppedException;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

/**
 * One callback type covering nineteen behaviours, picked by kind. first and second are cast to
 * whatever that kind expects, so a kind paired with the wrong values fails with ClassCastException
 * on the first call.
 */
public final class ActionHandler4 implements Function1<Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Always builds kind 13. The first holder sets where the dot line ends and the second sets
     * where the fill ends.
     */
    public ActionHandler4(ParentScope scope, FloatHolder f1, FloatHolder f2) {
        kind = 13;
        first = f1;
        second = f2;
    }

    // Each kind is a separate callback; first and second hold the values it captured
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 8: {
                ContentItem ci = (ContentItem) arg;
                ((Function2) first).invoke(ci, (UiChannel) second);
                return Unit.INSTANCE;
            }
            case 9: {
                int index2 = ((Number) arg).intValue();
                return ((LambdaDispatcher3) first).invoke(index2, ((List) second).get(index2));
            }
            case 13: {
                CanvasScope scope = (CanvasScope) arg;
                float f1 = ((FloatHolder) first).floatValue();
                float f2 = ((FloatHolder) second).floatValue();
                long dotColor = ColorDefaults.dotColor;
                long fillColor = ColorDefaults.fillColor;
                long thumbColor = ColorDefaults.thumbColor;
                // Offsets and sizes are packed into a long: x in the high 32 bits, y in the low 32 bits
                float startY = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                // The track starts at x 0, so startX below is 0 and each fraction scales the full
                // width directly.
                long trackStart = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(startY) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float base = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                long widthBits = Float.floatToRawIntBits(width);
                long trackEnd = Float.floatToRawIntBits(base) & 0xffffffffL | widthBits << 32;
                float strokeWidth = scope.toPx(8.0F);
                float dotY = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                // Both the dot and the dot line are anchored at x 15, not at the track start.
                long y = (long) Float.floatToRawIntBits(15.0F) << 32
                        | Float.floatToRawIntBits(dotY) & 0xffffffffL;
                int startXBits = (int) (trackStart >> 32);
                float startX = Float.intBitsToFloat(startXBits);
                int endXBits = (int) (trackEnd >> 32);
                // The dot line ends at width times f1. With width 200 and f1 0.25 it ends at x 50.
                // This end is not clamped.
                float x1 = (Float.intBitsToFloat(endXBits) - Float.intBitsToFloat(startXBits)) * f1 + startX;
                float y2 = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                long dotEnd = (long) Float.floatToRawIntBits(x1) << 32
                        | Float.floatToRawIntBits(y2) & 0xffffffffL;
                float startX2 = Float.intBitsToFloat(startXBits);
                float fillX = (Float.intBitsToFloat(endXBits) - Float.intBitsToFloat(startXBits)) * f2 + startX2;
                float x2 = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                // The fill end is capped at the width, so width 200 and f2 1.2 stop at 200 instead
                // of 240.
                float trackEndX = fillX > x2 ? x2 : fillX;
                float y3 = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                long fillEnd = (long) Float.floatToRawIntBits(trackEndX) << 32
                        | Float.floatToRawIntBits(y3) & 0xffffffffL;
                float endX = Float.intBitsToFloat(endXBits);
                float halfStroke = strokeWidth / 2.0F;
                float centerY = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                // The track ends half a stroke short of the right edge. Width 200 and an 8 px
                // stroke end it at 196.
                CanvasScope.drawLineDefault(scope, thumbColor, y,
                        (long) Float.floatToRawIntBits(endX - halfStroke) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 1, 480);
                CanvasScope.drawCircleDefault(scope, dotColor, halfStroke, y, null, 0, 120);
                CanvasScope.drawLineDefault(scope, dotColor, y, dotEnd, strokeWidth, 0, 480);
                // The fill is drawn only when it reaches past the dot line. Equal fractions draw
                // nothing extra.
                if (f2 > f1) {
                    CanvasScope.drawLineDefault(scope, fillColor, dotEnd, fillEnd, strokeWidth, 0, 480);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                AnchorScope scope = (AnchorScope) arg;
                LayoutReference reference = (LayoutReference) first;
                Marker.linkTo(scope.start, reference.start, 0.0F, 6);
                Marker.linkTo(scope.end, reference.end, 0.0F, 6);
                float duration = ((FloatHolder) second).floatValue();
                // The horizontal edges are tied to the reference with zero margin. The captured
                // float goes to linkBetween for the placement between top and bottom.
                AnchorScope.linkBetween(scope, reference.top, reference.bottom, 0.0F, duration, 60);
                return Unit.INSTANCE;
            }
            case 16: {
                long media = ((Number) arg).longValue();
                PlayerViewModel3 viewModel = (PlayerViewModel3) first;
                // The argument is an offset added to the clock's current time. 30000 plus 5000
                // reports position 35000.
                MediaPosition position = new MediaPosition(((Number) ((PlaybackClock) second).currentTime.invoke()).longValue() + media);
                viewModel.onMediaPlayerPositionChanged(position);
                return Unit.INSTANCE;
            }
            case 17: {
                boolean deleted = (Boolean) arg;
                ((Function1) first).invoke(new RecordDetailsResult(((RecordDetailsResult) second).details, deleted));
                return Unit.INSTANCE;
            }
            default: return Unit.INSTANCE;
        }
    }

    /**
     * Any type outside 0..18 falls to default, which casts arg to Throwable.
     */
    public ActionHandler4(Object first, Object second, byte type) {
        kind = type;
        this.first = first;
        this.second = second;
    }
}
