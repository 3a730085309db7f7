/*
 * Lets a D-pad remote pick a profile on one Compose screen. It reads the profile list by
 * reflection from the activity's view model, finds the matching row through the Compose root's
 * accessibility node provider, focuses it and draws a two-layer rounded outline on the root's
 * overlay. create builds an instance only for the expected activity; start posts run, which
 * retries discovery every 250 ms until a row is outlined or attempts run out. handleKey moves
 * selectedIndex on arrow keys and, on center release, calls the screen's own profile click
 * callback by reflection.
 */
package net.soldenia.debug;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ProfileRemoteSelector implements Runnable {
    /**
     * create compares the activity's class name with this by exact equality, so a selector is
     * built for this screen only.
     */
    private static final String PROFILE_ACTIVITY =
            "net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity";
    /**
     * These class names are matched with getName() equality, and a state or item of any other
     * class counts as no profiles.
     */
    private static final String PROFILE_STATE = "unnamed.LoadedProfilesState";
    private static final String PROFILE_ITEM = "net.soldenia.android.ui.settings.profile.ProfileItem";
    private static final String PROFILE_CLICK_CALLBACK = "unnamed.ProfileValueAction";

    /**
     * The first run is posted with no delay and each retry waits 250 ms, so the 30th attempt runs
     * about 29 × 250 = 7.25 s after the first.
     */
    private static final int MAX_DISCOVERY_ATTEMPTS = 30;
    /**
     * Bounds the synthetic Tab presses in one seek: seekProfileFocus checks focus 17 times, before
     * each of the 16 presses and once after.
     */
    private static final int MAX_FOCUS_STEPS = 16;

    /**
     * Holds arrow key codes whose DOWN was consumed, so the matching UP is consumed too, while an
     * UP whose DOWN went elsewhere is passed on.
     */
    private final Set<Integer> consumedDirectionKeys = new HashSet<>();
    private final Activity activity;
    private final View composeRoot;
    private final GradientDrawable glowOutline;
    private final GradientDrawable outline;
    private final int glowMargin;
    private final int outlineMargin;
    private final int profileDescriptionResourceId;
    private final String descriptionPrefix;
    private final String descriptionSuffix;
    /**
     * Indexes the list from getProfiles and is clamped again before each use, because the list is
     * re-read on every call and can shrink.
     */
    private int selectedIndex;
    private int discoveryAttempts;
    /**
     * Keeps the two drawables from being added to the overlay twice and lets clearOutline remove
     * them once.
     */
    private boolean outlineAdded;
    private boolean readyLogged;

    /**
     * Sizes are dp times density with pixel floors. At density 1.0: radius 24, glow stroke 24,
     * yellow stroke 14, glow margin 12, outline margin 5. At density 0.5 the floors win: glow
     * stroke 18, yellow stroke 10, glow margin 10, outline margin 4.
     */
    private ProfileRemoteSelector(Activity activity, View composeRoot) {
        this.activity = activity;
        this.composeRoot = composeRoot;
        float density = activity.getResources().getDisplayMetrics().density;
        float radius = 24.0f * density;
        int glowWidth = Math.max(18, Math.round(radius));
        int strokeWidth = Math.max(10, Math.round(14.0f * density));

        glowMargin = Math.max(10, Math.round(12.0f * density));
        outlineMargin = Math.max(4, Math.round(5.0f * density));
        // The black layer has no fill and gets the wider glow margin, so it frames the yellow
        // outline from outside; it is added to the overlay first.
        glowOutline = new GradientDrawable();
        glowOutline.setShape(GradientDrawable.RECTANGLE);
        glowOutline.setColor(Color.TRANSPARENT);
        glowOutline.setStroke(glowWidth, Color.BLACK);
        glowOutline.setCornerRadius(radius);

        outline = new GradientDrawable();
        outline.setShape(GradientDrawable.RECTANGLE);
        // The fill alpha is 110 of 255, so the row stays visible under the tint.
        outline.setColor(Color.argb(110, 255, 235, 0));
        outline.setStroke(strokeWidth, Color.YELLOW);
        outline.setCornerRadius(18.0f * density);

        // getIdentifier returns 0 when the string is absent, and profileDescription then uses the
        // prefix and suffix split from the fallback pattern.
        int resourceId = activity.getResources().getIdentifier(
                "profile_of", "string", activity.getPackageName());
        profileDescriptionResourceId = resourceId;
        String[] parts = profileDescriptionParts(activity);
        descriptionPrefix = parts[0];
        descriptionSuffix = parts[1];
    }

    /**
     * Returns null for any other activity, or when no Compose root is found in the decor tree. The
     * root is made focusable, also in touch mode, so seekProfileFocus can give it input focus
     * before sending Tab keys.
     */
    static ProfileRemoteSelector create(Activity activity) {
        if (!PROFILE_ACTIVITY.equals(activity.getClass().getName())) {
            return null;
        }
        View composeRoot = findComposeRoot(activity.getWindow().getDecorView());
        if (composeRoot == null) {
            DiagnosticRuntime.append("REMOTE profile selector: Compose root introuvable");
            return null;
        }
        composeRoot.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        composeRoot.setFocusable(true);
        composeRoot.setFocusableInTouchMode(true);
        return new ProfileRemoteSelector(activity, composeRoot);
    }

    /**
     * Returns true when the key is consumed. With no profiles every key returns false and passes
     * on.
     */
    boolean handleKey(KeyEvent event, int keyCode) {
        List<Object> profiles = getProfiles();
        if (profiles.isEmpty()) return false;
        clampSelection(profiles.size());
        if (isDirectionKey(keyCode)) {
            Integer key = Integer.valueOf(keyCode);
            // An UP is consumed only if its DOWN was, and remove also clears the mark for the next
            // press.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                return consumedDirectionKeys.remove(key);
            }
            // Key events other than DOWN and UP, such as ACTION_MULTIPLE, are not consumed.
            if (event.getAction() != KeyEvent.ACTION_DOWN) return false;

            boolean backward = keyCode == KeyEvent.KEYCODE_DPAD_UP
                    || keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
            // Moves one step with no wrap: with 3 profiles, UP at index 0 gives max(0, −1) = 0 and
            // DOWN at index 2 gives min(2, 3) = 2, yet the key is still consumed.
            selectedIndex = Math.max(0, Math.min(profiles.size() - 1, selectedIndex
                    + (backward ? -1 : 1)));
            boolean highlighted =
                    showSelectedProfile(profiles.get(selectedIndex), backward);
            consumedDirectionKeys.add(key);
            logReady(profiles.size(), highlighted);
            DiagnosticRuntime.append("REMOTE profile selected index=" + selectedIndex
                    + " count=" + profiles.size() + " outline=" + highlighted);
            return true;
        }

        // Both DOWN and UP of center are consumed so the view never handles the press itself; the
        // click fires only on UP, once per press.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                boolean dispatched = dispatchOriginalProfileClick(profiles.get(selectedIndex));
                DiagnosticRuntime.append("REMOTE profile click index=" + selectedIndex
                        + " dispatched=" + dispatched);
            }
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        // Once the activity is going away, the outline is removed and no retry is posted.
        if (activity.isFinishing() || activity.isDestroyed()) {
            clearOutline();
            return;
        }
        discoveryAttempts++;
        List<Object> profiles = getProfiles();
        // The list is read from the view model, ahead of the screen: discovery waits until the
        // screen has laid out the rows (a Tab with nothing focusable on it throws).
        if (!profiles.isEmpty() && showsRow(profiles.get(0))) {
            clampSelection(profiles.size());
            boolean highlighted =
                    showSelectedProfile(profiles.get(selectedIndex), false);
            logReady(profiles.size(), highlighted);
            // Only a drawn outline ends the loop; profiles without a findable row lead to another
            // attempt.
            if (highlighted) return;
        }
        if (discoveryAttempts < MAX_DISCOVERY_ATTEMPTS) {
            composeRoot.postDelayed(this, 250L);
        } else {
            DiagnosticRuntime.append("REMOTE profile selector: contour profil introuvable");
        }
    }

    /**
     * Only moves the outline to the row's current bounds, without focusing or sending Tab keys. If
     * the row is not found, the outline stays where it was.
     */
    void refreshOutline() {
        List<Object> profiles = getProfiles();
        if (profiles.isEmpty()) return;
        clampSelection(profiles.size());
        AccessibilityNodeInfo target =
                findProfileNode(profileDescription(profiles.get(selectedIndex)));
        if (target != null) {
            try {
                showOutline(target);
            } finally {
                // findProfileNode returns a copy made by obtain, so this method owns and recycles
                // it.
                recycle(target);
            }
        }
    }

    void start() {
        composeRoot.post(this);
    }

    /**
     * Looks the row up by content description first and falls back to moving focus with Tab,
     * Shift+Tab when backward. The row is asked to show on screen before its bounds are measured,
     * and the scheduled refresh measures them again 100 ms later.
     */
    private boolean showSelectedProfile(Object profile, boolean backward) {
        String description = profileDescription(profile);
        AccessibilityNodeInfo target = findProfileNode(description);
        if (target == null) target = seekProfileFocus(description, backward);
        if (target == null) return false;

        try {
            target.performAction(
                    AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN.getId());
            target.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
            showOutline(target);
            scheduleOutlineRefresh();
            return true;
        } finally {
            // Recycled whether or not an action throws.
            recycle(target);
        }
    }

    /**
     * Returns the focused node when its content description matches, owned by the caller, or null
     * after 16 Tab presses without a match.
     */
    private AccessibilityNodeInfo seekProfileFocus(
            String description, boolean backward) {
        // Tab events go to composeRoot, so it needs focus for them to move focus among its rows.
        composeRoot.requestFocus();
        for (int index = 0; index < MAX_FOCUS_STEPS; index++) {
            AccessibilityNodeInfo focused = findInputFocus();
            if (matchesDescription(focused, description)) return focused;
            recycle(focused);
            dispatchTab(backward);
        }
        AccessibilityNodeInfo focused = findInputFocus();
        if (matchesDescription(focused, description)) return focused;
        recycle(focused);
        return null;
    }

    /**
     * Sends one DOWN and one UP, with Shift as meta state when backward, as if from a keyboard.
     */
    private void dispatchTab(boolean backward) {
        long now = SystemClock.uptimeMillis();
        int metaState = backward ? KeyEvent.META_SHIFT_ON : 0;
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_TAB, 0, metaState, 0, 0, 0,
                InputDevice.SOURCE_KEYBOARD);
        // changeAction copies the DOWN event, keeping its times and meta state, with the action
        // set to UP.
        KeyEvent up = KeyEvent.changeAction(down, KeyEvent.ACTION_UP);
        composeRoot.dispatchKeyEvent(down);
        composeRoot.dispatchKeyEvent(up);
    }

    /**
     * Returns null when the root has no node provider or the lookup throws.
     */
    private AccessibilityNodeInfo findInputFocus() {
        try {
            AccessibilityNodeProvider provider = composeRoot.getAccessibilityNodeProvider();
            return provider != null
                    ? provider.findFocus(AccessibilityNodeInfo.FOCUS_INPUT)
                    : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Loads the callback class through the activity's class loader and picks the first declared
     * constructor taking a type the activity can be assigned to and an int. It builds the callback
     * with the activity and 0, then calls its public invoke(Object) with the profile. Returns
     * false with nothing run if no such constructor exists; any throw is logged and also returns
     * false.
     */
    private boolean dispatchOriginalProfileClick(Object profile) {
        try {
            Class<?> callbackClass =
                    Class.forName(PROFILE_CLICK_CALLBACK, true, activity.getClassLoader());
            Constructor<?> constructor = null;
            for (Constructor<?> candidate : callbackClass.getDeclaredConstructors()) {
                Class<?>[] types = candidate.getParameterTypes();
                if (types.length == 2 && types[0].isAssignableFrom(activity.getClass())
                        && types[1] == Integer.TYPE) {
                    constructor = candidate;
                    break;
                }
            }
            if (constructor == null) return false;
            constructor.setAccessible(true);
            Object callback = constructor.newInstance(activity, Integer.valueOf(0));
            Method invoke = callbackClass.getMethod("invoke", Object.class);
            invoke.invoke(callback, profile);
            return true;
        } catch (Throwable throwable) {
            DiagnosticRuntime.append("REMOTE profile click error=" + throwable);
            return false;
        }
    }

    /**
     * Follows public viewModel() on the activity, its state field, getValue() on that field, then
     * the profiles list of the result. A missing link, a state of another class or a non-List
     * yields an empty list; items of other classes are skipped. Each call builds a fresh list from
     * the current state.
     */
    private List<Object> getProfiles() {
        List<Object> profiles = new ArrayList<>();
        try {
            // getMethod finds only public methods; a missing one throws and is caught below.
            Method getState = activity.getClass().getMethod("viewModel");
            Object profileController = getState.invoke(activity);
            Field cardsField = findField(profileController.getClass(), "state");
            if (cardsField == null) return profiles;
            cardsField.setAccessible(true);
            Object cardState = cardsField.get(profileController);
            Method getValue = findMethod(cardState.getClass(), "getValue");
            if (getValue == null) return profiles;
            getValue.setAccessible(true);
            Object state = getValue.invoke(cardState);
            if (state == null || !PROFILE_STATE.equals(state.getClass().getName())) {
                return profiles;
            }

            Field items = findField(state.getClass(), "profiles");
            if (items == null) return profiles;
            items.setAccessible(true);
            Object itemList = items.get(state);
            if (!(itemList instanceof List<?>)) return profiles;
            for (Object item : (List<?>) itemList) {
                if (item != null && PROFILE_ITEM.equals(item.getClass().getName())) {
                    profiles.add(item);
                }
            }
        } catch (Throwable ignored) {
            // Returns whatever was collected before the failure.
            return profiles;
        }
        return profiles;
    }

    /**
     * Builds the content description the row is expected to carry. With the resource, getString
     * formats the name into it; otherwise the parts are joined, e.g. the fallback pattern and name
     * "Kids" give "Profil de Kids".
     */
    private String profileDescription(Object profile) {
        String label = profileName(profile);

        if (profileDescriptionResourceId != 0) {
            try {
                return activity.getString(profileDescriptionResourceId, label);
            } catch (Throwable ignored) {
                // Fall back to concatenation below.
            }
        }
        // Reached when the resource is missing or formatting it throws.
        return descriptionPrefix + label + descriptionSuffix;
    }

    /** The profile's name field, "" when it is missing. */
    private String profileName(Object profile) {
        String label = "";
        try {
            Field labelField = findField(profile.getClass(), "name");
            if (labelField != null) {
                labelField.setAccessible(true);
                Object value = labelField.get(profile);
                if (value != null) label = String.valueOf(value);
            }
        } catch (Throwable ignored) {
            // A failed read gives "" even if a value was partly read.
            label = "";
        }
        return label;
    }

    /**
     * findAccessibilityNodeInfosByText also returns nodes whose text only contains the query, so
     * the first exact content description match is kept. It is copied with obtain before every
     * candidate is recycled, and the caller must recycle the copy.
     */
    private AccessibilityNodeInfo findProfileNode(String description) {
        try {
            AccessibilityNodeProvider provider = composeRoot.getAccessibilityNodeProvider();
            if (provider == null) return null;
            List<AccessibilityNodeInfo> candidates =
                    provider.findAccessibilityNodeInfosByText(
                            description, AccessibilityNodeProvider.HOST_VIEW_ID);
            if (candidates == null) return null;

            AccessibilityNodeInfo target = null;
            for (AccessibilityNodeInfo candidate : candidates) {
                CharSequence value = candidate.getContentDescription();
                if (target == null && value != null
                        && description.equals(value.toString())) {
                    target = AccessibilityNodeInfo.obtain(candidate);
                }
                recycle(candidate);
            }
            return target;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /** True once a laid-out node of the Compose root shows the profile's name. */
    private boolean showsRow(Object profile) {
        try {
            String label = profileName(profile);
            // Compares each node's Text values exactly with the profile's name. A root that is not
            // a RootForTest throws on the cast and gives false.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(
                    ((RootForTest) composeRoot).getSemanticsOwner(), false, true)) {
                SemanticsConfiguration config = node.getConfig();
                if (!config.contains(SemanticsProperties.INSTANCE.getText())) continue;
                for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                    if (label.equals(text.getText())) return true;
                }
            }
        } catch (Throwable ignored) {
            return false;
        }
        return false;
    }

    /**
     * Exact equality only; a null node or null description does not match.
     */
    private boolean matchesDescription(AccessibilityNodeInfo node, String description) {
        if (node == null) return false;
        CharSequence value = node.getContentDescription();
        return value != null && description.equals(value.toString());
    }

    /**
     * The node's screen bounds are shifted into the root's own coordinates, which the overlay
     * draws in. Example: row (100,300)-(500,400) with root at (0,80) gives (100,220)-(500,320); at
     * density 1.0 the outline is (95,215)-(505,325) and the glow (88,208)-(512,332).
     */
    private void showOutline(AccessibilityNodeInfo node) {
        Rect bounds = new Rect();
        node.getBoundsInScreen(bounds);
        // An empty rectangle leaves the previous outline in place.
        if (bounds.isEmpty()) return;

        int[] location = new int[2];
        composeRoot.getLocationOnScreen(location);
        bounds.offset(-location[0], -location[1]);
        Rect glowBounds = new Rect(bounds);
        glowBounds.inset(-glowMargin, -glowMargin);
        bounds.inset(-outlineMargin, -outlineMargin);
        glowOutline.setBounds(glowBounds);
        outline.setBounds(bounds);
        if (!outlineAdded) {
            ViewOverlay overlay = composeRoot.getOverlay();
            overlay.add(glowOutline);
            overlay.add(outline);
            outlineAdded = true;
        }
        // Requests a redraw so the overlay shows the new bounds.
        composeRoot.invalidate();
    }

    private void scheduleOutlineRefresh() {
        // Each highlight posts its own refresher, so fast key presses can leave several pending.
        composeRoot.postDelayed(new ProfileOutlineRefresher(this), 100L);
    }

    /**
     * Callers pass a count of at least 1; e.g. index 5 with 3 profiles becomes 2.
     */
    private void clampSelection(int count) {
        selectedIndex = Math.max(0, Math.min(count - 1, selectedIndex));
    }

    private static boolean isDirectionKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_UP
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
    }

    private void logReady(int count, boolean highlighted) {
        // Only the first call logs.
        if (readyLogged) return;
        readyLogged = true;
        DiagnosticRuntime.append("REMOTE profile selector ready count=" + count
                + " outline=black24dp+yellow14dp-fill highlighted=" + highlighted);
    }

    /**
     * Removes both layers together, so a later showOutline adds them again.
     */
    private void clearOutline() {
        if (outlineAdded) {
            composeRoot.getOverlay().remove(glowOutline);
            composeRoot.getOverlay().remove(outline);
            outlineAdded = false;
        }
    }

    /**
     * Splits the pattern around the first %1$s, else the first %s, e.g. "Profil de %1$s" gives
     * ["Profil de ", ""]. A pattern with neither token, or any failure, returns the fixed pair
     * below.
     */
    private static String[] profileDescriptionParts(Activity activity) {
        try {
            int id = activity.getResources().getIdentifier(
                    "profile_of", "string", activity.getPackageName());
            String pattern = id != 0 ? activity.getString(id) : "Profil de %1$s";
            int start = pattern.indexOf("%1$s");
            int tokenLength = 4;
            if (start < 0) {
                start = pattern.indexOf("%s");
                tokenLength = 2;
            }
            if (start >= 0) {
                return new String[] {
                        pattern.substring(0, start),
                        pattern.substring(start + tokenLength)
                };
            }
        } catch (Throwable ignored) {
            // Keep a deterministic fallback if resources are unavailable.
        }
        return new String[] { "Profil de ", "" };
    }

    private static void recycle(AccessibilityNodeInfo node) {
        // Null-safe, so calls need no null check first.
        if (node != null) node.recycle();
    }

    /**
     * Depth-first in child order; returns the first view whose class name equals "Q0.y" or
     * contains AndroidComposeView, else null.
     */
    private static View findComposeRoot(View root) {
        String className = root.getClass().getName();
        if ("Q0.y".equals(className) || className.contains("AndroidComposeView")) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int index = 0; index < group.getChildCount(); index++) {
                View found = findComposeRoot(group.getChildAt(index));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Climbs superclasses, so the declaration nearest the given class wins; null once Object has
     * been searched without a match.
     */
    private static Field findField(Class<?> type, String name) {
        Class<?> current = type;
        while (current != null) {
            try {
                return current.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                current = current.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Returns a zero-argument method with the name, searching each class's declared methods before
     * its superclass; null if none exists.
     */
    private static Method findMethod(Class<?> type, String name) {
        Class<?> current = type;
        while (current != null) {
            for (Method method : current.getDeclaredMethods()) {
                if (name.equals(method.getName())
                        && method.getParameterTypes().length == 0) {
                    return method;
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }
}
