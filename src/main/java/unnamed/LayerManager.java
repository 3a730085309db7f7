/*
 * Creates drawing layers for a view, picking the implementation by platform level, and disposes of
 * them, with both steps under one shared lock. API 29 and later get a ModernLayer. Below that, a
 * LegacyLayer is tried first, and its first construction failure switches the whole process to
 * view-backed layers. Those layers live in one child container that is added to the owning view on
 * first need.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import net.soldenia.androidmobile.R;

public final class LayerManager implements LayerProvider {
    /**
     * Static, so one failed legacy-layer construction turns legacy layers off for every
     * LayerManager in the process.
     */
    public static boolean legacyLayersSupported = true;
    public LayerContainerView layerContainer;
    public final PointerStateHolder ownerView;
    public final Object lock;
    public final ComponentCallbacksHandler componentCallbacks;
    public boolean callbacksRegistered;

    public LayerManager(PointerStateHolder view) {
        this.ownerView = view;
        this.lock = new Object();
        this.componentCallbacks = new ComponentCallbacksHandler();
        // Component callbacks are registered on the application context here only when the view is
        // already attached; the attach-state listener is added either way.
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            if (!callbacksRegistered) {
                context.getApplicationContext().registerComponentCallbacks(this.componentCallbacks);
                callbacksRegistered = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    @Override
    public final void dispose(SliderListener listener) {
        synchronized (this.lock) {
            // The released flag makes dispose idempotent, so a second call on the same listener
            // does nothing.
            if (!listener.isReleased) {
                listener.isReleased = true;
                listener.discard();
            }
        }
    }

    @Override
    public final SliderListener createComposition() {
        SliderListener created;
        synchronized (this.lock) {
            PointerStateHolder view = this.ownerView;
            LayerImpl layer = null;
            if (Build.VERSION.SDK_INT >= 29) {
                LayerApiHelper.prepare(view);
            }
            if (Build.VERSION.SDK_INT >= 29) {
                layer = new ModernLayer();
            } else {
                if (legacyLayersSupported) {
                    try {
                        layer = new LegacyLayer(this.ownerView, new LayerCanvasHolder(), new LayerDrawScope());
                    } catch (Throwable th) {
                        // Legacy layers are not available; use view-backed layers from now on.
                        legacyLayersSupported = false;
                        layer = new ViewBackedLayer(getOrCreateLayerView(this.ownerView));
                    }
                } else {
                    layer = new ViewBackedLayer(getOrCreateLayerView(this.ownerView));
                }
            }
            created = new SliderListener(layer);
        }
        return created;
    }

    public final CustomViewGroupBase getOrCreateLayerView(PointerStateHolder view) {
        LayerContainerView container = this.layerContainer;
        // The container is built once and then reused. Clipping is off so layers can draw outside
        // its bounds, and the tag marks it as hidden in the inspector.
        if (container == null) {
            Context context = view.getContext();
            container = new LayerContainerView(context);
            container.setClipChildren(false);
            container.setClipToPadding(false);
            container.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            view.addView(container, -1);
            this.layerContainer = container;
        }
        return container;
    }
}
