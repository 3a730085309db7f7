package androidx.mediarouter.app;

/**
 * Stand-in (rule c): MediaRouteButton.setCheatSheetEnabled is package-private in androidx.mediarouter,
 * so Kotlin code outside the package reaches it through this helper, which hands on to the library.
 */
public final class MediaRouteButtonAccess {
    private MediaRouteButtonAccess() {
    }

    public static void setCheatSheetEnabled(MediaRouteButton button, boolean enabled) {
        button.setCheatSheetEnabled(enabled);
    }
}
