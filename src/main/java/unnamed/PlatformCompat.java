/*
 * Gathers small static helpers that return framework blend modes and accessibility actions, cast
 * objects to platform types, or throw. An instance also creates processors chosen by its mode and
 * builds chunked AES-CMAC primitives from Tink keys. The two shared instances use modes 0 and 1,
 * and both fall to the default branch of createProcessors.
 */
package unnamed;

import android.graphics.BlendMode;
import android.net.ssl.EchConfigMismatchException;
import android.util.CloseGuard;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillValue;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;

public final class PlatformCompat implements ProcessorFactory, PrimitiveConstructor.PrimitiveConstructionFunction {
    public static final PlatformCompat SECOND = new PlatformCompat((byte) 1);
    public static final PlatformCompat FIRST = new PlatformCompat((byte) 0);
    /**
     * Set once in the constructor; only 4 and 5 pick specific processors, and every other value
     * yields a ParamProcessor built with 0.
     */
    public final byte mode;

    public PlatformCompat(byte b) {
        this.mode = b;
    }

    public static BlendMode clearBlendMode() {
        return BlendMode.CLEAR;
    }

    public static CloseGuard toCloseGuard(Object obj) {
        // A non-null object of another type throws ClassCastException; null passes through as
        // null.
        return (CloseGuard) obj;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageUpAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }

    public static AutofillValue toAutofillValue(Object obj) {
        // Same cast rule: a wrong type throws ClassCastException and null returns null.
        return (AutofillValue) obj;
    }

    public static void throwUnsupported() {
        // Never returns normally; callers use it for paths that have no support.
        throw new UnsupportedOperationException();
    }

    // Appends both values to the builder and throws with the resulting text
    public static void throwWithDetails(StringBuilder builder, Object first, Object second) {
        builder.append(first);
        builder.append(second);
        // Values are appended in their string forms, so a null becomes "null"; a builder holding
        // "Bad: " with 3 and "x" gives the message "Bad: 3x". The extra toString on a String
        // returns the same text.
        String message = builder.toString().toString();
        throw new IllegalStateException(message);
    }

    public static boolean isEchConfigMismatch(Object obj) {
        // False for null, since instanceof never matches null.
        return obj instanceof EchConfigMismatchException;
    }

    public static BlendMode colorBurnBlendMode() {
        return BlendMode.COLOR_BURN;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pressAndHoldAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static AccessibilityNodeInfo.AccessibilityAction moveWindowAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }

    public static AccessibilityNodeInfo.AccessibilityAction showTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction hideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction setExtendedSelectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }

    public static BlendMode srcBlendMode() {
        return BlendMode.SRC;
    }

    public static AccessibilityNodeInfo.AccessibilityAction imeEnterAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static BlendMode hardLightBlendMode() {
        return BlendMode.HARD_LIGHT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragStartAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragDropAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction dragCancelAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
    }

    public static AccessibilityNodeInfo.AccessibilityAction showTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageDownAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction pageRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }

    public String resolveName(DataSpec dataSpec) {
        String str = dataSpec.key;
        // The key wins when set; otherwise the uri's text is used, so a spec with key null and uri
        // "file:/a" resolves to "file:/a".
        return str != null ? str : dataSpec.uri.toString();
    }

    @Override // unnamed.ProcessorFactory
    public final Processor[] createProcessors() {
        switch (this.mode) {
            case 4:
                return new Processor[]{new FirstProcessor()};
            case 5:
                return new Processor[]{new SecondProcessor()};
            default:
                return new Processor[]{new ParamProcessor(0)};
        }
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key) {
        // Only an AesCmacKey is accepted; any other Key type throws ClassCastException here.
        return new ChunkedAesCmacImpl((AesCmacKey) key);
    }
}
