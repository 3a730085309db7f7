/*
 * Packs several unrelated helpers into one class, and the constructor used sets the kind byte that
 * decides how the four untyped fields are read. Kind 0 watches connectivity, 1 wraps a Paint, 2
 * tracks a JSON read position, 3 is a reference count guarding a HandlerThread, and 4 is a success
 * callback that queues requests. Most methods cast handler, listeners, lock and previousRate to
 * the types their kind stored, so calling a method meant for another kind fails with a
 * ClassCastException. toString switches on kind, and only kind 2 prints its path.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class PaintProxy implements SuccessListener {
    /**
     * Shared kind-0 watcher, set on the first getInstance call and reused afterwards.
     */
    public static PaintProxy instance;
    /**
     * Final, so an instance cannot switch roles after construction; toString reads it to choose
     * its output.
     */
    public final byte kind;
    /**
     * Kinds 0 and 3 use it as a monitor; kind 1 holds the current color filter wrapper; kind 2
     * holds an int[] of per-depth indices; kind 4 holds SharedPreferences.
     */
    public Object lock;
    /**
     * Kind 0 holds a main-looper Handler, kind 1 the Paint, kind 2 the JsonSource and kind 4 the
     * SessionContext; kind 3 starts null.
     */
    public Object handler;
    /**
     * Kind 0 holds weak listener references, kind 1 the current Shader, kind 2 an Object[] of
     * per-depth descriptors or keys, kind 3 a HandlerThread and kind 4 the request key.
     */
    public Object listeners;
    /**
     * Kind 0 keeps the last level, kind 1 the cached blend mode, kind 2 the current depth (-1 when
     * nothing is open), kind 3 the reference count and kind 4 the request mode.
     */
    public int previousRate;

    public PaintProxy() {
        this.kind = (byte) 3;
        this.lock = new Object();
        this.handler = null;
        this.listeners = null;
        this.previousRate = 0;
    }

    /**
     * previousRate starts at 3, so a first setBlendMode(3) returns early as unchanged; lock and
     * listeners stay null until a filter or shader is set.
     */
    public PaintProxy(Paint paint) {
        this.kind = (byte) 1;
        this.handler = paint;
        this.previousRate = 3;
    }

    /**
     * Both arrays start with room for eight nesting levels; -1 in an index slot means no element
     * is chosen yet, and depth -1 makes describe print just $.
     */
    public PaintProxy(JsonSource source) {
        this.kind = (byte) 2;
        this.handler = source;
        this.listeners = new Object[8];
        int[] iArr = new int[8];
        for (int i = 0; i < 8; i++) {
            iArr[i] = -1;
        }
        this.lock = iArr;
        this.previousRate = -1;
    }

    /**
     * A CopyOnWriteArrayList lets setLevelAndNotify walk a snapshot while removing cleared
     * references; the receiver is registered on the given context for connectivity change
     * broadcasts.
     */
    public PaintProxy(Context context) {
        this.kind = (byte) 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
        this.previousRate = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ConnectivityReceiver(this, (byte) 4), intentFilter);
    }

    /**
     * Stores what onSuccess later reads back: the session, the request key, the mode that selects
     * which requests run, and the preferences.
     */
    public PaintProxy(SessionContext session, String key, int mode, SharedPreferences sharedPreferences) {
        this.kind = (byte) 4;
        this.handler = session;
        this.listeners = key;
        this.previousRate = mode;
        this.lock = sharedPreferences;
    }

    /**
     * Synchronized so two threads cannot each build and register a watcher; only the first
     * caller's context registers the receiver, and later contexts are ignored.
     */
    public static synchronized PaintProxy getInstance(Context context) {
        PaintProxy paintProxy = instance;
        if (paintProxy == null) {
            paintProxy = new PaintProxy(context);
            instance = paintProxy;
        }
        return paintProxy;
    }

    /**
     * Replaces both arrays with ones of length previousRate * 2, so depth 8 gives 16 slots; copied
     * entries keep their values and the new index slots hold -1, as in the constructor.
     */
    public void growArrays() {
        int i = this.previousRate * 2;
        this.listeners = Arrays.copyOf((Object[]) this.listeners, i);
        int[] iArr = new int[i];
        for (int i2 = 0; i2 < i; i2++) {
            iArr[i2] = -1;
        }
        ArraysKt.copyInto((int[]) this.lock, iArr, 0, 0, ((int[]) this.lock).length);
        this.lock = iArr;
    }

    /**
     * The compare and store happen under lock, so only a real change notifies; listeners are then
     * called outside the lock on the caller's thread, and references whose listener was collected
     * are removed during the walk without a ConcurrentModificationException.
     */
    public void setLevelAndNotify(int i) {
        synchronized (this.lock) {
            if (this.previousRate == i) {
                return;
            }
            this.previousRate = i;
        }
        Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            Reference reference = (WeakReference) it.next();
            NetworkTypeListener listener = (NetworkTypeListener) reference.get();
            if (listener != null) {
                listener.onNetworkTypeChanged(i);
            } else {
                ((CopyOnWriteArrayList) this.listeners).remove(reference);
            }
        }
    }

    /**
     * On API 29 and later the Paint's long color is read through PaintApi29; earlier versions
     * expose only an int color, which ColorUtil.toColorLong turns into a long.
     */
    public long getColorValue() {
        Paint paint = (Paint) this.handler;
        if (Build.VERSION.SDK_INT >= 29) {
            return PaintApi29.impl.getColorLong(paint);
        }
        return ColorUtil.toColorLong(paint.getColor());
    }

    /**
     * Reads under the same lock that release uses, so it sees the latest decremented count.
     */
    public int getRefCount() {
        synchronized (this.lock) {
            return this.previousRate;
        }
    }

    // Builds a JSON path such as $.items[2].name from the current nesting.
    public String describe() {
        // The loop runs up to and including depth previousRate, so a fresh instance with depth -1
        // yields just $.
        int i = this.previousRate;
        StringBuilder sb = new StringBuilder("$");
        for (int i2 = 0; i2 < i + 1; i2++) {
            Object obj = ((Object[]) this.listeners)[i2];
            // List levels print [index] unless the index is -1; other descriptors print .name only
            // for indices of 0 and above. Example: depth 1 with a class descriptor at index 2 and
            // then a list at index 0 prints $.name[0], where name is element 2's name.
            if (obj instanceof ElementDescriptor) {
                ElementDescriptor descriptor = (ElementDescriptor) obj;
                if (Intrinsics.areEqual(descriptor.getKind(), StructureKinds.LIST)) {
                    if (((int[]) this.lock)[i2] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.lock)[i2]);
                        sb.append("]");
                    }
                } else {
                    int i3 = ((int[]) this.lock)[i2];
                    if (i3 >= 0) {
                        sb.append(".");
                        sb.append(descriptor.getElementName(i3));
                    }
                }
            } else if (obj == SettingsStore.TOMBSTONE) {
                sb.append("[<debug info disabled>]");
            } else if (obj != JsonPathMarkers.NO_ELEMENT) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    /**
     * Maps BUTT to 0, ROUND to 1 and SQUARE to 2, the same codes setStrokeCap2 reads, so the two
     * round-trip.
     */
    public int getStrokeCapIndex() {
        Paint.Cap strokeCap = ((Paint) this.handler).getStrokeCap();
        if (strokeCap == Paint.Cap.ROUND) {
            return 1;
        }
        return strokeCap == Paint.Cap.SQUARE ? 2 : 0;
    }

    /**
     * Maps MITER to 0, ROUND to 1 and BEVEL to 2, matching the codes setStrokeJoin2 reads.
     */
    public int getStrokeJoinIndex() {
        Paint.Join strokeJoin = ((Paint) this.handler).getStrokeJoin();
        if (strokeJoin == Paint.Join.BEVEL) {
            return 2;
        }
        return strokeJoin == Paint.Join.ROUND ? 1 : 0;
    }

    /**
     * Kind 4 only: it unpacks the session, key, mode and preferences stored by the four-argument
     * constructor, and obj must be a Bundle.
     */
    @Override
    public void onSuccess(Object obj) {
        SessionContext session = (SessionContext) this.handler;
        String key = (String) this.listeners;
        int mode = this.previousRate;
        SharedPreferences sharedPreferences = (SharedPreferences) this.lock;
        Bundle bundle = (Bundle) obj;
        SerialExecutor executor = session.executor;
        // The executor is checked before any request is queued.
        ThreadChecks.checkNotNull(executor);
        CallbackRegistry registry = session.callbackRegistry;
        // Mode 3 runs only the first request, mode 1 only the second, mode 2 both.
        if (mode == 3 || mode == 2) {
            ServiceConfig config = session.config;
            PendingRequest request = new PendingRequest();
            request.session = session;
            request.config = config;
            request.key = key;
            request.task = new RequestTask(request);
            executor.execute(new RequestRunnable(request, (byte) 7));
            // With no registry the request is still queued, but no callback is recorded;
            // registering requires the main thread.
            if (registry != null) {
                RegisteredCallback callback = new RegisteredCallback(request, (byte) 1);
                CallbackRegistry.LOGGER.debug("register callback = %s", new Object[]{callback});
                ThreadChecks.checkMainThread();
                registry.callbacks.add(callback);
            }
        }
        if (mode == 1 || mode == 2) {
            ServiceConfig config = session.config;
            // Only this request receives the Bundle and the SharedPreferences; the other one
            // carries just the session, config and key.
            BundleRequest bundleRequest = new BundleRequest(sharedPreferences, session, config, bundle, key);
            executor.execute(new RequestTask(bundleRequest));
            if (registry != null) {
                RegisteredCallback callback = new RegisteredCallback(bundleRequest, (byte) 0);
                CallbackRegistry.LOGGER.debug("register callback = %s", new Object[]{callback});
                ThreadChecks.checkMainThread();
                registry.callbacks.add(callback);
            }
        }
    }

    /**
     * Requires a positive count, and the whole decrement runs under lock so two concurrent
     * releases cannot both see 1; at zero the HandlerThread is quit, and both it and handler are
     * cleared.
     */
    public void release() {
        synchronized (this.lock) {
            Checks.checkState(this.previousRate > 0);
            int i = this.previousRate - 1;
            this.previousRate = i;
            if (i == 0) {
                HandlerThread handlerThread = (HandlerThread) this.listeners;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.listeners = null;
                    this.handler = null;
                }
            }
        }
    }

    /**
     * Maps a 0..1 fraction to 0..255 with round-half-even, so 0.5 gives 127.5, which Math.rint
     * rounds to 128.
     */
    public void setAlphaFraction(float f) {
        ((Paint) this.handler).setAlpha((int) (float) Math.rint(f * 255.0F));
    }

    /**
     * previousRate caches the mode last applied, and an equal value returns early so no new
     * Xfermode is built; before API 29 the mode is converted with BlendModes.toPorterDuffMode.
     */
    public void setBlendMode(int i) {
        if (this.previousRate == i) {
            return;
        }
        this.previousRate = i;
        Paint paint = (Paint) this.handler;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.impl.setBlendMode(paint, i);
        } else {
            paint.setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuffMode(i)));
        }
    }

    /**
     * On older APIs the long color is narrowed to an int ARGB value by ColorUtil.toArgb.
     */
    public void setColorValue(long j) {
        Paint paint = (Paint) this.handler;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.impl.setColorLong(paint, j);
        } else {
            paint.setColor(ColorUtil.toArgb(j));
        }
    }

    /**
     * Keeps the wrapper in lock alongside the Paint's native filter; null clears both.
     */
    public void setColorFilter2(ColorFilterWrapper colorFilter) {
        this.lock = colorFilter;
        ((Paint) this.handler).setColorFilter(colorFilter != null ? colorFilter.nativeFilter : null);
    }

    /**
     * Any nonzero value turns bitmap filtering on.
     */
    public void setFilterBitmap2(int i) {
        ((Paint) this.handler).setFilterBitmap(i != 0);
    }

    /**
     * The shader is kept in listeners as well as on the Paint.
     */
    public void setShader2(Shader shader) {
        this.listeners = shader;
        ((Paint) this.handler).setShader(shader);
    }

    /**
     * Codes 0, 1 and 2 give BUTT, ROUND and SQUARE; any other value falls back to BUTT.
     */
    public void setStrokeCap2(int i) {
        Paint paint = (Paint) this.handler;
        Paint.Cap cap = Paint.Cap.BUTT;
        paint.setStrokeCap(i == 2 ? Paint.Cap.SQUARE : i == 1 ? Paint.Cap.ROUND : i == 0 ? Paint.Cap.BUTT : cap);
    }

    /**
     * Codes 0, 1 and 2 give MITER, ROUND and BEVEL; any other value falls back to MITER.
     */
    public void setStrokeJoin2(int i) {
        Paint paint = (Paint) this.handler;
        Paint.Join join = Paint.Join.MITER;
        paint.setStrokeJoin(i == 0 ? join : i == 2 ? Paint.Join.BEVEL : i == 1 ? Paint.Join.ROUND : join);
    }

    public void setStrokeWidth(float f) {
        ((Paint) this.handler).setStrokeWidth(f);
    }

    /**
     * Only 1 selects STROKE, and every other value gives FILL.
     */
    public void setStyle2(int i) {
        ((Paint) this.handler).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    @Override
    public String toString() {
        // Only kind 2 has its own text form, its JSON path; all other kinds use Object.toString.
        switch (this.kind) {
            case 2:
                return describe();
            default:
                return super.toString();
        }
    }
}
