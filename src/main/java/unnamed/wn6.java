package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The app's colour scheme, read through {@link ColorDefaults#LocalDefaultColor} (R8 name as its
 * callers give it): three background colours ({@link #c()} is the screens' background: the
 * subscription screen's scaffold; {@link #b()} the check mark of a checkable button), and as Compose
 * states the content colour drawn on the backgrounds ({@link #e}), the accent colour ({@link #f}) and
 * the content colour drawn on the accent ({@link #g}): {@link ColorDefaults#resolveColor} picks the
 * content colour for a background from them. Colours are packed longs.
 */
public final class wn6 {
    private final long a;
    private final long b;
    private final long c;
    public final MutableState e;
    public final MutableState f;
    public final MutableState g;

    public wn6(long a, long b, long c, long onBackground, long accent, long onAccent) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.e = SnapshotStateKt.mutableStateOf(ComposeColors.box(onBackground), SnapshotStateKt.structuralEqualityPolicy());
        this.f = SnapshotStateKt.mutableStateOf(ComposeColors.box(accent), SnapshotStateKt.structuralEqualityPolicy());
        this.g = SnapshotStateKt.mutableStateOf(ComposeColors.box(onAccent), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final long a() {
        return a;
    }

    public final long b() {
        return b;
    }

    public final long c() {
        return c;
    }
}
