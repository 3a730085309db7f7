/*
 * Packs many small callbacks into one Function1: the byte kind picked at construction selects a
 * branch of invoke, first and second hold the two captured values that branch casts back to its
 * own types, and obj is the call's argument. Branches release requests when work ends, wire
 * lifecycle observers, draw and place layout content, describe DRM state, resolve and cache fonts,
 * open links, and hide window insets. Several branches return new lambda objects built the same
 * way with their own kind byte. Each cast assumes kind was paired with matching objects, and a
 * mismatch fails with ClassCastException inside invoke.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaDrm;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import net.soldenia.android.chromecast.CastPlayerActivity;
import net.soldenia.android.ui.views.ExoPlayerControlView;
import net.soldenia.androidmobile.R;
import net.soldenia.core.services.drm.DrmHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.font.ResourceFont;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class MultiActionLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 through 28 falls to the default branch,
     * which hides insets on an activity window.
     */
    public final byte kind;
    /**
     * Captured value whose real type depends on kind; each branch casts it, so it is only valid
     * for the kind it was stored with.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 28, the external-link branch, with the context as first and the view model as
     * second.
     */
    public MultiActionLambda(SelectionHost host, Context context, HomeSelectionViewModel viewModel) {
        this.kind = 28;
        this.first = context;
        this.second = viewModel;
    }

    /**
     * General constructor; the argument order is first, second, kind, unlike the field order.
     */
    public MultiActionLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for every branch that has no result of its own.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SessionLoader sessionLoader = (SessionLoader) this.first;
                SessionRequest sessionRequest = (SessionRequest) this.second;
                // The cause is cast but never inspected; the request is released whatever the
                // Throwable holds.
                Throwable throwable = (Throwable) obj;
                sessionLoader.releaseRequest(sessionRequest);
                return unit;
            case 1:
                AccessibilityObserver accessibilityObserver = (AccessibilityObserver) this.first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                // Only ON_RESUME re-reads the accessibility manager; every other lifecycle event
                // is ignored.
                if (((Lifecycle.Event) obj) == Lifecycle.Event.ON_RESUME) {
                    accessibilityObserver.refresh(accessibilityManager);
                }
                return unit;
            case 2:
                ScopeOwner scopeOwner = (ScopeOwner) this.first;
                ScopeHolder holder = (ScopeHolder) this.second;
                // Ignores obj and wraps the owner with a new kind-1 dispatcher lambda built around
                // the holder.
                return new ScopedResult(scopeOwner, new LambdaDispatcher(holder, (byte) 1));
            case 3:
                ((ComposeViewHolder) this.first).setPositionProvider((SpanTimeMapper) this.second);
                ComposeViewHolder composeViewHolder = (ComposeViewHolder) this.first;
                // The mapper must be set before refreshPosition so the refresh reads the new one;
                // the branch returns a fresh StateFlag of kind 0 instead of Unit.
                composeViewHolder.refreshPosition();
                return new StateFlag((byte) 0);
            case 4:
                androidx.fragment.app.q host = (androidx.fragment.app.q) this.first;
                Function3 callback = (Function3) this.second;
                Context context = (Context) obj;
                // Prefers the host's inflater, falling back to one built from the given context
                // when the host is null or returns no inflater.
                LayoutInflater inflater = host != null ? host.getLayoutInflater() : null;
                if (inflater == null) {
                    inflater = LayoutInflater.from(context);
                }
                // A new FrameLayout is passed as the parent argument together with false, and the
                // binding's root view, not the layout, is what comes back.
                FrameLayout frameLayout = new FrameLayout(context);
                BindingRoot binding = (BindingRoot) callback.invoke(inflater, frameLayout, Boolean.FALSE);
                View root = binding.getRoot();
                // Tagging the root with its binding lets later code recover the binding from the
                // view alone.
                root.setTag(R.id.binding_reference, binding);
                return root;
            case 5:
                ((TypeHolder) this.first).update(((Modifier) obj).then((Modifier) this.second));
                return unit;
            case 6:
                ListenerHolder listenerHolder = (ListenerHolder) this.first;
                SessionHolder sessionHolder = (SessionHolder) this.second;
                // The subscription is cancelled and cleared first, then the pending dispatcher is
                // completed with Unit and cleared; since both fields end up null, a second call
                // finds nothing to do.
                Subscription subscription = listenerHolder.subscription;
                if (subscription != null) {
                    subscription.cancel();
                }
                listenerHolder.subscription = null;
                Dispatcher2 dispatcher2 = sessionHolder.dispatcher;
                if (dispatcher2 != null) {
                    dispatcher2.complete(unit);
                }
                sessionHolder.dispatcher = null;
                return unit;
            case 7:
                NavigationHolder navigationHolder = (NavigationHolder) this.first;
                NavigationRequest navigationRequest = (NavigationRequest) this.second;
                // With a binder present the request's handler is registered directly; otherwise
                // the root owner's binder receives a new handler created from the navigator.
                NavigationBinder navigationBinder = navigationHolder.binder;
                if (navigationBinder != null) {
                    NavigationBinder.register(navigationBinder, navigationRequest.handler);
                } else {
                    NavigationRoot navigationRoot = navigationHolder.root;
                    // With neither a binder nor a root, fail is called and the branch returns null
                    // instead of a lambda.
                    if (navigationRoot == null) {
                        CoroutineErrors.fail("Unreachable");
                        return null;
                    }
                    NavigationEventSource navigator = navigationRequest.navigator;
                    // getClass throws NullPointerException on a null navigator before it is used.
                    navigator.getClass();
                    NavigationBinder.register(navigationRoot.getOwner().binder, navigator.createNavigationEventHandler$activity(new NavigationArgs(null, navigator)));
                }
                // Returns a kind-0 ActionLambda capturing the holder and the request together.
                return new ActionLambda(navigationHolder, navigationRequest, (byte) 0);
            case 8:
                TextEdit textEdit = (TextEdit) this.first;
                Function1 onChange = (Function1) this.second;
                TextEdit updated = (TextEdit) obj;
                // The callback fires only when the new value differs by equals; an edit equal to
                // the captured one is dropped.
                if (!Intrinsics.areEqual(textEdit, updated)) {
                    onChange.invoke(updated);
                }
                return unit;
            case 9:
                // Starts one coroutine per item state in the captured scope; with the default
                // start mode it is dispatched, so this call returns before the work runs.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchingSuspendLambda((ItemState) obj, (RefreshManager) this.second, null, (byte) 19));
                return unit;
            case 10:
                // Places the layout at position (0, 0) using the layer block stored on the
                // measurement.
                PlaceableScope.placeWithLayer((PlaceableScope) obj, (AlignmentLayout) this.first, 0, 0, ((Measurement) this.second).layerBlock, 4);
                return unit;
            case 11:
                CanvasScope canvasScope = (CanvasScope) obj;
                // Content is drawn first so the image paints on top of it.
                canvasScope.drawContent();
                DrawHelper.drawImage(canvasScope, (DrawableImage) this.first, (DrawStyle) this.second, 0.0f, null, 60);
                return unit;
            case 12:
                CanvasScope canvasScope2 = (CanvasScope) obj;
                canvasScope2.drawContent();
                // Same as the previous branch, except the image is read from the holder at each
                // draw, so a replaced image is picked up on the next frame.
                DrawHelper.drawImage(canvasScope2, ((ContentHolder) this.first).image, (DrawStyle) this.second, 0.0f, null, 60);
                return unit;
            case 13:
                Holder itemHolder = (Holder) this.first;
                Key key = (Key) this.second;
                ((ItemList2) itemHolder.items).remove(key);
                return unit;
            case 14:
                CastPlayerActivity castPlayerActivity = (CastPlayerActivity) this.first;
                Function1 onPosition = (Function1) this.second;
                Long position = (Long) obj;
                // Controls are re-enabled and the seek buttons refreshed before the position is
                // forwarded, so the callback runs with the controls already enabled.
                castPlayerActivity.controlsEnabled = true;
                castPlayerActivity.updateSeekButtons();
                onPosition.invoke(position);
                return unit;
            case 15:
                PlayerStateHolder3 playerStateHolder3 = (PlayerStateHolder3) this.first;
                CanvasScope canvasScope3 = (CanvasScope) obj;
                canvasScope3.drawContent();
                // Both flags are read at draw time, and the rectangle is drawn over the content
                // while either one is true.
                if (((Boolean) playerStateHolder3.isMuted.getValue()).booleanValue() || ((Boolean) playerStateHolder3.isFullscreen.getValue()).booleanValue()) {
                    DrawHelper.drawRect(canvasScope3, (DrawStyle) this.second, 0L, 0L, 0.0f, null, 126);
                }
                return unit;
            case 16:
                // Joins the two captured strings with a comma, so first "a" and second "b" log the
                // message "a, b".
                MessageLogger.log((LogEntry) obj, ((String) this.first) + ", " + ((String) this.second));
                return unit;
            case 17:
                ChannelSource channelSource = (ChannelSource) this.first;
                Locale locale = (Locale) this.second;
                // The list is positional: index 0 is the start, 1 the end, 2 and 3 the dimension's
                // two ints, and 4 an int for the sheet; fewer than five elements throws
                // IndexOutOfBoundsException.
                List list = (List) obj;
                Long startValue = (Long) list.get(0);
                Long endValue = (Long) list.get(1);
                Object defaultDimension = Dimension.DEFAULT;
                Object third = list.get(2);
                // getClass throws NullPointerException on a null int element before it is unboxed;
                // the two Long values get no such check and can pass through as null.
                third.getClass();
                int intValue = ((Integer) third).intValue();
                Object fourth = list.get(3);
                fourth.getClass();
                // For example, elements 2 and 3 holding 16 and 9 give new Dimension(16, 9, 1).
                Dimension dimension = new Dimension(intValue, ((Integer) fourth).intValue(), 1);
                Object fifth = list.get(4);
                fifth.getClass();
                return new BlockSheet(startValue, endValue, dimension, ((Integer) fifth).intValue(), channelSource, locale);
            case 18:
                SourceLoader sourceLoader = (SourceLoader) this.first;
                PendingCall pendingCall = (PendingCall) this.second;
                LoadResponse response = (LoadResponse) obj;
                // Null-checks the response before it is cached together with the pending call.
                response.getClass();
                sourceLoader.cache.store(response, pendingCall);
                return unit;
            case 19:
                LockOwner lock = (LockOwner) this.first;
                Disposable disposable = (Disposable) this.second;
                ((IOException) obj).getClass();
                synchronized (lock) {
                    disposable.dispose();
                }
                return unit;
            case 20: {
                WidevineSecurityLevelProvider provider = (WidevineSecurityLevelProvider) this.first;
                Map map = (Map) this.second;
                MediaDrm mediaDrm = (MediaDrm) obj;
                mediaDrm.getClass();
                try {
                    // Each property is read in its own try, so a failing or null property becomes
                    // "unknown" without losing the others.
                    String description = "unknown";
                    try {
                        description = mediaDrm.getPropertyString("description");
                    } catch (Exception ignored) {
                    }
                    if (description == null) {
                        description = "unknown";
                    }
                    String version = "unknown";
                    try {
                        version = mediaDrm.getPropertyString("version");
                    } catch (Exception ignored) {
                    }
                    if (version == null) {
                        version = "unknown";
                    }
                    String vendor = "unknown";
                    try {
                        vendor = mediaDrm.getPropertyString("vendor");
                    } catch (Exception ignored) {
                    }
                    if (vendor == null) {
                        vendor = "unknown";
                    }
                    // Maps the level by ordinal: 0 reads as L1, or "L3 (forced)" when the options
                    // ask for it; 1 is L3; 2 is unknown; any further ordinal throws, and the outer
                    // catch turns that into "unknown".
                    int ordinal = WidevineSecurityLevelProvider.getSecurityLevel(mediaDrm).ordinal();
                    String level;
                    if (ordinal == 0) {
                        Object enforced = map.get("GET_INFO_PARAM_L3_ENFORCED");
                        // Only a real Boolean TRUE counts; a missing key or any non-Boolean value
                        // leaves the level at L1.
                        level = Intrinsics.areEqual(enforced instanceof Boolean ? (Boolean) enforced : null, Boolean.TRUE) ? "L3 (forced)" : "L1";
                    } else if (ordinal == 1) {
                        level = "L3";
                    } else if (ordinal == 2) {
                        level = "unknown";
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Both HDCP levels are concatenated as returned, so a null one appears as the
                    // text "null".
                    Object connectedHdcpLevel = provider.getConnectedHdcpLevel(mediaDrm);
                    Object maxHdcpLevel = provider.getMaxHdcpLevel(mediaDrm);
                    Object debug = map.get("GET_INFO_INCLUDE_DEBUG");
                    boolean includeDebug = Intrinsics.areEqual(debug instanceof Boolean ? (Boolean) debug : null, Boolean.TRUE);
                    // Example: description d, version v, vendor x, level L1, connected c and max m
                    // give "security: d (v, x), level: L1, connected HDCP level: c, device max
                    // HDCP level: m".
                    String summary = "security: " + description + " (" + version + ", " + vendor + "), level: " + level
                            + ", connected HDCP level: " + connectedHdcpLevel + ", device max HDCP level: " + maxHdcpLevel;
                    // Debug output appends the provider's raw fields after the same summary.
                    if (includeDebug) {
                        boolean usesMediaDrm = provider.usesMediaDrm;
                        Integer hdcpIntLevel = provider.hdcpIntLevel;
                        String hdcpStringLevel = provider.hdcpStringLevel;
                        return summary + ", mediaDrm: " + usesMediaDrm + ", hdcpIntLvl: " + hdcpIntLevel + ", hdcpStringLvl: " + hdcpStringLevel;
                    }
                    return summary;
                } catch (Exception e) {
                    return "unknown";
                }
            }
            case 21:
                // Delegates to the helper's static description with the same options map and
                // MediaDrm.
                return DrmHelper.describeDrm((DrmHelper) this.first, (Map) this.second, (MediaDrm) obj);
            case 22:
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                StateSource stateSource = (StateSource) this.second;
                ((Signal) obj).getClass();
                // Adds a kind-1 observer to the host's lifecycle and returns a kind-2 lambda
                // holding the host and that observer.
                StateObserver observer = new StateObserver(stateSource, (byte) 1);
                lifecycleHost.getLifecycle().addObserver(observer);
                return new ActionLambda(lifecycleHost, observer, (byte) 2);
            case 23:
                HomeViewModel homeViewModel = (HomeViewModel) this.first;
                UiChannel uiChannel = (UiChannel) this.second;
                Throwable throwable2 = (Throwable) obj;
                // Whatever the cause, the channel's date listener is removed by its id.
                homeViewModel.dateListeners.remove(uiChannel.id);
                return unit;
            case 24:
                ExoPlayerControlView exoPlayerControlView = (ExoPlayerControlView) this.first;
                Function1 onControlPosition = (Function1) this.second;
                Long controlPosition = (Long) obj;
                // Mirrors the cast activity branch: controls are re-enabled and the buttons
                // refreshed before the position is forwarded.
                exoPlayerControlView.controlsEnabled = true;
                exoPlayerControlView.updateSeekButtons();
                onControlPosition.invoke(controlPosition);
                return unit;
            case 25:
                SessionLoader sessionLoader2 = (SessionLoader) this.first;
                SessionParams sessionParams = (SessionParams) this.second;
                Throwable throwable3 = (Throwable) obj;
                // Like branch 0, but releases the params object instead of a request.
                sessionLoader2.releaseParams(sessionParams);
                return unit;
            case 26: {
                FontRequestHolder fontRequestHolder = (FontRequestHolder) this.first;
                FontRequest fontRequest = (FontRequest) this.second;
                Function1 onAsyncLoaded = (Function1) obj;
                // A list family picks a concrete font and loads it through the shared cache; only
                // a non-list family leaves result null and reaches the platform provider further
                // down.
                RequestContext requestContext = fontRequestHolder.requestContext;
                FontSource fontSource = fontRequestHolder.source;
                TaggedLambda fallback = fontRequestHolder.fallback;
                FontFamilies family = fontRequest.family;
                Object result;
                if (!(family instanceof FontListFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontListFamily) family).fonts;
                    WeightValue weight = fontRequest.weight;
                    int style = fontRequest.style;
                    // exact weight and style first
                    ArrayList<Object> matching = new ArrayList<>(fonts.size());
                    for (int i = 0, count = fonts.size(); i < count; i++) {
                        Object item = fonts.get(i);
                        if (Intrinsics.areEqual(((ResourceFont) item).weight, weight) && style == 0) {
                            matching.add(item);
                        }
                    }
                    // Without an exact weight match, the nearest weight is chosen by which band
                    // the request falls in; if narrowing leaves no candidates, the full list is
                    // kept.
                    if (matching.isEmpty()) {
                        ArrayList<Object> sameStyle = new ArrayList<>(fonts.size());
                        for (int i = 0, count = fonts.size(); i < count; i++) {
                            Object item = fonts.get(i);
                            if (style == 0) {
                                sameStyle.add(item);
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle;
                        }
                        int target = weight.weight;
                        if (weight.compareTo(WeightValue.LOWER_BOUND) < 0) {
                            // light weights: prefer the nearest lighter one
                            WeightValue below = null;
                            WeightValue above = null;
                            // One pass tracks the heaviest weight below the target and the
                            // lightest at or above it, and an exact match sets both and stops;
                            // target 300 with fonts 100, 200 and 500 gives 200 below and 500
                            // above.
                            for (int i = 0, count = fonts.size(); i < count; i++) {
                                WeightValue candidate = ((ResourceFont) fonts.get(i)).weight;
                                int candidateWeight = candidate.weight;
                                if (Intrinsics.compare(candidateWeight, target) < 0) {
                                    if (below == null || Intrinsics.compare(candidateWeight, below.weight) > 0) {
                                        below = candidate;
                                    }
                                } else {
                                    if (Intrinsics.compare(candidateWeight, target) <= 0) {
                                        below = candidate;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || Intrinsics.compare(candidateWeight, above.weight) < 0) {
                                        above = candidate;
                                    }
                                }
                            }
                            // The nearest heavier weight is used only when nothing lighter exists,
                            // so target 300 with fonts 500 and 700 picks 500.
                            if (below == null) {
                                below = above;
                            }
                            // Every font with the chosen weight is collected, so several fonts
                            // sharing that weight can all match.
                            matching = new ArrayList<>(fonts.size());
                            for (int i = 0, count = fonts.size(); i < count; i++) {
                                Object item = fonts.get(i);
                                if (Intrinsics.areEqual(((ResourceFont) item).weight, below)) {
                                    matching.add(item);
                                }
                            }
                        } else {
                            WeightValue upper = WeightValue.UPPER_BOUND;
                            if (weight.compareTo(upper) > 0) {
                                // heavy weights: prefer the nearest heavier one
                                WeightValue below = null;
                                WeightValue above = null;
                                for (int i = 0, count = fonts.size(); i < count; i++) {
                                    WeightValue candidate = ((ResourceFont) fonts.get(i)).weight;
                                    int candidateWeight = candidate.weight;
                                    if (Intrinsics.compare(candidateWeight, target) < 0) {
                                        if (below == null || Intrinsics.compare(candidateWeight, below.weight) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidateWeight, target) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Intrinsics.compare(candidateWeight, above.weight) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // The heavy band prefers the nearest heavier weight and falls back
                                // to the nearest lighter: target 800 with 400 and 900 picks 900,
                                // with 400 and 600 picks 600.
                                if (above != null) {
                                    below = above;
                                }
                                matching = new ArrayList<>(fonts.size());
                                for (int i = 0, count = fonts.size(); i < count; i++) {
                                    Object item = fonts.get(i);
                                    if (Intrinsics.areEqual(((ResourceFont) item).weight, below)) {
                                        matching.add(item);
                                    }
                                }
                            } else {
                                // middle weights: search up to the upper bound, then above it
                                WeightValue below = null;
                                WeightValue above = null;
                                for (int i = 0, count = fonts.size(); i < count; i++) {
                                    WeightValue candidate = ((ResourceFont) fonts.get(i)).weight;
                                    // This first pass only considers weights up to the upper
                                    // bound, and a heavier candidate within that range wins over a
                                    // lighter one.
                                    if (Intrinsics.compare(candidate.weight, upper.weight) <= 0) {
                                        int candidateWeight = candidate.weight;
                                        if (Intrinsics.compare(candidateWeight, target) < 0) {
                                            if (below == null || Intrinsics.compare(candidateWeight, below.weight) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(candidateWeight, target) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(candidateWeight, above.weight) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                matching = new ArrayList<>(fonts.size());
                                for (int i = 0, count = fonts.size(); i < count; i++) {
                                    Object item = fonts.get(i);
                                    if (Intrinsics.areEqual(((ResourceFont) item).weight, below)) {
                                        matching.add(item);
                                    }
                                }
                                // If no font at or below the upper bound matched, a second pass
                                // searches weights at or above it with the same heavier-first
                                // preference.
                                if (matching.isEmpty()) {
                                    WeightValue lowerLimit = WeightValue.UPPER_BOUND;
                                    WeightValue fallbackBelow = null;
                                    WeightValue fallbackAbove = null;
                                    for (int i = 0, count = fonts.size(); i < count; i++) {
                                        WeightValue candidate = ((ResourceFont) fonts.get(i)).weight;
                                        if (lowerLimit == null || Intrinsics.compare(candidate.weight, lowerLimit.weight) >= 0) {
                                            int candidateWeight = candidate.weight;
                                            if (Intrinsics.compare(candidateWeight, target) < 0) {
                                                if (fallbackBelow == null || Intrinsics.compare(candidateWeight, fallbackBelow.weight) > 0) {
                                                    fallbackBelow = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(candidateWeight, target) <= 0) {
                                                    fallbackBelow = candidate;
                                                    fallbackAbove = fallbackBelow;
                                                    break;
                                                }
                                                if (fallbackAbove == null || Intrinsics.compare(candidateWeight, fallbackAbove.weight) < 0) {
                                                    fallbackAbove = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (fallbackAbove != null) {
                                        fallbackBelow = fallbackAbove;
                                    }
                                    matching = new ArrayList<>(fonts.size());
                                    for (int i = 0, count = fonts.size(); i < count; i++) {
                                        Object item = fonts.get(i);
                                        if (Intrinsics.areEqual(((ResourceFont) item).weight, fallbackBelow)) {
                                            matching.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matching font is loaded; the recent cache is checked under
                    // the lock first, then the permanent map.
                    FontCache fontCache = requestContext.cache;
                    ResultPair pair;
                    if (matching.size() > 0) {
                        ResourceFont font = (ResourceFont) matching.get(0);
                        font.getClass();
                        LockObject fontLock = (LockObject) fontCache.lock;
                        Object loaded;
                        lookup:
                        {
                            synchronized (fontLock) {
                                CacheKey cacheKey = new CacheKey(font);
                                CacheEntry entry = (CacheEntry) ((EntryLruCache) fontCache.recent).get(cacheKey);
                                if (entry == null) {
                                    entry = (CacheEntry) ((KeyValueMap) fontCache.permanent).get(cacheKey);
                                }
                                // Any entry found ends the lookup with its value, even a stored
                                // null, which then goes to the fallback below.
                                if (entry != null) {
                                    loaded = entry.value;
                                    break lookup;
                                }
                            }
                            // Loading runs outside the lock, so reading a resource does not hold
                            // up other cache lookups.
                            try {
                                Context fontContext = fontSource.context;
                                if (font instanceof ResourceFont) {
                                    Typeface typeface = ResourceFontLoader.load(fontContext, font.resId);
                                    typeface.getClass();
                                    VariationSettings settings = font.variationSettings;
                                    // Variation settings are applied only on API 26 and later;
                                    // older versions keep the plain typeface.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        loaded = FontVariations.apply(typeface, settings, fontContext);
                                    } else {
                                        loaded = typeface;
                                    }
                                } else {
                                    loaded = null;
                                }
                            } catch (Exception e) {
                                loaded = fallback.invoke(fontRequest);
                            }
                            fontCache.getClass();
                            CacheKey storeKey = new CacheKey(font);
                            synchronized ((LockObject) fontCache.lock) {
                                // A null result is remembered in the permanent map so it is not
                                // loaded again, while real typefaces go into the recent cache.
                                if (loaded == null) {
                                    ((KeyValueMap) fontCache.permanent).put(storeKey, new CacheEntry(null));
                                } else {
                                    ((EntryLruCache) fontCache.recent).put(storeKey, new CacheEntry(loaded));
                                }
                            }
                        }
                        // A null load resolves through the fallback, then synthesis adjusts the
                        // font for the requested weight and style.
                        Object resolved = loaded == null ? fallback.invoke(fontRequest) : loaded;
                        Object synthesized = FontSynthesizer.synthesize(fontRequest.synthesis, resolved, font, fontRequest.weight, fontRequest.style);
                        pair = new ResultPair(null, synthesized);
                    } else {
                        Object resolved = fallback.invoke(fontRequest);
                        pair = new ResultPair(null, resolved);
                    }
                    List pending = (List) pair.first;
                    Object value = pair.second;
                    // Both paths above build the pair with no pending list, giving an immediate
                    // result; a pending list would instead start an undispatched coroutine that
                    // reports through onAsyncLoaded.
                    if (pending == null) {
                        result = new ImmediateFontResult(value, true);
                    } else {
                        FontCache asyncCache = requestContext.cache;
                        AsyncFontLoader loader = new AsyncFontLoader(pending, value, fontRequest, asyncCache, onAsyncLoaded, fontSource);
                        BuildersKt.launch(requestContext.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendAction(loader, null, (byte) 20));
                        result = new AsyncFontResult(loader);
                    }
                }
                // A null or default family uses the provider's default typeface and a named family
                // its named variant; any other family type ends in fail with "Could not load
                // font".
                if (result == null) {
                    FontProvider fontProvider = (FontProvider) fontRequestHolder.providerHolder.value;
                    FontFamilies requestedFamily = fontRequest.family;
                    int requestedStyle = fontRequest.style;
                    WeightValue requestedWeight = fontRequest.weight;
                    ImmediateFontResult immediate;
                    resolve:
                    {
                        Typeface typeface;
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFamily)) {
                            if (!(requestedFamily instanceof NamedFontFamily)) {
                                immediate = null;
                                break resolve;
                            }
                            typeface = fontProvider.createNamed((NamedFontFamily) requestedFamily, requestedWeight, requestedStyle);
                        } else {
                            typeface = fontProvider.createDefault(requestedStyle, requestedWeight);
                        }
                        immediate = new ImmediateFontResult(typeface, true);
                    }
                    if (immediate != null) {
                        result = immediate;
                    } else {
                        CoroutineErrors.fail("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 27:
                IoDispatcher ioDispatcher = (IoDispatcher) this.first;
                // Removes the captured task if it is still queued on the dispatcher's handler; a
                // task that already ran or was never posted is unaffected.
                ioDispatcher.handler.removeCallbacks((RunnableTask) this.second);
                return unit;
            case 28:
                Context launchContext = (Context) this.first;
                HomeSelectionViewModel homeSelectionViewModel = (HomeSelectionViewModel) this.second;
                ExternalLink externalLink = (ExternalLink) obj;
                externalLink.getClass();
                // Both the link and its url are null-checked before a VIEW intent is built from
                // the url.
                String url = externalLink.url;
                launchContext.getClass();
                url.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse(url);
                    uri.getClass();
                    intent.setData(uri);
                    launchContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w("SelectionNavigation", "Cannot launch ".concat(url), e);
                }
                // Tracking runs only when the link has a tracking id, in the view model's scope,
                // so it is cancelled with the view model.
                String trackingId = externalLink.trackingId;
                if (trackingId != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeSelectionViewModel), homeSelectionViewModel.scope, CoroutineStart.DEFAULT, new VariantSuspendLambda(homeSelectionViewModel, trackingId, null, (byte) 24));
                }
                return unit;
            default:
                Activity activity = (Activity) this.first;
                View view = (View) this.second;
                ((Signal) obj).getClass();
                Window window = activity.getWindow();
                // The wrapper is built from the view and the activity window; its impl performs
                // the hide and the behavior change.
                InsetsControllerWrapper controller = new InsetsControllerWrapper(view, window);
                InsetsControllerImpl impl = (InsetsControllerImpl) controller.impl;
                impl.hide(519);
                impl.applyBehavior();
                // Returns a kind-8 RestoreAction holding the controller.
                return new RestoreAction(controller, (byte) 8);
        }
    }
}
