/*
 * One class implementing window-metrics, TLS socket-adapter, nested-scroll, thumbnail and
 * bitmap-allocation interfaces; instances differ only in the kind byte, which is read only in
 * toString. It also carries two static protobuf-lite helpers: getUnknownFields gives a message its
 * own mutable unknown-field set, and parseUnknownField decodes one field by wire type into such a
 * set, recursing for groups. Window info comes either from activity bounds or from the default
 * display's real size, after unwrapping the given context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;

import javax.net.ssl.SSLSocket;
import kotlin.text.StringsKt;

public class PlatformAdapter implements WindowInfoProvider, SocketAdapterFactory, NestedScrollHandler, NestedScrollConsumer, ThumbnailListener, BitmapAllocator {
    /**
     * Selects toString behaviour; the public constants are the shared instances.
     */
    public final byte kind;
    public static final PlatformAdapter KIND_0 = new PlatformAdapter((byte) 0);
    public static final PlatformAdapter KIND_1 = new PlatformAdapter((byte) 1);
    public static final PlatformAdapter KIND_3 = new PlatformAdapter((byte) 3);
    public static final PlatformAdapter KIND_4 = new PlatformAdapter((byte) 4);
    public static final PlatformAdapter KIND_5 = new PlatformAdapter((byte) 5);
    public static final PlatformAdapter KIND_6 = new PlatformAdapter((byte) 6);
    public static final PlatformAdapter KIND_7 = new PlatformAdapter((byte) 7);
    public static final PlatformAdapter KIND_8 = new PlatformAdapter((byte) 8);
    public static final PlatformAdapter KIND_9 = new PlatformAdapter((byte) 9);
    public static final PlatformAdapter KIND_10 = new PlatformAdapter((byte) 10);
    public static final PlatformAdapter KIND_11 = new PlatformAdapter((byte) 11);
    public static final PlatformAdapter KIND_12 = new PlatformAdapter((byte) 12);
    public static final PlatformAdapter KIND_13 = new PlatformAdapter((byte) 13);
    public static final PlatformAdapter KIND_14 = new PlatformAdapter((byte) 14);
    public static final PlatformAdapter KIND_15 = new PlatformAdapter((byte) 15);
    public static final PlatformAdapter KIND_16 = new PlatformAdapter((byte) 16);
    public static final PlatformAdapter KIND_17 = new PlatformAdapter((byte) 17);
    public static final PlatformAdapter KIND_18 = new PlatformAdapter((byte) 18);
    public static final PlatformAdapter KIND_19 = new PlatformAdapter((byte) 19);
    public static final PlatformAdapter KIND_20 = new PlatformAdapter((byte) 20);
    public static final PlatformAdapter KIND_21 = new PlatformAdapter((byte) 21);
    public static final PlatformAdapter KIND_22 = new PlatformAdapter((byte) 22);
    public static final PlatformAdapter KIND_23 = new PlatformAdapter((byte) 23);

    public PlatformAdapter(byte kind) {
        this.kind = kind;
    }

    /**
     * Messages start with the shared DEFAULT set. Comparing by reference and swapping in a new set
     * before returning keeps writes out of that shared instance.
     */
    public static UnknownFieldSet getUnknownFields(Object obj) {
        GeneratedMessage message = (GeneratedMessage) obj;
        UnknownFieldSet fields = message.unknownFields;
        if (fields == UnknownFieldSet.DEFAULT) {
            UnknownFieldSet created = UnknownFieldSet.create();
            message.unknownFields = created;
            return created;
        }
        return fields;
    }

    /**
     * depth is the current group nesting, 0 at top level. Returns true when a field was stored and
     * false when an end-group tag closes the enclosing group, which stops the caller's loop.
     */
    public static boolean parseUnknownField(int depth, OpArgs opArgs, Object obj) throws IOException {
        CodedReader input = (CodedReader) opArgs.input;
        int length = depth;
        int tag = opArgs.tag;
        // Example: tag 26 gives field 3 and wire type 2 (length-delimited); each value is stored
        // under the tag rebuilt from field number and wire type.
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                opArgs.requireWireType(0);
                long varint = input.readInt64();
                ((UnknownFieldSet) obj).store((fieldNumber << 3) | 0, varint);
                return true;
            case 1:
                opArgs.requireWireType(1);
                long fixed64 = input.readFixed64();
                ((UnknownFieldSet) obj).store((fieldNumber << 3) | 1, fixed64);
                return true;
            case 2:
                ByteChunk bytes = opArgs.readBytes();
                ((UnknownFieldSet) obj).store((fieldNumber << 3) | 2, bytes);
                return true;
            case 3:
                // Start-group tag without its wire type bits. For field 3 this is 24: the group
                // opened with 27 and must close with 28.
                int i = fieldNumber << 3;
                UnknownFieldSet nested = UnknownFieldSet.create();
                int i2 = length + 1;
                // A group opened at depth 99 reaches 100 and is rejected, which bounds recursion
                // on deeply nested input.
                if (i2 >= 100) {
                    ProtoErrors.invalidProtocol("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                    return false;
                }
                // All the work happens in the condition: fields are read into the nested set until
                // the input ends or a nested call returns false on an end-group tag.
                while (opArgs.nextFieldNumber() != Integer.MAX_VALUE && parseUnknownField(i2, opArgs, nested)) {
                }
                // After the loop, opArgs.tag holds the tag that stopped it, which must be this
                // field's end-group tag.
                if ((i | 4) == opArgs.tag) {
                    // The nested set is frozen before it is stored in the parent.
                    if (nested.mutable) {
                        nested.mutable = false;
                    }
                    ((UnknownFieldSet) obj).store((fieldNumber << 3) | 3, nested);
                    return true;
                }
                ProtoErrors.invalidProtocol("Protocol message end-group tag did not match expected tag.");
                return false;
            case 4:
                // An end-group inside a group stops the enclosing loop; at top level no group is
                // open, so it is reported as invalid.
                if (length != 0) {
                    return false;
                }
                ProtoErrors.invalidProtocol("Protocol message end-group tag did not match expected tag.");
                return false;
            case 5:
                opArgs.requireWireType(5);
                int fixed32 = input.readFixed32();
                ((UnknownFieldSet) obj).store((fieldNumber << 3) | 5, fixed32);
                return true;
            // Wire types 6 and 7 are not defined by protobuf.
            default:
                CoroutineErrors.throwInvalidWireType();
                return false;
        }
    }

    @Override
    public boolean isSupported(SSLSocket sSLSocket) {
        // Case-sensitive prefix match on the socket's runtime class name.
        return StringsKt.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public float getScrollFactor() {
        return 0.0f;
    }

    @Override
    public WindowInfo getActivityWindowInfo(Activity activity, DensityCompat density) {
        BoundsCalculator.Companion.getClass();
        // Bounds come from the activity's computed bounds, and density from the supplied helper
        // for the same activity.
        return new WindowInfo(new Bounds(BoundsHelper.getInstance().computeBounds(activity)), density.getDensity(activity));
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        // Creates a new mutable bitmap of the given size and config; createSoftwareBitmap does the
        // same.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // After recycle the bitmap's pixel memory is released, and it must not be drawn again.
        bitmap.recycle();
    }

    @Override
    public void dispatchScroll(DrmConfig drmConfig, int i, int[] iArr, Direction direction, int[] iArr2) {
        // The last flag is false only for Ltr; every other direction passes true.
        if (direction == Direction.Ltr) {
            ArrangementHelper.arrange(i, iArr, iArr2, false);
        } else {
            ArrangementHelper.arrange(i, iArr, iArr2, true);
        }
    }

    @Override
    public WindowInfo getContextWindowInfo(Context context, DensityCompat density) {
        Context currentContextWrapper = context;
        // Unwraps ContextWrapper layers until an Activity or InputMethodService is found or no
        // base is left. Reaching a non-wrapper resets to the original context, so an Application,
        // whose base is normally not a wrapper, ends up as itself.
        loop0: while (true) {
            if (!(currentContextWrapper instanceof ContextWrapper)) {
                currentContextWrapper = context;
                break loop0;
            }
            if ((currentContextWrapper instanceof Activity) || (currentContextWrapper instanceof InputMethodService)) {
                break loop0;
            }
            ContextWrapper contextWrapper = (ContextWrapper) currentContextWrapper;
            Context baseContext = contextWrapper.getBaseContext();
            if (baseContext == null) {
                break loop0;
            }
            currentContextWrapper = contextWrapper.getBaseContext();
            currentContextWrapper.getClass();
        }
        // A found Activity uses activity bounds; otherwise the result must be an
        // InputMethodService or Application, or the context is rejected.
        if (currentContextWrapper instanceof Activity) {
            return getActivityWindowInfo((Activity) currentContextWrapper, density);
        }
        if ((currentContextWrapper instanceof InputMethodService) || (currentContextWrapper instanceof Application)) {
            // Uses the original context, not the unwrapped one; the rectangle spans the display's
            // whole real size from the origin.
            Object systemService = context.getSystemService("window");
            systemService.getClass();
            Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
            defaultDisplay.getClass();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            return new WindowInfo(new Rect(0, 0, point.x, point.y), density.getDensity(context));
        }
        // Reached for example by a ContextThemeWrapper around an Application: it unwraps past the
        // Application, resets to the wrapper, and the wrapper is neither type.
        Logger3.rejectContext("Must provide a UiContext or Application Context");
        return null;
    }

    @Override
    public SocketAdapter createSocketAdapter(SSLSocket sSLSocket) throws NoSuchMethodException {
        Class cls = sSLSocket.getClass();
        Class superclass = cls;
        // Walks up the hierarchy by simple name, e.g. a subclass of OpenSSLSocketImpl resolves to
        // that superclass; a null superclass means nothing matched.
        while (!superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            if (superclass == null) {
                Logger3.rejectClass(HashUtils.appendClass(cls, "No OpenSSLSocketImpl superclass of socket of type "));
                return null;
            }
        }
        // The adapter is built on the matched superclass, not on the socket's own class.
        return new ReflectiveSocketAdapter(superclass);
    }

    @Override
    public Bitmap createSoftwareBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void onVisibilityChanged(int i) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onNestedPreScroll(DrmConfig drmConfig, int i, int[] iArr, int[] iArr2) {
        // Always passes false, as dispatchScroll does for Ltr.
        ArrangementHelper.arrange(i, iArr, iArr2, false);
    }

    @Override
    public String toString() {
        // Only kind 26 returns an empty string; every other kind uses Object's default.
        switch (this.kind) {
            case 26:
                return "";
            default:
                return super.toString();
        }
    }
}
