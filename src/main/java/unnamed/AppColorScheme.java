package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The app's colour scheme, read through {@link ColorDefaults#LocalDefaultColor}: three background
 * colours ({@link #background()} is the screens' background: the subscription screen's scaffold;
 * {@link #checkMark()} the check mark of a checkable button), and as Compose states the content
 * colour drawn on the backgrounds ({@link #onBackground}), the accent colour ({@link #accent}) and
 * the content colour drawn on the accent ({@link #onAccent}): {@link ColorDefaults#resolveColor}
 * picks the content colour for a background from them. Colours are packed longs.
 */
public final class AppColorScheme {
    private final long surface;
    private final long checkMark;
    private final long background;
    public final MutableState onBackground;
    public final MutableState accent;
    public final MutableState onAccent;

    public AppColorScheme(long surface, long checkMark, long background, long onBackground, long accent, long onAccent) {
        this.surface = surface;
        this.checkMark = checkMark;
        this.background = background;
        this.onBackground = SnapshotStateKt.mutableStateOf(ComposeColors.box(onBackground), SnapshotStateKt.structuralEqualityPolicy());
        this.accent = SnapshotStateKt.mutableStateOf(ComposeColors.box(accent), SnapshotStateKt.structuralEqualityPolicy());
        this.onAccent = SnapshotStateKt.mutableStateOf(ComposeColors.box(onAccent), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final long surface() {
        return surface;
    }

    public final long checkMark() {
        return checkMark;
    }

    public final long background() {
        return background;
    }
}
