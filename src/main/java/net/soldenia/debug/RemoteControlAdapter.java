/*
 * Wraps an activity window's callback in a dynamic proxy so remote-control, keyboard and gamepad
 * keys can drive focus. install puts the proxy in place and posts a RemoteFocusInitializer, and
 * every callback method except a one-argument dispatchKeyEvent goes straight to the wrapped
 * callback. Key codes are remapped, then offered in turn to the profile selector, to the wrapped
 * callback, and only if still unhandled to a fallback: focus search, the nearest view by geometry,
 * scrolling, or clicking the focused view. fallbackKeys pairs each down press the fallback handled
 * with its up press.
 */
package net.soldenia.debug;

import static android.view.View.FOCUS_DOWN;
import static android.view.View.FOCUS_LEFT;
import static android.view.View.FOCUS_RIGHT;
import static android.view.View.FOCUS_UP;

import android.app.Activity;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.Window.Callback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class RemoteControlAdapter implements InvocationHandler {
    private final Activity activity;
    private ProfileRemoteSelector profileSelector;
    private RemoteFocusHighlighter focusHighlighter;
    /**
     * Key codes whose ACTION_DOWN the fallback path consumed; the matching ACTION_UP removes the
     * code and is reported handled as well.
     */
    private final Set<Integer> fallbackKeys = new HashSet<>();
    /**
     * The window callback that was in place before install; the proxy forwards every call to it.
     */
    private final Callback originalCallback;

    /**
     * profileSelector and focusHighlighter are null whenever their create methods return null, and
     * every use checks for that. They are built by attachContent, once the window shows the
     * screen's Compose content.
     */
    private RemoteControlAdapter(Activity activity, Callback originalCallback) {
        this.activity = activity;
        this.originalCallback = originalCallback;
    }

    /**
     * Runs from the decor view's queue, after the window is attached, when the Compose root the
     * selector and the highlighter draw on exists.
     */
    void attachContent() {
        this.profileSelector = ProfileRemoteSelector.create(activity);
        this.focusHighlighter = RemoteFocusHighlighter.create(activity);
        if (profileSelector != null) {
            profileSelector.start();
        }
        if (focusHighlighter != null) {
            // Draws the outline for whatever already has focus as soon as the content exists,
            // before any key is pressed.
            focusHighlighter.scheduleRefresh();
        }
    }

    /**
     * Returns true only when a view has focus and its performClick reports that a click listener
     * ran; any throw is logged and counts as unhandled.
     */
    private static boolean clickFocusedView(Activity activity) {
        try {
            View focusedView = activity.getCurrentFocus();
            return focusedView != null && focusedView.performClick();
        } catch (Throwable throwable) {
            DiagnosticRuntime.append("REMOTE click error=" + throwable);
            return false;
        }
    }

    /**
     * Depth-first walk that adds every shown, enabled, non-zero-sized view that is focusable or
     * clickable; a hidden, disabled or zero-sized view cuts off its whole subtree. As a side
     * effect, a clickable view that was not focusable is made focusable so a later requestFocus on
     * it can succeed.
     */
    private static void collectCandidates(View view, ArrayList<View> candidates) {
        if (!view.isShown() || !view.isEnabled() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        if (view.isFocusable() || view.isClickable()) {
            if (view.isClickable() && !view.isFocusable()) {
                view.setFocusable(true);
            }
            candidates.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                collectCandidates(group.getChildAt(index), candidates);
            }
        }
    }

    /**
     * Rebuilds the event with only the key code changed, keeping times, action, repeat count, meta
     * state, device, scan code, flags and source, so the wrapped callback sees the same press
     * under the new code.
     */
    private static KeyEvent copyWithKeyCode(KeyEvent event, int keyCode) {
        return new KeyEvent(
            event.getDownTime(),
            event.getEventTime(),
            event.getAction(),
            keyCode,
            event.getRepeatCount(),
            event.getMetaState(),
            event.getDeviceId(),
            event.getScanCode(),
            event.getFlags(),
            event.getSource()
        );
    }

    /**
     * Callers pass only D-pad direction keys; any other code, KEYCODE_DPAD_RIGHT included, falls
     * through to FOCUS_RIGHT.
     */
    private static int directionForKey(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            return FOCUS_UP;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            return FOCUS_DOWN;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            return FOCUS_LEFT;
        }
        return FOCUS_RIGHT;
    }

    /**
     * Order matters: Back first, then pass-through for non-navigation keys, then the profile
     * selector, then the wrapped callback with the mapped event, and the fallback only last.
     */
    private boolean dispatchKeyEvent(Method method, KeyEvent event) throws Throwable {
        int keyCode = event.getKeyCode();
        int mappedKeyCode = mapKeyCode(keyCode);
        if (mappedKeyCode == KeyEvent.KEYCODE_BACK) {
            // The wrapped callback sees a real KEYCODE_BACK even when the press came from Escape
            // or gamepad B.
            KeyEvent mappedEvent = mappedKeyCode == keyCode ? event : copyWithKeyCode(event, mappedKeyCode);
            boolean handled = invokeOriginalKey(method, mappedEvent);
            // Only the up press calls onBackPressed, so one press backs out once; an unhandled
            // down press returns false.
            if (!handled && event.getAction() == KeyEvent.ACTION_UP) {
                activity.onBackPressed();
                handled = true;
            }
            if (handled && mappedKeyCode != keyCode) {
                DiagnosticRuntime.append("REMOTE key=" + keyCode + " mapped=BACK");
            }
            return handled;
        }
        // Keys that are neither Back nor navigation are forwarded as the original event, not a
        // copy.
        if (!isNavigationKey(mappedKeyCode)) {
            return invokeOriginalKey(method, event);
        }
        // The selector gets first claim on navigation keys, before focus is forced onto any view.
        if (profileSelector != null && profileSelector.handleKey(event, mappedKeyCode)) {
            return true;
        }
        // Gives the window a focused view when none has focus, so the wrapped callback's own focus
        // handling has a starting point.
        initializeFocus(activity);
        KeyEvent mappedEvent = mappedKeyCode == keyCode ? event : copyWithKeyCode(event, mappedKeyCode);
        // A press the wrapped callback consumes still refreshes the highlight, since focus may
        // have moved.
        if (invokeOriginalKey(method, mappedEvent)) {
            refreshHighlight();
            return true;
        }
        // An up press is reported handled only if the fallback handled this key's down press;
        // remove both answers that and clears the entry, e.g. a DPAD_LEFT down that moved focus
        // leaves its code in the set, so the following up returns true.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return fallbackKeys.remove(mappedKeyCode);
        }
        // ACTION_MULTIPLE and any other action get no fallback.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        boolean handled;
        // Direction keys move focus; the center key, including Enter and gamepad A after mapping,
        // clicks the focused view.
        if (isDirectionKey(mappedKeyCode)) {
            handled = moveFocus(activity, directionForKey(mappedKeyCode));
        } else {
            handled = clickFocusedView(activity);
        }
        if (handled) {
            fallbackKeys.add(mappedKeyCode);
            refreshHighlight();
            DiagnosticRuntime.append(
                "REMOTE fallback key=" + mappedKeyCode + " focus=" + focusedViewName(activity)
            );
        }
        return handled;
    }

    /**
     * Depth-first search returning the first view whose class name equals "Q0.y" or contains
     * AndroidComposeView, or null when none matches.
     */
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

    private static String focusedViewName(Activity activity) {
        View focusedView = activity.getCurrentFocus();
        return focusedView == null ? "none" : focusedView.getClass().getName();
    }

    /**
     * Does nothing while some view has focus. Otherwise tries the Compose root first, made
     * focusable in both modes, then the top-left view from collectCandidates. Errors are logged
     * and never thrown, since callers include posted tasks and key dispatch.
     */
    public static void initializeFocus(Activity activity) {
        try {
            if (activity.getCurrentFocus() != null) {
                return;
            }
            View decorView = activity.getWindow().getDecorView();
            View composeRoot = findComposeRoot(decorView);
            if (composeRoot != null) {
                composeRoot.setFocusable(true);
                composeRoot.setFocusableInTouchMode(true);
                if (composeRoot.requestFocus()) {
                    DiagnosticRuntime.append("REMOTE initial focus=" + composeRoot.getClass().getName());
                    return;
                }
            }
            ArrayList<View> candidates = new ArrayList<>();
            collectCandidates(decorView, candidates);
            if (candidates.isEmpty()) {
                return;
            }
            View first = topLeft(candidates);
            // Focusable-in-touch-mode lets requestFocus succeed while the window is in touch mode.
            first.setFocusableInTouchMode(true);
            if (first.requestFocus()) {
                DiagnosticRuntime.append("REMOTE initial focus=" + first.getClass().getName());
            }
        } catch (Throwable throwable) {
            DiagnosticRuntime.append("REMOTE initial focus error=" + throwable);
        }
    }

    /**
     * Returns early when the window has no callback or already holds this adapter's proxy, so
     * repeated calls never wrap the proxy in a second one.
     */
    public static void install(Activity activity) {
        try {
            Window window = activity.getWindow();
            Callback currentCallback = window.getCallback();
            if (currentCallback == null || isInstalled(currentCallback)) {
                return;
            }
            RemoteControlAdapter handler = new RemoteControlAdapter(activity, currentCallback);
            // The proxy implements only Window.Callback, so every callback method reaches invoke.
            Callback proxy = (Callback) Proxy.newProxyInstance(
                activity.getClassLoader(),
                new Class[]{Callback.class},
                handler
            );
            window.setCallback(proxy);
            // Content set-up and initial focus run later from the decor view's queue, not inside
            // this call.
            window.getDecorView().post(new RemoteFocusInitializer(activity, handler));
            DiagnosticRuntime.append(
                "REMOTE installed activity=" + activity.getClass().getName()
            );
        } catch (Throwable throwable) {
            DiagnosticRuntime.append(
                "REMOTE install error activity=" + activity.getClass().getName() + " error=" + throwable
            );
        }
    }

    /**
     * Unwraps reflection's InvocationTargetException so whoever called the proxy sees the wrapped
     * callback's own exception.
     */
    private Object invokeOriginal(Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(originalCallback, args);
        } catch (InvocationTargetException invocationTargetException) {
            Throwable cause = invocationTargetException.getCause();
            throw cause != null ? cause : invocationTargetException;
        }
    }

    /**
     * A null or non-Boolean result counts as not handled.
     */
    private boolean invokeOriginalKey(Method method, KeyEvent event) throws Throwable {
        Object result = invokeOriginal(method, new Object[]{event});
        return result instanceof Boolean && (Boolean) result;
    }

    private static boolean isDirectionKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_UP
            || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
            || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
            || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
    }

    /**
     * Recognises an earlier install by the proxy's handler type; a failure while reading the
     * handler counts as not installed.
     */
    private static boolean isInstalled(Callback callback) {
        if (!Proxy.isProxyClass(callback.getClass())) {
            return false;
        }
        try {
            return Proxy.getInvocationHandler(callback) instanceof RemoteControlAdapter;
        } catch (Throwable throwable) {
            return false;
        }
    }

    private static boolean isNavigationKey(int keyCode) {
        return isDirectionKey(keyCode) || keyCode == KeyEvent.KEYCODE_DPAD_CENTER;
    }

    /**
     * Escape and gamepad B become Back; Enter, numpad Enter and gamepad A become D-pad center;
     * every other code passes unchanged.
     */
    private static int mapKeyCode(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_ESCAPE || keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            return KeyEvent.KEYCODE_BACK;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER
            || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER
            || keyCode == KeyEvent.KEYCODE_BUTTON_A) {
            return KeyEvent.KEYCODE_DPAD_CENTER;
        }
        return keyCode;
    }

    /**
     * Tries three sources in turn: the focused view's focusSearch, FocusFinder over the decor
     * view, then nearestCandidate whenever the first two give nothing, the same view or a hidden
     * one. If no different view takes focus it scrolls instead, so a press at the edge of a list
     * can still move the content.
     */
    private static boolean moveFocus(Activity activity, int direction) {
        try {
            View decorView = activity.getWindow().getDecorView();
            View currentFocus = activity.getCurrentFocus();
            View next = null;
            if (currentFocus != null) {
                next = currentFocus.focusSearch(direction);
            }
            if (next == null && decorView instanceof ViewGroup) {
                next = FocusFinder.getInstance().findNextFocus(
                    (ViewGroup) decorView,
                    currentFocus,
                    direction
                );
            }
            if (next == null || next == currentFocus || !next.isShown()) {
                ArrayList<View> candidates = new ArrayList<>();
                collectCandidates(decorView, candidates);
                next = nearestCandidate(currentFocus, candidates, direction);
            }
            if (next != null && next != currentFocus) {
                next.setFocusableInTouchMode(true);
                if (next.requestFocus(direction)) {
                    return true;
                }
            }
            return scrollFallback(decorView, direction);
        } catch (Throwable throwable) {
            DiagnosticRuntime.append("REMOTE move error=" + throwable);
            return false;
        }
    }

    /**
     * Picks the candidate whose center lies strictly in the pressed direction from the focused
     * view's center, scored as the distance along that axis times 10000 plus the off-axis
     * distance. Example, RIGHT from (100,100): a view centered at (300,140) scores 2000040 and one
     * at (150,400) scores 500300, so the nearer one along the axis wins despite its large vertical
     * gap. With no focused view or no visible rect for it, topLeft decides.
     */
    private static View nearestCandidate(View currentFocus, ArrayList<View> candidates, int direction) {
        if (candidates.isEmpty()) {
            return null;
        }
        if (currentFocus == null) {
            return topLeft(candidates);
        }
        Rect currentRect = new Rect();
        if (!currentFocus.getGlobalVisibleRect(currentRect)) {
            return topLeft(candidates);
        }
        int centerX = currentRect.centerX();
        int centerY = currentRect.centerY();
        View best = null;
        long bestScore = Long.MAX_VALUE;
        for (View candidate : candidates) {
            if (candidate == currentFocus) {
                continue;
            }
            Rect rect = new Rect();
            if (!candidate.getGlobalVisibleRect(rect)) {
                continue;
            }
            int deltaX = rect.centerX() - centerX;
            int deltaY = rect.centerY() - centerY;
            long primary;
            int secondary;
            if (direction == FOCUS_LEFT && deltaX < 0) {
                primary = -deltaX;
                secondary = Math.abs(deltaY);
            } else if (direction == FOCUS_RIGHT && deltaX > 0) {
                primary = deltaX;
                secondary = Math.abs(deltaY);
            } else if (direction == FOCUS_UP && deltaY < 0) {
                primary = -deltaY;
                secondary = Math.abs(deltaX);
            } else if (direction == FOCUS_DOWN && deltaY > 0) {
                primary = deltaY;
                secondary = Math.abs(deltaX);
            } else {
                // Views level with or behind the current center on the pressed axis are never
                // chosen.
                continue;
            }
            long score = primary * 10000L + secondary;
            if (score < bestScore) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    private void refreshHighlight() {
        if (focusHighlighter != null) {
            focusHighlighter.scheduleRefresh();
        }
    }

    /**
     * Depth-first with children before their parent, so the innermost view that can still scroll
     * that way moves first, and the walk stops at the first that does. The step is half the view's
     * size with a floor of 120 px, e.g. 400 for an 800 px tall list and 120 for a 200 px one.
     */
    private static boolean scrollFallback(View view, int direction) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                if (scrollFallback(group.getChildAt(index), direction)) {
                    return true;
                }
            }
        }
        if (direction == FOCUS_UP && view.canScrollVertically(-1)) {
            view.scrollBy(0, -Math.max(120, view.getHeight() / 2));
            return true;
        }
        if (direction == FOCUS_DOWN && view.canScrollVertically(1)) {
            view.scrollBy(0, Math.max(120, view.getHeight() / 2));
            return true;
        }
        if (direction == FOCUS_LEFT && view.canScrollHorizontally(-1)) {
            view.scrollBy(-Math.max(120, view.getWidth() / 2), 0);
            return true;
        }
        if (direction == FOCUS_RIGHT && view.canScrollHorizontally(1)) {
            view.scrollBy(Math.max(120, view.getWidth() / 2), 0);
            return true;
        }
        return false;
    }

    /**
     * The smallest top edge wins, ties going to the smaller left edge; later candidates without a
     * visible rect are skipped, while the first entry is the starting point regardless. Callers
     * check the list is non-empty first.
     */
    private static View topLeft(ArrayList<View> candidates) {
        View best = candidates.get(0);
        Rect bestRect = new Rect();
        best.getGlobalVisibleRect(bestRect);
        for (int index = 1; index < candidates.size(); index++) {
            View candidate = candidates.get(index);
            Rect rect = new Rect();
            if (!candidate.getGlobalVisibleRect(rect)
                || (rect.top >= bestRect.top && (rect.top != bestRect.top || rect.left >= bestRect.left))) {
                continue;
            }
            best = candidate;
            bestRect = rect;
        }
        return best;
    }

    /**
     * Only a one-argument dispatchKeyEvent carrying a KeyEvent is intercepted; every other
     * callback call, touch and focus changes included, is forwarded unchanged.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if ("dispatchKeyEvent".equals(method.getName())
            && args != null
            && args.length == 1
            && args[0] instanceof KeyEvent) {
            return dispatchKeyEvent(method, (KeyEvent) args[0]);
        }
        return invokeOriginal(method, args);
    }
}
